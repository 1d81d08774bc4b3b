/*
 * Shared string constants: the home page, goods category and ad_common_api config URLs, plus the
 * configBean label.
 */
package com.solnerio.lightstore.utils;

public class Constant {

	public static final String HOME_URL = "http://m.store.example/page/light_index/";
	
	public static final String APP_CONFIG_URL="http://www.store.example/mll_api/api/ad_common_api?ad_code=Android_dsapp_config&jjj=662226";

	public static final String GOODS_CATEGORY = "http://m.store.example/category-dengshizhaoming/";

	public static final String CONFIGBEAN = "configBean";
}
