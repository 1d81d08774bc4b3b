/*
 * Builds cache keys, mostly by appending CacheKey to an ApiUrls address, so each cached response
 * is tied to its endpoint. Keys are plain strings, and two equal keys share one cache entry.
 */
package com.solnerio.Lightstore.constants;

public class CacheUrls {
	private static final String cacheKeySuffix = "CacheKey";
	/**
	 * appUrl plus CacheKey gives exactly the text of the appCacheKey literal below, so both
	 * constants name the same entry.
	 */
	public static final String appCacheKeyAlt = ApiUrls.appUrl
			+ cacheKeySuffix;
	public static final String appCacheKey = "http://www.store.example/appCacheKey";
	public static final String ybjRecommendCacheKey = ApiUrls.ybjRecommendUrl+cacheKeySuffix;
	/**
	 * Appends CacheKey written out instead of through cacheKeySuffix; the result is the same.
	 */
	public static final String adCommonCacheKey = ApiUrls.adCommonUrl + "CacheKey";
	/**
	 * exprListCityUrl plus CacheKey equals the exprListCityCacheKey literal below, so the two keys
	 * match.
	 */
	public static final String exprListCityCacheKeyAlt = ApiUrls.exprListCityUrl
			+ cacheKeySuffix;
	public static final String exprListCityCacheKey = "http://www.store.example/mll_api/api/exprListCityCacheKey";
	public static final String ybjListCacheKey = ApiUrls.ybjListUrl + cacheKeySuffix;
	public static final String ybjPicCacheKey = ApiUrls.ybjPicUrl + cacheKeySuffix;
	public static final String ybjDetailCacheKey = ApiUrls.ybjDetailUrl + cacheKeySuffix;
	public static final String ybjLikeAddCacheKey = ApiUrls.ybjLikeAddUrl + cacheKeySuffix;
	public  static final String matchOrGoodsCache = "get_match_or_gooods";
	public static  final String filterObject ="filterobject";
	public static  final String filterObjectTwo ="filterobjecttwo";
	public static final String goodsListItemUrlKey = "goodslist_item_url";
    public static final String categoryCache = "categorycatch";
	public static final String collectCache = "collectcatch";
	public static final String loginCache = "login_cache";
}
