/*
 * Shared numeric and string settings: paging sizes, a cache lifetime, an action name and keys used
 * for share and chat data.
 */
package com.solnerio.Lightstore.constants;

public class AppConstants {
	public static final int defaultPageCount = 9;
	/**
	 * 1000 * 60 * 5 = 300000 ms, five minutes.
	 */
	public static final int cacheExpireMillis = 1000 * 60 * 5;
	public static final String messageAction = "com.solnerio.core.msg";
	public static final int firstPage = 1;
	public static final int pageLimit = 20;
    public static final int pageSizeLarge = 30;
    public static final int maxItems = 100;
    public static final String goodsInfoShareKey = "goods_info_share";
    public static final String ybjInfoShareKey = "YBJ_info_share";
    public static final String callPhoneInfoShareKey = "CallPhone_info_share";
    public static final String singleChatKey = "single_chat";
}
