/*
 * Endpoint URL constants, nearly all built by appending a path to SERVER_URL, so changing that one
 * value moves them together. Many end in "?", "=" or "&" so that callers append parameters
 * directly; for example SERVER_GOODSINFO plus "42" ends with "goods_id=42". The picture, feedback
 * and avatar upload URLs are absolute and do not follow SERVER_URL. CacheKey builds its cache keys
 * from several of these.
 */
package com.solnerio.Constent;

public class ServerURL {

	// 正式
	 public static final String SERVER_URL = "https://www.shop.example/";
	 /**
	  * Ends with a slash so that the caller appends the next path segment or query.
	  */
	 public static final String SERVER_URL_SEARCH = SERVER_URL + "suggestion/";
	 /**
	  * The login URL already carries the act parameter, so any further parameter joins with "&".
	  */
	 public static final String SERVER_URL_LOGIN =
	 SERVER_URL
	 + "java_api/Order/login.do?act=act_login_app";
	 /**
	  * The picture host is a separate absolute URL, so it does not follow changes to SERVER_URL.
	  */
	 public static final String SERVER_URL_PIC = "http://image.shop.example/";

	/**
	 * ecsid_maker接口，生成浏览器cookie
	 */
	 public static final String SERVER_URL_COOKIE = SERVER_URL
			+ "ecsid_maker/?domain=.shop.example";
	 /**
	  * Same string as SERVER_URL_COOKIE.
	  */
	 public static final String SERVER_URL_GETCOOKIE = SERVER_URL
			+ "ecsid_maker/?domain=.shop.example";
	 /**
	  * The query already starts with "?act=", so any extra parameter must be added with "&".
	  */
	 public static final String SERVER_URL_EXIT = SERVER_URL
			+ "user/?act=logout";

	/**
	 * 广告轮播，参数 ad_code：广告类型
	 */
	public static final String SERVER_URL_GET_ADVERTING = SERVER_URL
			+ "mll_api/api/ad_common_api?" + "ad_code=" + "khapp_syjdt";

	/**
	 * 城市接口
	 */
	public static final String SERVER_URL_GET_CITY = SERVER_URL
			+ "mll_api/api/exprListCity";

	// 配货地址路由接口
	public static final String SERVER_URL_GET_EXPR = SERVER_URL
			+ "mll_api/api/expr_location";

	// 推荐接口
	public static final String SERVER_URL_GET_YOU_LIKE = SERVER_URL
			+ "app";

	// 老板家模板接口
	public static final String SERVER_URL_GET_DEMOL = SERVER_URL
			+ "mll_api/api/app_ybj_list";

	// 老板家模板详情接口
	public static final String SERVER_URL_GET_DEMOL_DETAIL = SERVER_URL
			+ "mll_api/api/app_ybj_detail";

	// 用户喜欢添加 接口
	public static final String SERVER_URL_GET_DEMOL_LIKE = SERVER_URL
			+ "core_api/PushMem/apiSetYbjLikeAdd/";

	// 精品方案接口
	public static final String SERVER_URL_GET_WELL_PLANE = SERVER_URL
			+ "mll_api/api/app_ybj_recomend";

	// 老板家模板详情的图片信息
	public static final String SERVER_URL_GET_DEMOL_IMAGE = SERVER_URL
			+ "mll_api/api/app_ybj_pic";

	// 收藏列表
	public static final String SERVER_URL_GETGOODSTOCOLLECTLIST = SERVER_URL
			+ "user/?act=collection_list&collection_cat=0&json=1&requests=" + "app" + "&";

	/**
	 * CustomerService 正式内存服务器
	 */
	public static final String SERVER_URL_CUSTOM = SERVER_URL
			+ "solr_api/newjson";

	/**
	 * UserInfo 获取验证码，参数 mobile：手机号码
	 */
	public static final String SERVER_URL_CAPTCHA = SERVER_URL
			+ "solr_api/captcha/mobileCaptcha/create_send_captcha.do?";

	/**
	 * 个人中心 修改个人信息
	 */
	public static final String SERVER_UPDATE_USER = SERVER_URL
			+ "solr_api/Order/personCenter.do?act=save_basic_info";

	// 在线客服
	public static final String SERVER_URL_FEEDBACK = "http://app.shop.example/"
			+ "plugins/fastpath/chatapp";

	/** ****************类型规则*********** **/

	public static final String SERVER_UPDATE_GOODS_TYPE = SERVER_URL
			+ "solr_api/rule/rule/query.do?";

	/**
	 * 商品评论接口，参数：goods_id
	 */
	public static final String SERVER_COMMENT = SERVER_URL
			+ "mll_api/api/goods_comment?";

	/** ****************商品详情接口************* */

	public static final String GOODSNAME = "goodsname";
	/**
	 * The path ends with a slash; callers append a further path segment.
	 */
	public static final String CATEGORYLIST = SERVER_URL
			+ "solr_api/solr-manage/catalog/";
	/**
	 * CATEGORYVALUEURL and GOODSNAME above are plain name strings, not URLs.
	 */
	public static final String CATEGORYVALUEURL = "categoryvalueurl";

	/**
	 * 商品详情接口，参数：goods_id
	 */
	public static final String SERVER_GOODSINFO = SERVER_URL
			+ "mll_api/api/moreGoodsRightdetailApi?goods_id=";

	/**
	 * 商品显示第x月的价格，参数：goods_id,month,sources
	 */
	public static final String SERVER_GOODCHOICE = SERVER_URL
			+ "mll_api/api/new_goodsType?goods_id=";

	/**
	 * 商品租金
	 */
	public static final String SERVER_GOODSCOUPON_NEW = SERVER_URL
			+ "mll_api/api/goods_tariff?goods_id=";

	/**
	 * A fixed parameter comes before goods_id=, so an appended id still becomes the value of the
	 * last parameter, as in "...&goods_id=42".
	 */
	public static final String SERVER_VICETITLE = SERVER_URL
			+ "mll_api/api/new_goodsTariff?qq-pf-to=pcqq.temporaryc2c&goods_id=";

	// 商品是否收藏
	public static final String SERVER_ISCOLLECT = SERVER_URL
			+ "mll_api/api/app_igcollect?gid=";

	// 获取网友评论
	public static final String SERVER_REVIEW = SERVER_URL
			+ "mll_api/api/goods_comment?limit_end=10&limit_start=0&goods_id=";

	// 删除收藏商品
	public static final String SERVER_DELETE_COLLECTION = SERVER_URL
			+ "user/?act=delete_collection&from=app&collection_id=";

	// 添加收藏商品
	public static final String SERVER_COLLECTGOODS = SERVER_URL
			+ "add_cart/?step=insertGoodsToCollect&goodsId=";

	// 购物车或我的收藏
	public static final String GOODSIMGBYIDS = SERVER_URL
			+ "mll_api/api/ipad_imgthumb?ids=";

	// 商品类型规格参数（颜色，尺寸等）
	public static final String SERVER_GOODTYPE_PARAM = SERVER_URL
			+ "mll_api/api/goods_spec?goods_id=";

	// 商品详情大图
	public static final String SERVER_GOODSIMG = SERVER_URL
			+ "mll_api/api/hd_img_api?&type=iphone&goods_id=";

	/** ********* 搭配商品接口 **************** */

	// 最新官网搭配接口地址
	public static final String SERVER_MATCH_GOOODS = SERVER_URL
			+ "mll_api/api/new_goodsTuijian?";

	/** ********* 上传头像接口 **************** */
	public static final String SERVER_UPLOAD_HEAD_IMG = "https://zx.shop.example/user.html?act=changeAvatar";//正式 上传头像接口
	/**
	 * Differs from the constant above only by host; neither one is built from SERVER_URL.
	 */
	public static final String SERVER_UPLOAD_HEAD_IMG_TEST = "https://zxdev.shop.example/user.html?act=changeAvatar";//测试 上传头像接口
}
