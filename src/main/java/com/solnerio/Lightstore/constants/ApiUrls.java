/*
 * Collects the absolute endpoint addresses the app calls, as compile-time string constants. Many
 * end in a parameter name with its equals sign, so a caller builds the request by appending the
 * value directly. Others end in ? or & and leave further parameters to the caller. Most use plain
 * http while some use https, so a change of host means editing each literal.
 */
package com.solnerio.Lightstore.constants;

public class ApiUrls {
	public static final String siteUrl = "http://www.store.example/";
	public static final String imageUrl = "http://image.store.example/";
	/**
	 * siteUrl already ends in a slash, so plain concatenation gives the right path; CacheUrls
	 * appends a suffix to this value to form a cache key.
	 */
	public static final String appUrl = ApiUrls.siteUrl + "app";
	public static final String ruleQueryUrl = "http://www.store.example/solr_api/rule/rule/query.do?";
	public  static final String solrNewJsonUrl = "http://www.store.example/solr_api/newjson";
	public static final String solrCatalogUrl = "http://www.store.example/solr_api/solr-manage/catalog/";
	/**
	 * A plain key string rather than an address, as is goodsNameKey below.
	 */
	public static final String categoryValueUrl = "categoryvalueurl";
    public static final String goodsNameKey = "goodsname";
	public static final String goodsRecommendUrl= "http://www.store.example/mll_api/api/new_goodsTuijian?";
	public static final String loginUrl = "https://www.store.example/java_api/Order/login.do?act=act_login_app";
	public static final String logoutUrl = "http://www.store.example/user/?act=logout";
	public static final String captchaUrl = "https://www.store.example/solr_api/captcha/mobileCaptcha/create_send_captcha.do?";
	/**
	 * Holds the same text as ecsidMakerDomainUrl, so code using either constant reaches the same
	 * address.
	 */
	public static final String ecsidMakerUrl = "http://www.store.example/ecsid_maker/?domain=.store.example";
	public static final String ecsidMakerDomainUrl = "http://www.store.example/ecsid_maker/?domain=.store.example";
	/**
	 * Ends with &, so the caller appends further query parameters after the fixed ones.
	 */
	public static final String collectionListUrl = "http://www.store.example/user/?act=collection_list&collection_cat=0&json=1&requests=app&";
	/**
	 * Ends in collection_id=, so the id of the entry to delete is appended directly.
	 */
	public static final String deleteCollectionUrl = "http://www.store.example/user/?act=delete_collection&from=app&collection_id=";
	public static final String adCommonUrl = "http://www.store.example/mll_api/api/ad_common_api?ad_code=khapp_syjdt";
	public static final String ybjRecommendUrl = "http://www.store.example/mll_api/api/app_ybj_recomend";
	/**
	 * Differs from changeAvatarDevUrl only in host.
	 */
	public static final String changeAvatarUrl = "https://zx.store.example/user.html?act=changeAvatar";
	public static final String changeAvatarDevUrl = "https://zxdev.store.example/user.html?act=changeAvatar";
	public static final String suggestionUrl = "http://www.store.example/suggestion/";
	public static final String ipadImgThumbUrl = "http://www.store.example/mll_api/api/ipad_imgthumb?ids=";
	public static final String ybjListUrl = "http://www.store.example/mll_api/api/app_ybj_list";
	public static final String saveBasicInfoUrl = "https://www.store.example/solr_api/Order/personCenter.do?act=save_basic_info";
	public static final String ybjPicUrl = "http://www.store.example/mll_api/api/app_ybj_pic";
	public static final String ybjDetailUrl = "http://www.store.example/mll_api/api/app_ybj_detail";
	public static final String ybjLikeAddUrl = "http://www.store.example/core_api/PushMem/apiSetYbjLikeAdd/";
	public static final String chatAppUrl = "http://app.store.example/plugins/fastpath/chatapp";
	public static final String exprLocationUrl = "http://www.store.example/mll_api/api/expr_location";
	public static final String exprListCityUrl = "http://www.store.example/mll_api/api/exprListCity";
	
	/**
	 * From here most URLs end in a parameter name and =, so the value goes on as-is: goodsTypeUrl
	 * followed by 123 asks for the type data of goods 123.
	 */
	public static final String addCollectUrl = "http://www.store.example/add_cart/?step=insertGoodsToCollect&goodsId=";
	public static final String igCollectUrl = "http://www.store.example/mll_api/api/app_igcollect?gid=";
	public static final String goodsSpecUrl = "http://www.store.example/mll_api/api/goods_spec?goods_id=";
	/**
	 * Carries an extra fixed qq-pf-to parameter ahead of goods_id=, so the id still goes last.
	 */
	public static final String newGoodsTariffUrl = "http://www.store.example/mll_api/api/new_goodsTariff?qq-pf-to=pcqq.temporaryc2c&goods_id=";
	public static final String goodsTariffUrl = "http://www.store.example/mll_api/api/goods_tariff?goods_id=";
	/**
	 * Fixes type=iphone ahead of goods_id=, so only the goods id is appended.
	 */
	public static final String hdImageUrl = "http://www.store.example/mll_api/api/hd_img_api?&type=iphone&goods_id=";
	/**
	 * Ends in ?, so the caller supplies every parameter itself.
	 */
	public static final String goodsCommentUrl = "http://www.store.example/mll_api/api/goods_comment?";
	/**
	 * Fixes the comment window at limit_start=0 and limit_end=10, so only the goods id is
	 * appended.
	 */
	public static final String goodsCommentLimitUrl = "http://www.store.example/mll_api/api/goods_comment?limit_end=10&limit_start=0&goods_id=";
	public static final String goodsTypeUrl = "http://www.store.example/mll_api/api/new_goodsType?goods_id=";
	public static final String moreGoodsRightDetailUrl = "http://www.store.example/mll_api/api/moreGoodsRightdetailApi?goods_id=";
}
