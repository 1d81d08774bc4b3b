/*
 * Holds cache key strings. Most append "CacheKey" to a ServerURL endpoint so that a cached
 * response is keyed by the request it came from, and the rest are plain names.
 */
package com.solnerio.Constent;

/**
 * All fields are compile-time constants that the compiler copies into the classes that read them,
 * so after ServerURL changes those classes must be recompiled too.
 */
public class CacheKey {
	
	private static final String TAG = CacheKey.class.getSimpleName() ;
	public static final String GOODSLIST_ITEM_URL = "goodslist_item_url" ;
	
	/**
	 * Written out in full but equal to GET_EXPR_CITY, so both name the same cache entry.
	 */
	public static final String CITY_KEY = ServerURL.SERVER_URL+"mll_api/api/exprListCity"+"CacheKey" ;
	public static final String ADVERTISING_KEY = ServerURL.SERVER_URL+"mll_api/api/ad_common_api?ad_code=khapp_syjdt"+"CacheKey" ;
	/**
	 * SEARCH_KEY and YOU_LIKE_KEY are built from identical parts and so name one cache entry.
	 */
	public static final String SEARCH_KEY = ServerURL.SERVER_URL+"app"+"CacheKey" ;
	public static final String YOU_LIKE_KEY = ServerURL.SERVER_URL+"app"+"CacheKey" ;
	
	public static final String CATEGORYCATCH = "categorycatch";
	public static final String COLLECTCATCH = "collectcatch";
	
	
	public static final String FILTEROBJECT = "filterobject";
	public static final String FILTEROBJECTTWO = "filterobjecttwo";
	
	
	public static final String LOGIN_CACHE = "login_cache";
	public static final String GET_MATCH_OR_GOOODS = "get_match_or_gooods";//搭配或相关
	
	
	/**-------------------配置缓存-----------------*/
	// 获取 老板家
	public static final String GET_DEMOL_KEY = ServerURL.SERVER_URL_GET_DEMOL+"CacheKey";
	// 获取 老板家指定 id的 数据
	public static final String GET_DEMOL_DETAIL_KEY = ServerURL.SERVER_URL_GET_DEMOL_DETAIL+"CacheKey";
	
	// 获取 老板家指定 id的 用户喜欢数据
	public static final String GET_DEMOL_LIKE_KEY = ServerURL.SERVER_URL_GET_DEMOL_LIKE+"CacheKey";
	
	// 获取 老板家 推荐数据
	public static final String GOOD_DESIGN_KEY = ServerURL.SERVER_URL_GET_WELL_PLANE+"CacheKey";
	
	// 获取 老板家详情 的图片数据
	public static final String GET_DEMOL_IMAGES_KEY = ServerURL.SERVER_URL_GET_DEMOL_IMAGE +"CacheKey";
	
	// 获取 城市列表
	public static final String GET_EXPR_CITY = ServerURL.SERVER_URL_GET_CITY + "CacheKey";
}
