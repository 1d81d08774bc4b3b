/*
 * Fetches product-detail data over HTTP and hands each parsed result to an HttpCallBack. Every
 * public method builds a fresh ResponseBean tagged with the caller's flagId and posts to a URL
 * through AsyncPostClient with no body parameters. On success a non-empty text body is parsed,
 * mostly with the application's shared Gson instance, and the parsed value goes into
 * ResponseBean.data before onSuccess fires. On failure the status, raw body and headers are copied
 * into the same ResponseBean and passed to onError. The new coupon list is the exception: it walks
 * the JSON with org.json, drops expired activities and normalises link fields before delivering a
 * GoodsCouponBeanNew.
 */
package com.solnerio.Lightstore.apis.mlldescription;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.solnerio.Lightstore.UILApplication;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponBeanNew;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponSubBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsImgBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsInfobean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsRecommendBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsStyleBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTariffBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsTypeParamsBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;
import com.solnerio.Lightstore.contentprovider.module.ModelLike;
import com.solnerio.Lightstore.http.AsyncPostClient;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.intercallback.HttpCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each method is independent: it keeps no per-request state in the instance, so calls may overlap
 * and each result is told apart only by the flagId the caller passed in.
 */
public class GoodsDescriptionApi {
	private Context mContext;

	public GoodsDescriptionApi(Context mContext) {
		super();
		this.mContext = mContext;
	}

	public void getGooddescription(String url, final String flagId, final HttpCallBack callback) {
		// A new ResponseBean per call is captured by the anonymous handler, and flagId is set
		// before the post so both the success and failure paths report it.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				// An empty body fires neither callback. For a body such as {"data":{"id":1}}, the
				// cut below starts after the first colon (index 7) and stops before the last
				// character, leaving {"id":1} for Gson.
				if (!responseString.equals("")) {
					// 去掉外层包装，只保留第一个冒号之后的内容
					responseString = responseString.substring(responseString.indexOf(":") + 1, responseString.length() - 1);
					Gson gson = UILApplication.getInstance().gson;
					GoodsInfobean bean;
					// If the trimmed text does not parse, an empty GoodsInfobean is delivered
					// instead, so the caller still gets onSuccess rather than an exception thrown
					// from the handler.
					try {
						bean = gson.fromJson(responseString, GoodsInfobean.class);
					} catch (Exception e) {
						bean = new GoodsInfobean();
					}
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// Failure path: the HTTP status, whatever body text arrived and the headers are
				// stored so the callback can inspect them; data stays unset.
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 详情轮播
	 */
	@SuppressWarnings("unchecked")
	public void getGooddescriptionImg(String url, final String flagId, final HttpCallBack callback) {
		// Delivers a single GoodsImgBean for the carousel, never a list, even though the body may
		// hold several entries.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					// A first pass reads the body as ModelLike only to see whether it carries a
					// msg; a non-null msg is taken as a no-data reply and an empty GoodsImgBean is
					// delivered.
					ModelLike likeBean = gson.fromJson(responseString, ModelLike.class);
					if (likeBean.getMsg() != null) {
						GoodsImgBean bean = new GoodsImgBean();
						response.data = bean;
					} else {
						// Otherwise the body must be a JSON object whose values each map onto
						// GoodsImgBean, keyed by arbitrary strings.
						HashMap<String, GoodsImgBean> imgmap = gson.fromJson(responseString, new TypeToken<HashMap<String, GoodsImgBean>>() {
						}.getType());
						// The loop overwrites bean on every entry, so the value kept is the last
						// one in HashMap iteration order, which is not necessarily the order of
						// keys in the body.
						Iterator it = imgmap.entrySet().iterator();
						List<GoodsImgBean> imglist = new ArrayList<GoodsImgBean>();
						// With an empty map the loop never runs and this default empty bean is
						// what the caller receives.
						GoodsImgBean bean = new GoodsImgBean();
						// 取最后一个条目
						while (it.hasNext()) {
							Map.Entry entry = (Map.Entry) it.next();
							bean = (GoodsImgBean) entry.getValue();
						}
						response.data = bean;
					}
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 优惠券
	 */
	public void getGooddeCoupon(String url, final String flagId, final HttpCallBack callback) {
		// The coupon endpoint returns nested arrays; the outer list groups coupons and each inner
		// list holds GoodsCouponBean items, delivered unchanged.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					// A body that is not an array of arrays makes fromJson throw inside the
					// handler, and no callback fires.
					List<List<GoodsCouponBean>> couponlist = gson.fromJson(responseString, new TypeToken<List<List<GoodsCouponBean>>>() {
					}.getType());
					response.data = couponlist;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 优惠券新列表
	 */
	public void getGooddeCouponNew(String url, final String flagId, final HttpCallBack callback) {
		// Builds a GoodsCouponBeanNew from two optional JSON arrays, mainActivity and subActivity,
		// handling each entry by the same rules and keeping only entries that have not expired.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					// beanNew is delivered even when parsing fails part-way, so the caller always
					// gets onSuccess with whatever lists were filled.
					GoodsCouponBeanNew beanNew = new GoodsCouponBeanNew();
					// Raw JSONObjects are staged here first so the field-by-field pass below works
					// on a plain list, independent of the JSON parse.
					List<Object> mainAct = new ArrayList<Object>();
					List<Object> subAct = new ArrayList<Object>();
					// Both arrays share one try block: a non-object element in mainActivity makes
					// getJSONObject throw, which also skips reading subActivity.
					try {
						// opt gives null for an absent key, so a body lacking "mainActivity" or
						// "subActivity" still keeps the other list.
						JSONObject jsonNew = new JSONObject(responseString);
						Object objectMain = jsonNew.opt("mainActivity");
						Object objectSub = jsonNew.opt("subActivity");
						// A key holding anything other than an array, such as an object or a
						// string, leaves its staging list empty.
						if ((objectMain != null) && (objectMain instanceof JSONArray)) {
							JSONArray jsonArray = (JSONArray) objectMain;
							if (jsonArray.length() > 0) {
								for (int i = 0; i < jsonArray.length(); i++)
									mainAct.add(((JSONArray) objectMain).getJSONObject(i));
							}
						}
						if ((objectSub != null) && (objectSub instanceof JSONArray)) {
							JSONArray jsonArray = (JSONArray) objectSub;
							if (jsonArray.length() > 0) {
								for (int i = 0; i < jsonArray.length(); i++)
									subAct.add(((JSONArray) objectSub).getJSONObject(i));
							}
						}
					} catch (Exception e) {
					}
					List<GoodsCouponSubBean> subbean = new ArrayList<GoodsCouponSubBean>();
					// This try covers both loops and the final setters, so one bad entry (for
					// example a non-numeric act_time) leaves beanNew with neither list set.
					try {
						if (mainAct.size() > 0) {
							for (int i = 0; i < mainAct.size(); i++) {
								GoodsCouponSubBean bean = new GoodsCouponSubBean();
								// Keys of the entry are copied into keyname so every has-key test
								// below is a list lookup on the names actually present.
								Iterator<?> keys = ((JSONObject) mainAct.get(i)).keys();
								List<String> keyname = new ArrayList<String>();
								while (keys.hasNext()) {
									keyname.add(keys.next().toString());

								}
								// Three cases follow: act_time present and non-empty goes through
								// the expiry check; act_time present but empty, or absent, copies
								// the other fields without setting a time.
								if (keyname.contains("act_time")) {
									// act_time is read as seconds since the epoch; for
									// "2000000000" the check compares 2000000000000 milliseconds
									// with the current clock and keeps the entry only if that is
									// still ahead.
									String ss = ((JSONObject) mainAct.get(i)).getString("act_time");
									if ((ss != null) && (!ss.equals(""))) {
										// 活动已过期的条目丢弃
										if (Long.parseLong(ss) * 1000 > System
												.currentTimeMillis()) {
											// The time is kept as the original string, not the
											// parsed number.
											bean.setAct_time(((JSONObject) mainAct
													.get(i)).getString("act_time"));
											// act_tag, act_type and act_desc are each copied only
											// when present and non-empty, so an empty value leaves
											// the bean field untouched.
											if (keyname.contains("act_tag")) {
												if ((((JSONObject) mainAct
														.get(i))
														.getString("act_tag") != null)
														&& (!((JSONObject) mainAct
																.get(i))
																.getString("act_tag")
																.equals(""))) {
													bean.setAct_tag(((JSONObject) mainAct
															.get(i))
															.getString("act_tag"));
												}
											}
											if (keyname.contains("act_type")) {
												if ((((JSONObject) mainAct
														.get(i))
														.getString("act_type") != null)
														&& (!((JSONObject) mainAct
																.get(i))
																.getString("act_type")
																.equals(""))) {
													bean.setAct_type(((JSONObject) mainAct
															.get(i))
															.getString("act_type"));
												}
											}
											if (keyname.contains("act_desc")) {
												if ((((JSONObject) mainAct
														.get(i))
														.getString("act_desc") != null)
														&& (!((JSONObject) mainAct
																.get(i))
																.getString("act_desc")
																.equals(""))) {
													bean.setAct_desc(((JSONObject) mainAct
															.get(i))
															.getString("act_desc"));
												}
											}
											// Only the first object in list is consulted; later
											// gifts are ignored. getJSONArray throws if list is
											// not an array, which aborts the whole pass.
											if (keyname.contains("list")) {
												List<String> keysub = new ArrayList<String>();
												JSONArray jsonArraySub = ((JSONObject) mainAct
														.get(i))
														.getJSONArray("list");
												JSONObject jsonSub = null;
												if ((jsonArraySub != null)
														&& (jsonArraySub.length() > 0)) {
													jsonSub = jsonArraySub
															.getJSONObject(0);
													Iterator<?> keysSub = jsonSub
															.keys();
													while (keysSub.hasNext()) {
														/**
														 * 得到json对象的key值
														 */
														keysub
																.add(keysSub
																		.next()
																		.toString());
													}
												}
												// A non-empty gift_name replaces act_desc, because
												// it is set after act_desc was copied.
												if (keysub.contains("gift_name")
														&& jsonSub != null) {
													if (jsonSub
															.getString("gift_name") != null) {
														if (!jsonSub.getString(
																"gift_name")
																.equals("")) {
															bean.setAct_desc(
																	jsonSub.getString("gift_name"));
														}
													}
												}
												if (keysub.contains("gift_url")
														&& jsonSub != null) {
													if (jsonSub.getString("gift_url") != null) {
														if (!jsonSub.getString("gift_url")
																.equals("")) {
															String str = jsonSub
																	.getString("gift_url");
															if (str.length() > 0) {
																if (!str.contains(
																		"http://www"))
																	bean.setAct_url("http://www.store.example/"
																					+ str);
																else
																	bean.setAct_url(str);
															} else {
																bean.setAct_url(str);
															}
														}
													}
												}
											}
											// act_url is handled after list, so when both exist
											// act_url overwrites the link taken from gift_url.
											if (keyname.contains("act_url")) {

												String str = ((JSONObject) mainAct
														.get(i))
														.getString("act_url");
												// Unlike gift_url, act_url is not checked for
												// emptiness: an empty string is stored as-is and can
												// replace a link already set from gift_url.
												if (str.length() > 0) {
													if (!str.contains("http://www"))
														bean.setAct_url("http://www.store.example/"
																		+ str);
													else
														bean.setAct_url(str);
												} else {
													bean.setAct_url(str);
												}
											}
										} else {
											// A null bean marks an expired entry; the check after
											// the branches skips it.
											bean = null;
										}
									} else {
										// Empty act_time: the same field copying as above runs,
										// but act_time is left unset and the entry is never
										// treated as expired.
										if (keyname.contains("act_tag")) {
											if ((((JSONObject) mainAct
													.get(i))
													.getString("act_tag") != null)
													&& (!((JSONObject) mainAct
															.get(i)).getString(
																	"act_tag").equals(""))) {
												bean.setAct_tag(((JSONObject) mainAct
														.get(i))
														.getString("act_tag"));
											}
										}
										if (keyname.contains("act_type")) {
											if ((((JSONObject) mainAct
													.get(i))
													.getString("act_type") != null)
													&& (!((JSONObject) mainAct
															.get(i)).getString(
																	"act_type").equals(""))) {
												bean.setAct_type(((JSONObject) mainAct
														.get(i))
														.getString("act_type"));
											}
										}
										if (keyname.contains("act_desc")) {
											if ((((JSONObject) mainAct
													.get(i))
													.getString("act_desc") != null)
													&& (!((JSONObject) mainAct
															.get(i)).getString(
																	"act_desc")
															.equals(""))) {
												bean.setAct_desc(((JSONObject) mainAct
														.get(i))
														.getString("act_desc"));
											}
										}
										if (keyname.contains("list")) {
											List<String> keysub = new ArrayList<String>();
											JSONArray jsonArraySub = ((JSONObject) mainAct
													.get(i)).getJSONArray("list");
											JSONObject jsonSub = null;
											if ((jsonArraySub != null)
													&& (jsonArraySub.length() > 0)) {
												jsonSub = jsonArraySub
														.getJSONObject(0);
												Iterator<?> keysSub = jsonSub
														.keys();
												while (keysSub.hasNext()) {
													/**
													 * 得到json对象的key值
													 */
													keysub.add(keysSub
															.next().toString());
												}
											}
											// As above, gift_name overrides act_desc and gift_url
											// sets the link before any act_url is applied.
											if (keysub.contains("gift_name") && jsonSub != null) {
												if (jsonSub.getString("gift_name") != null) {
													if (!jsonSub.getString("gift_name")
															.equals("")) {
														bean.setAct_desc(jsonSub
																.getString("gift_name"));
													}
												}
											}
											if (keysub.contains("gift_url") && jsonSub != null) {
												if (jsonSub.getString("gift_url") != null) {
													if (!jsonSub.getString("gift_url")
															.equals("")) {
														String str = jsonSub
																.getString("gift_url");
														if (str.length() > 0) {
															if (!str.contains("http://www"))
																bean.setAct_url("http://www.store.example/"
																				+ str);
															else
																bean.setAct_url(str);
														} else {
															bean.setAct_url(str);
														}
													}
												}
											}
										}
										// The same base-prefix rule applies to act_url in this
										// branch.
										if (keyname.contains("act_url")) {
											String str = ((JSONObject) mainAct
													.get(i))
													.getString("act_url");
											if (str.length() > 0) {
												if (!str.contains("http://www"))
													bean.setAct_url("http://www.store.example/"
																	+ str);
												else
													bean.setAct_url(str);
											} else {
												bean.setAct_url(str);
											}
										}
									}
								} else {
									// No act_time key at all: the entry is kept unconditionally,
									// with the same copying and override order.
									if (keyname.contains("act_tag")) {
										if ((((JSONObject) mainAct.get(i))
												.getString("act_tag") != null)
												&& (!((JSONObject) mainAct
														.get(i)).getString("act_tag")
														.equals(""))) {
											bean.setAct_tag(((JSONObject) mainAct
													.get(i))
													.getString("act_tag"));
										}
									}
									if (keyname.contains("act_type")) {
										if ((((JSONObject) mainAct.get(i))
												.getString("act_type") != null)
												&& (!((JSONObject) mainAct
														.get(i)).getString("act_type")
														.equals(""))) {
											bean.setAct_type(((JSONObject) mainAct
													.get(i))
													.getString("act_type"));
										}
									}
									if (keyname.contains("act_desc")) {
										if ((((JSONObject) mainAct.get(i))
												.getString("act_desc") != null)
												&& (!((JSONObject) mainAct
														.get(i)).getString("act_desc")
														.equals(""))) {
											bean.setAct_desc(((JSONObject) mainAct
													.get(i))
													.getString("act_desc"));
										}
									}
									if (keyname.contains("list")) {
										List<String> keysub = new ArrayList<String>();
										JSONArray jsonArraySub = ((JSONObject) mainAct
												.get(i)).getJSONArray("list");
										JSONObject jsonSub = null;
										if ((jsonArraySub != null)
												&& (jsonArraySub.length() > 0)) {
											jsonSub = jsonArraySub
													.getJSONObject(0);
											Iterator<?> keysSub = jsonSub.keys();
											while (keysSub.hasNext()) {
												/**
												 * 得到json对象的key值
												 */
												keysub.add(keysSub
														.next().toString());
											}
										}
										// gift_name again takes precedence over act_desc because
										// it is applied later.
										if (keysub.contains("gift_name") && jsonSub != null) {
											if (jsonSub.getString("gift_name") != null) {
												if (!jsonSub.getString("gift_name")
														.equals("")) {
													bean.setAct_desc(jsonSub
															.getString("gift_name"));
												}
											}
										}
										if (keysub.contains("gift_url") && jsonSub != null) {
											if (jsonSub.getString("gift_url") != null) {
												if (!jsonSub.getString("gift_url")
														.equals("")) {
													String str = jsonSub
															.getString("gift_url");
													if (str.length() > 0) {
														if (!str.contains("http://www"))
															bean.setAct_url("http://www.store.example/"
																	+ str);
														else
															bean.setAct_url(str);
													} else {
														bean.setAct_url(str);
													}
												}
											}
										}
									}
									// act_url last, overriding any link built from gift_url.
									if (keyname.contains("act_url")) {
										String str = ((JSONObject) mainAct.get(i))
												.getString("act_url");
										if (str.length() > 0) {
											if (!str.contains("http://www"))
												bean.setAct_url("http://www.store.example/"
																+ str);
											else
												bean.setAct_url(str);
										} else {
											bean.setAct_url(str);
										}
									}
								}
								// Only expired entries are null here; every other entry, even one
								// with no recognised keys, is added as an empty-field bean.
								if (bean != null)
									subbean.add(bean);
							}
						}
						// subActivity entries go through the same rules as mainActivity into a
						// separate list, subbeanwith.
						List<GoodsCouponSubBean> subbeanwith = new ArrayList<GoodsCouponSubBean>();
						if (subAct.size() > 0) {
							for (int i = 0; i < subAct.size(); i++) {
								GoodsCouponSubBean bean = new GoodsCouponSubBean();
								Iterator<?> keys = ((JSONObject) subAct.get(i)).keys();
								List<String> keyname = new ArrayList<String>();
								while (keys.hasNext()) {
									keyname.add(keys.next().toString());

								}
								// Same three-way split on act_time as for mainActivity.
								if (keyname.contains("act_time")) {
									String ss = ((JSONObject) subAct.get(i))
											.getString("act_time");
									if ((ss != null) && (!ss.equals(""))) {
										// 活动已过期的条目丢弃
										if (Long.parseLong(ss) * 1000 > System
												.currentTimeMillis()) {
											bean.setAct_time(((JSONObject) subAct
													.get(i)).getString("act_time"));
											if (keyname.contains("act_tag")) {
												if ((((JSONObject) subAct
														.get(i))
														.getString("act_tag") != null)
														&& (!((JSONObject) subAct
																.get(i))
																.getString("act_tag")
																.equals(""))) {
													bean.setAct_tag(((JSONObject) subAct
															.get(i))
															.getString("act_tag"));
												}
											}
											if (keyname.contains("act_type")) {
												if ((((JSONObject) subAct
														.get(i))
														.getString("act_type") != null)
														&& (!((JSONObject) subAct
																.get(i))
																.getString("act_type")
																.equals(""))) {
													bean.setAct_type(((JSONObject) subAct
															.get(i))
															.getString("act_type"));
												}
											}
											if (keyname.contains("act_desc")) {
												if ((((JSONObject) subAct
														.get(i))
														.getString("act_desc") != null)
														&& (!((JSONObject) subAct
																.get(i))
																.getString("act_desc")
																.equals(""))) {
													bean.setAct_desc(((JSONObject) subAct
															.get(i))
															.getString("act_desc"));
												}
											}
											// Only the first element of list supplies gift_name
											// and gift_url.
											if (keyname.contains("list")) {
												List<String> keysub = new ArrayList<String>();
												JSONArray jsonArraySub = ((JSONObject) subAct
														.get(i))
														.getJSONArray("list");
												JSONObject jsonSub = null;
												if ((jsonArraySub != null)
														&& (jsonArraySub.length() > 0)) {
													jsonSub = jsonArraySub
															.getJSONObject(0);
													Iterator<?> keysSub = jsonSub
															.keys();
													while (keysSub.hasNext()) {
														/**
														 * 得到json对象的key值
														 */
														keysub.add(keysSub
																.next()
																.toString());
													}
												}
												if (keysub.contains("gift_name")
														&& jsonSub != null) {
													if (jsonSub
															.getString("gift_name") != null) {
														if (!jsonSub.getString(
																"gift_name")
																.equals("")) {
															bean.setAct_desc(
																	jsonSub.getString("gift_name"));
														}
													}
												}
												if (keysub.contains("gift_url")
														&& jsonSub != null) {
													if (jsonSub.getString("gift_url") != null) {
														if (!jsonSub.getString("gift_url")
																.equals("")) {
															String str = jsonSub
																	.getString("gift_url");
															if (str.length() > 0) {
																if (!str.contains(
																		"http://www"))
																	bean.setAct_url("http://www.store.example/"
																					+ str);
																else
																	bean.setAct_url(str);
															} else {
																bean.setAct_url(str);
															}
														}
													}
												}
											}
											// act_url runs after the gift fields, so it wins when
											// both are present.
											if (keyname.contains("act_url")) {

												String str = ((JSONObject) subAct
														.get(i))
														.getString("act_url");
												if (str.length() > 0) {
													if (!str.contains("http://www"))
														bean.setAct_url("http://www.store.example/"
																		+ str);
													else
														bean.setAct_url(str);
												} else {
													bean.setAct_url(str);
												}
											}
										} else {
											// Expired sub-activity, dropped below.
											bean = null;
										}
									} else {
										// Empty act_time: fields are copied and the entry is kept
										// without a time.
										if (keyname.contains("act_tag")) {
											if ((((JSONObject) subAct
													.get(i))
													.getString("act_tag") != null)
													&& (!((JSONObject) subAct
															.get(i)).getString(
																	"act_tag").equals(""))) {
												bean.setAct_tag(((JSONObject) subAct
														.get(i))
														.getString("act_tag"));
											}
										}
										if (keyname.contains("act_type")) {
											if ((((JSONObject) subAct
													.get(i))
													.getString("act_type") != null)
													&& (!((JSONObject) subAct
															.get(i)).getString(
																	"act_type").equals(""))) {
												bean.setAct_type(((JSONObject) subAct
														.get(i))
														.getString("act_type"));
											}
										}
										if (keyname.contains("act_desc")) {
											if ((((JSONObject) subAct
													.get(i))
													.getString("act_desc") != null)
													&& (!((JSONObject) subAct
															.get(i)).getString(
																	"act_desc")
															.equals(""))) {
												bean.setAct_desc(((JSONObject) subAct
														.get(i))
														.getString("act_desc"));
											}
										}
										if (keyname.contains("list")) {
											List<String> keysub = new ArrayList<String>();
											JSONArray jsonArraySub = ((JSONObject) subAct
													.get(i)).getJSONArray("list");
											JSONObject jsonSub = null;
											if ((jsonArraySub != null)
													&& (jsonArraySub.length() > 0)) {
												jsonSub = jsonArraySub
														.getJSONObject(0);
												Iterator<?> keysSub = jsonSub
														.keys();
												while (keysSub.hasNext()) {
													/**
													 * 得到json对象的key值
													 */
													keysub.add(keysSub
															.next().toString());
												}
											}
											if (keysub.contains("gift_name") && jsonSub != null) {
												if (jsonSub.getString("gift_name") != null) {
													if (!jsonSub.getString("gift_name")
															.equals("")) {
														bean.setAct_desc(jsonSub
																.getString("gift_name"));
													}
												}
											}
											if (keysub.contains("gift_url") && jsonSub != null) {
												if (jsonSub.getString("gift_url") != null) {
													if (!jsonSub.getString("gift_url")
															.equals("")) {
														String str = jsonSub
																.getString("gift_url");
														if (str.length() > 0) {
															if (!str.contains("http://www"))
																bean.setAct_url("http://www.store.example/"
																		+ str);
															else
																bean.setAct_url(str);
														} else {
															bean.setAct_url(str);
														}
													}
												}
											}
										}
										if (keyname.contains("act_url")) {
											String str = ((JSONObject) subAct
													.get(i))
													.getString("act_url");
											if (str.length() > 0) {
												if (!str.contains("http://www"))
													bean.setAct_url("http://www.store.example/"
																	+ str);
												else
													bean.setAct_url(str);
											} else {
												bean.setAct_url(str);
											}
										}
									}
								} else {
									// No act_time key: fields are copied and the entry is always
									// kept.
									if (keyname.contains("act_tag")) {
										if ((((JSONObject) subAct.get(i))
												.getString("act_tag") != null)
												&& (!((JSONObject) subAct
														.get(i)).getString("act_tag")
														.equals(""))) {
											bean.setAct_tag(((JSONObject) subAct
													.get(i))
													.getString("act_tag"));
										}
									}
									if (keyname.contains("act_type")) {
										if ((((JSONObject) subAct.get(i))
												.getString("act_type") != null)
												&& (!((JSONObject) subAct
														.get(i)).getString("act_type")
														.equals(""))) {
											bean.setAct_type(((JSONObject) subAct
													.get(i))
													.getString("act_type"));
										}
									}
									if (keyname.contains("act_desc")) {
										if ((((JSONObject) subAct.get(i))
												.getString("act_desc") != null)
												&& (!((JSONObject) subAct
														.get(i)).getString("act_desc")
														.equals(""))) {
											bean.setAct_desc(((JSONObject) subAct
													.get(i))
													.getString("act_desc"));
										}
									}
									if (keyname.contains("list")) {
										List<String> keysub = new ArrayList<String>();
										JSONArray jsonArraySub = ((JSONObject) subAct
												.get(i)).getJSONArray("list");
										JSONObject jsonSub = null;
										if ((jsonArraySub != null)
												&& (jsonArraySub.length() > 0)) {
											jsonSub = jsonArraySub
													.getJSONObject(0);
											Iterator<?> keysSub = jsonSub.keys();
											while (keysSub.hasNext()) {
												/**
												 * 得到json对象的key值
												 */
												keysub.add(keysSub
														.next().toString());
											}
										}
										if (keysub.contains("gift_name") && jsonSub != null) {
											if (jsonSub.getString("gift_name") != null) {
												if (!jsonSub.getString("gift_name")
														.equals("")) {
													bean.setAct_desc(jsonSub
															.getString("gift_name"));
												}
											}
										}
										if (keysub.contains("gift_url") && jsonSub != null) {
											if (jsonSub.getString("gift_url") != null) {
												if (!jsonSub.getString("gift_url")
														.equals("")) {
													String str = jsonSub
															.getString("gift_url");
													if (str.length() > 0) {
														if (!str.contains("http://www"))
															bean.setAct_url("http://www.store.example/"
																	+ str);
														else
															bean.setAct_url(str);
													} else {
														bean.setAct_url(str);
													}
												}
											}
										}
									}
									if (keyname.contains("act_url")) {
										String str = ((JSONObject) subAct.get(i))
												.getString("act_url");
										if (str.length() > 0) {
											if (!str.contains("http://www"))
												bean.setAct_url("http://www.store.example/"
																+ str);
											else
												bean.setAct_url(str);
										} else {
											bean.setAct_url(str);
										}
									}
								}
								// Non-expired sub-activities are collected; expired ones were set
								// to null and are skipped.
								if (bean != null)
									subbeanwith.add(bean);
							}
						}
						// A list is attached only when it has at least one entry, so an
						// all-expired or missing array leaves that field of beanNew unset rather
						// than empty.
						if ((subbean != null) && (subbean.size() > 0))
							beanNew.setMainActivity(subbean);
						if ((subbeanwith != null) && (subbeanwith.size() > 0))
							beanNew.setSubActivity(subbeanwith);
					} catch (Exception e) {
					}
					// Reached after either catch as well, so partial or empty results are still
					// reported through onSuccess.
					response.data = beanNew;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 评论
	 */
	public void getGooddeReviews(String url, final String flagId, final HttpCallBack callback) {
		// Review JSON is mapped straight onto ReviewsBean; a malformed body throws from fromJson
		// and no callback fires.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					ReviewsBean bean = gson.fromJson(responseString, ReviewsBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 商品评论
	 */
	public void getGoodsCooment(String goodsId, int limit_end, int limit_start, String slash, String flagId, final HttpCallBack callback) {
		// Unlike the other methods, this one builds its own URL from the paging arguments instead
		// of taking one from the caller.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		String url;
		// slash is sent only when there is one.
		if (slash != null) {
			// Values are appended without encoding, so goodsId and slash must already be URL-safe.
			// For goodsId "42", limit_end 10 and limit_start 0 with no slash, the query becomes
			// goods_id=42&limit_end=10&limit_start=0.
			url = "http://www.store.example/shop_api/api/goods_comment?goods_id="
					 + goodsId + "&limit_end=" + limit_end + "&limit_start="
					 + limit_start + "&slash=" + slash;
		} else {
			url = "http://www.store.example/shop_api/api/goods_comment?goods_id="
					 + goodsId + "&limit_end=" + limit_end + "&limit_start="
					 + limit_start;
		}
		// The query rides in the URL and the post itself carries no parameters, as in every other
		// method here.
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					// Same parsing as getGooddeReviews: the body maps onto ReviewsBean with no
					// fallback on a parse error.
					ReviewsBean bean = gson.fromJson(responseString, ReviewsBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 资费
	 */
	public void getGoodsTariff(String url, final String flagId, final HttpCallBack callback) {
		// Tariff data is a single JSON object mapped onto GoodsTariffBean and delivered without
		// further processing.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					GoodsTariffBean bean = gson.fromJson(responseString, GoodsTariffBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 分类
	 */
	public void getGoodsType(String url, final String flagId, final HttpCallBack callback) {
		// Category data is parsed straight into GoodsTypeBean; only an empty body is filtered out.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					GoodsTypeBean bean = gson.fromJson(responseString, GoodsTypeBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 猜你喜欢
	 */
	public void getGoodsRecommend(String url, final String flagId, final HttpCallBack callback) {
		// The recommendation endpoint returns a top-level JSON array, hence the TypeToken for
		// List<GoodsRecommendBean>.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					// A body that is an object rather than an array makes fromJson throw here, and
					// neither callback runs.
					List<GoodsRecommendBean> list = gson.fromJson(responseString, new TypeToken<List<GoodsRecommendBean>>() {
					}.getType());
					response.data = list;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 参数
	 */
	public void getGoodsTypeParams(String url, final String flagId, final HttpCallBack callback) {
		// Parameter data maps onto GoodsTypeParamsBean; as elsewhere, data holds the bean and code
		// and errorMsg stay unset on success.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					GoodsTypeParamsBean bean = gson.fromJson(responseString, GoodsTypeParamsBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}

	/*
	 * 款式
	 */
	public void getGoodsStyles(String url, final String flagId, final HttpCallBack callback) {
		// Style data maps onto GoodsStyleBean and is passed to onSuccess unchanged.
		final ResponseBean response = new ResponseBean();
		response.flagId = flagId;
		AsyncPostClient.post(url, null, new TextHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, String responseString) {
				if (!responseString.equals("")) {
					Gson gson = UILApplication.getInstance().gson;
					GoodsStyleBean bean = gson.fromJson(responseString, GoodsStyleBean.class);
					response.data = bean;
					callback.onSuccess(response);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
				// Failures from every endpoint reach onError with the same fields, so one callback
				// can handle errors for all of these requests, using flagId to tell them apart.
				response.code = statusCode;
				response.errorMsg = responseString;
				response.headers = headers;
				callback.onError(response);
			}
		});
	}
}
