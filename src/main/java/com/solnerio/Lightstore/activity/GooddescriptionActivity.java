/*
 * Shows one product's detail page and lets the user switch to other variants of it.
 * `loadGoodsData` sends one request per data part: base info, subtitle, coupons, reviews, spec
 * parameters, styles and images. Each request carries a tag, and `onSuccess` uses that tag to send
 * the reply to the matching show or build method, whichever reply arrives first. The reply fields
 * (`goodsInfo`, `goodsStyle`, `typeParams`, `imageUrls`) are shared state that later clicks check
 * before they act. A cursor and three tabs swap fragments in one container, and the third tab
 * opens a popup that picks between the collocation and similar fragments. Choosing a variant in
 * the sidebar reloads every part for the new id.
 */
package com.solnerio.Lightstore.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.adapter.SimpleGoodsImagePagerAdapter;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsCouponSubBean;
import com.solnerio.Lightstore.contentprovider.DensityUtil;
import com.solnerio.Lightstore.contentprovider.GoodsImageFragment;
import com.solnerio.Lightstore.contentprovider.GoodsParamsFragment;
import com.solnerio.Lightstore.contentprovider.GoodsRepository;
import com.solnerio.Lightstore.contentprovider.GoodsSidebar;
import com.solnerio.Lightstore.contentprovider.MatchGoodsFragment;
import com.solnerio.Lightstore.contentprovider.ScrollViewExtendBottom;
import com.solnerio.Lightstore.contentprovider.SeekSimilarityFragment;
import com.solnerio.Lightstore.contentprovider.SlidingLayout;
import com.solnerio.Lightstore.contentprovider.module.GoodsBigImgModuleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsCouponModuleBeanNew;
import com.solnerio.Lightstore.contentprovider.module.GoodsInfoModulebean;
import com.solnerio.Lightstore.contentprovider.module.GoodsReviewsModuleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsStyleModuleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTariffModuleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsTypeParamsModuleBean;
import com.solnerio.Lightstore.fragment.HomeFragment;
import com.solnerio.Lightstore.util.DateFormatUtil;
import com.solnerio.Lightstore.widget.TitleBar;
import com.solnerio.Lightstore.util.ViewFactory;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.control.MemeryCallBack;
import com.solnerio.sdk.intercallback.HttpCallBack;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.solnerio.sdk.utils.ToolUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * 商品详情页面 Activity
 * 
 * @descirption 本类主要用于展示商品信息、规格参数等内容
 */
@SuppressLint("NewApi")
public class GooddescriptionActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener, SlidingLayout.SidebarListener, HttpCallBack {
	/**
	 * Divides the screen width into equal cursor slots in `initCursor`.
	 */
	private static final int tabCount = 3;// TAB的个数
	private Button pageIndexButton;// 显示图片顺序的按钮View
	private ImageView cursorImage;// TAB滑动块Image
	private int cursorWidth;// 滑动块宽度
	/**
	 * Half of the empty space on each side of the cursor inside one tab slot, in pixels.
	 */
	private int cursorOffset = 0;// 初始化中使滑动块滑入屏幕的偏移量
	// fragment类
	private GoodsImageFragment detailFragment;// 图文详情
	private GoodsParamsFragment paramsFragment;// 参数详情
	private MatchGoodsFragment collocationFragment;// 搭配详情
	private SeekSimilarityFragment similarFragment;// 找相似
	// FragmentManager Fragment管理类
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;

	private PopupWindow popupWindow;// 弹出框
	private TextView collocationText; // 搭配单品View
	private TextView similarText; // 找相似View

	/**
	 * Cursor slot the last animation ended on (0 to 2). `animateCursorTo` starts its next move
	 * from here.
	 */
	private int currentTab = 0;// 滑动块所在的Index
	private TextView detailTabText;// 图文详情TAB
	private TextView typeTabText;// 规格参数TAB
	private TextView recommendTabText;// 推荐TAB
	ImageView recommendArrow;// 推荐右下角的箭头
	Animation arrowAnimation;// 过度动画
	private RelativeLayout recommendLayout;// 推荐的布局View
	private RelativeLayout typeColorLayout;// 规格
	/**
	 * Which popup entry is marked red when the popup opens: 1 is collocation, 2 is similar, and 0
	 * marks neither.
	 */
	private int selectedTab = 0;// 选中的TAB

	private SlidingLayout slidingLayout;// 滑动侧边View
	/**
	 * Rebuilt on every style-row click after the first, so it always binds the current `goodsId`,
	 * `goodsStyle` and `goodsInfo`.
	 */
	private GoodsSidebar slidingController;// 滑动侧边View事件设置

	// Views
	private RelativeLayout commentLayout;// 评论
	private LinearLayout eventInnerLayout;// 优惠活动布局
	private TextView groupBuyText, reviewCountText, reviewPointText,
			goodsNameText, salesText, priceSmallText, priceBigText,
			subTitleText;// 团购、评论、平均分数、商品名称、销量、商品价格、副标题
	private ScrollViewExtendBottom detailScroll;// 拉伸ScrollView
	ViewPager imagePager; // 照片幻灯片

	// tabColor
	private int selectedColor, unselectedColor;
	/**
	 * Stays null until some image list has been shown. `onSuccess` checks it to decide whether
	 * base info must supply fallback images.
	 */
	ArrayList<String> imageUrls;

	// 变量
	private final int refreshWhat = 16;
	/**
	 * Denominator of the "n/total" pager label. It is refreshed from the adapter count each time
	 * images are shown.
	 */
	private int imageCount = 0; // 照片张数 默认为0张
	Context context;
	private SimpleGoodsImagePagerAdapter imageAdapter;// 照片适配器
	private TitleBar titleBar;
	private GoodsRepository httpRequester;
	private MessageHandler messageHandler;
	private String initialGoodsId;
	/**
	 * Id of the product shown now. It starts as `initialGoodsId` and is replaced when the sidebar
	 * selects another product.
	 */
	private String goodsId;
	private String brandName;// 商品的品牌
	private String urlBase = "http://m.store.example";
	private LinearLayout couponItemView;
	private GoodsInfoModulebean goodsInfo;
	private GoodsStyleModuleBean goodsStyle;
	private GoodsTypeParamsModuleBean typeParams;
	private String subTitle;// 副标题信息
	/**
	 * Starts empty rather than null so the subtitle click check works before the subtitle reply
	 * arrives.
	 */
	private String subTitleLink = "";// 副标题链接地址

	// 标签
	private static final String baseInfoTag = "TAG_GOODS_BASE_INFO";
	/**
	 * Each tag is passed with a request and returned as the response `flagId`, which `onSuccess`
	 * compares to route the data.
	 */
	private static final String viceTitleTag = "TAG_GOODS_VICE_TITLE";
	private static final String couponInfoTag = "TAG_GOODS_COUPON_INFO";
	private static final String imgsTag = "TAG_GOODS_IMGS";
	private static final String reviewTag = "TAG_GOODS_REVIEW";
	private static final String typeChooseTag = "TAG_GOODS_TYPE_CHOOSE";
	private static final String typeParamsTag = "TAG_GOODS_TYPE_PARAMS";
	/**
	 * Only matched in `onSuccess`, where it just logs. No request in this class sends it.
	 */
	private static final String findSimilarMoreTag = "TAG_GOODS_FIND_SIMILAR_MORE";
	private View couponTopView;
	private View styleBottomView;
	private View groupBuyEventView;
	/**
	 * Registered in `onCreate` and unregistered in `onDestroy`, so its lifetime matches the
	 * activity.
	 */
	private final MemeryCallBack memoryCallBack = new MemeryCallBack();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The page's fragments are added afresh below, so saved ones are not restored beside
		// them.
		super.onCreate(null);
		// The order below matters. `initParams` creates the adapter, requester, context and first
		// transaction that `initViews` uses. `initViews` finds the sliding layout that
		// `initListeners` needs. Requests go out last, so every view that a callback touches
		// already exists.
		setContentView(R.layout.activity_goods_description);
		registerComponentCallbacks(memoryCallBack);
		// Image memory is dropped on entry and again in `onTrimMemory`, which keeps the large
		// product images from building up.
		ImageLoader.getInstance().clearMemoryCache();
		initParams();
		initViews();
		initListeners();
		loadGoodsData(initialGoodsId);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Log.i("memery", "=========> 缓存警长");
		ImageLoader.getInstance().clearMemoryCache();
	}

	/***
	 * 加载商品相关信息
	 * 
	 * @param goodsId
	 */
	public void loadGoodsData(String goodsId) {
		// 加载商品详情
		String url = "http://www.store.example/store_api/api/moreGoodsRightdetailApi?goods_id="
				+ goodsId;
		// The seven requests are independent, so replies can come back in any order. `onSuccess`
		// handles each one alone and only reads shared fields that may still be null.
		httpRequester.getDescription(url, baseInfoTag, this);
		// 加载商品副标题
		url = "http://www.store.example/store_api/api/new_goodsTariff?qq-pf-to=pcqq.temporaryc2c&goods_id=" + goodsId;
		httpRequester.getTariff(url, viceTitleTag, this);
		// 加载商品优惠券
		url = "http://www.store.example/store_api/api/goods_tariff?goods_id=" + goodsId;
		httpRequester.getCouponNew(url, couponInfoTag, this);
		// 加载商品评论
		url = "http://www.store.example/store_api/api/"
				+ "goods_comment?limit_end=10&limit_start=0&goods_id="
				+ goodsId;
		httpRequester.getReviews(url, reviewTag, this);
		// 加载商品规格参数
		url = "http://www.store.example/store_api/api/goods_spec?goods_id=" + goodsId;
		httpRequester.getTypeParams(url, typeParamsTag, this);
		// 加载商品样式
		loadGoodsTypeChoose(goodsId);
		// 加载商品图片
		url = "http://www.store.example/store_api/api/hd_img_api?&type=iphone&goods_id="
				+ goodsId;
		httpRequester.getDescriptionImg(url, imgsTag, this);
	}

	/***
	 * 加载商品样式
	 * 
	 * @param goodsId
	 *            商品ID
	 */
	private void loadGoodsTypeChoose(String goodsId) {
		String url = "http://www.store.example/store_api/api/new_goodsType?goods_id=" + goodsId;// 商品样式
		httpRequester.getStyles(url, typeChooseTag, this);
	}

	/***
	 * 展示商品评论评分
	 * 
	 * @param bean
	 */
	private void showReviews(GoodsReviewsModuleBean bean) {
		reviewCountText.setText("共" + bean.getComments_count() + "个评价");
		reviewPointText.setText("客户评价(评分：" + bean.getComment_all_rank() + ")");
	}

	/***
	 * 加载商品图片
	 * 
	 * @param bean
	 */
	private void showGoodsImages(GoodsBigImgModuleBean bean) {
		// Three paths all end by resetting the pager to page 1 with label "1/count". A non-empty
		// high-resolution list is used when present. Otherwise the single fallback URL comes from
		// `goodsInfo`, and if `goodsInfo` is still null the method does nothing. A null bean goes
		// straight to the `goodsInfo` fallback, so callers pass null only once `goodsInfo` is
		// known.
		if (imageAdapter != null && bean != null) {
			if (bean.getImg_640_424() != null
					&& bean.getImg_640_424().size() != 0) {
				// 加载高清图片
				imageUrls = (ArrayList<String>) bean.getImg_640_424();
				imageAdapter.setImageUrls(imageUrls);
				// The adapter is set again, not only notified, so the pager rebuilds its pages for
				// the new list.
				imagePager.setAdapter(imageAdapter);
				imageCount = imageAdapter.getCount();
				imageAdapter.notifyDataSetChanged();
				pageIndexButton
						.setText(buildPageIndexText("1/" + imageCount));
				imagePager.setCurrentItem(0);

			} else {
				if (goodsInfo != null) {
					// 加载无水印图片
					imageUrls = (ArrayList<String>) getImageUrls(goodsInfo);
					imageAdapter.setImageUrls(imageUrls);
					imagePager.setAdapter(imageAdapter);
					imageCount = imageAdapter.getCount();
					imageAdapter.notifyDataSetChanged();
					pageIndexButton.setText(buildPageIndexText("1/"
							+ imageCount));
					imagePager.setCurrentItem(0);
				}
			}
		} else {
			// 使用商品信息中的图片
			imageUrls = (ArrayList<String>) getImageUrls(goodsInfo);
			imageAdapter.setImageUrls(imageUrls);
			imagePager.setAdapter(imageAdapter);
			imageCount = imageAdapter.getCount();
			imageAdapter.notifyDataSetChanged();
			pageIndexButton.setText(buildPageIndexText("1/" + imageCount));
			imagePager.setCurrentItem(0);
		}
	}

	/***
	 * 加载商品图片中间显示的文字
	 * 
	 * @param text
	 * @return
	 */
	private Spannable buildPageIndexText(String text) {
		// 将text分割成两部分以便分别设置文字大小
		String[] tempStrings = text.split("/");
		// The part before the slash gets 17sp and the rest, slash included, gets 11sp. For "3/8",
		// characters 0..1 ("3") are large and 1..3 ("/8") are small. The text must contain a digit
		// before the slash, or the first span would be empty.
		Spannable spanString = new SpannableString(text);
		spanString.setSpan(
				new AbsoluteSizeSpan(DensityUtil.spToPx(17, context)), 0,
				tempStrings[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(11, context)),
				tempStrings[0].length(), text.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spanString;
	}

	/***
	 * 获取商品图片链接
	 * 
	 * @param modulebean
	 *            商品信息bean
	 * @return 商品图片链接List
	 */
	private List<String> getImageUrls(GoodsInfoModulebean modulebean) {

		// Always returns a one-element `ArrayList`, which callers cast to `ArrayList`. It uses
		// `no_water_565` when that is non-null; otherwise it builds a URL from the image host plus
		// `goods_img`.
		List<String> temp = new ArrayList<String>();

		if (modulebean.getNo_water_565() != null) {
			temp.add(modulebean.getNo_water_565());
		} else {
			temp.add("http://image.store.example/" + modulebean.getGoods_img());
		}
		return temp;
	}

	/***
	 * 展示商品信息
	 */
	private void showGoodsInfo(GoodsInfoModulebean modulebean) {
		// When both prices are non-empty, the lower one goes in the small text and the higher one
		// is shown struck through. For example, shop 199 and show 159 give small "￥159" and struck
		// "￥199", and equal prices hide the struck view. When only one price is present, it is
		// shown alone. Non-numeric price strings make `Double.parseDouble` throw
		// `NumberFormatException`.
		goodsNameText.setText(buildGoodsTitle(modulebean));

		String shop_prise = modulebean.getShop_price();
		String show_prise = modulebean.getShow_price();
		if (shop_prise != null && !shop_prise.equals("") && show_prise != null
				&& !show_prise.equals("")) {
			double shopPriceD = Double.parseDouble(modulebean.getShop_price());
			double showPriceD = Double.parseDouble(modulebean.getShow_price());
			if (shopPriceD > showPriceD) {
				priceBigText.setVisibility(View.VISIBLE);
				priceSmallText.setText("￥" + modulebean.getShow_price());
				priceBigText.setText(strikeThrough("￥"
						+ modulebean.getShop_price()));
			} else if (shopPriceD == showPriceD) {
				priceBigText.setVisibility(View.GONE);
				priceSmallText.setText("￥" + modulebean.getShow_price());
			} else if (shopPriceD < showPriceD) {
				priceBigText.setVisibility(View.VISIBLE);
				priceSmallText.setText("￥" + modulebean.getShop_price());
				priceBigText.setText(strikeThrough("￥"
						+ modulebean.getShow_price()));
			}
		} else if (shop_prise != null && (show_prise == null || show_prise.equals(""))) {
			priceBigText.setVisibility(View.GONE);
			priceSmallText.setText("￥" + modulebean.getShop_price());
		} else if (show_prise != null && (shop_prise == null || shop_prise.equals(""))) {
			priceBigText.setVisibility(View.GONE);
			priceSmallText.setText("￥" + modulebean.getShow_price());
		}

		salesText.setText(String.format("已售%s", modulebean.getTotal_sold_yes_count()));
		//团购显示
		if (modulebean.getGroupBuy() != null) {
			// Only the text's visibility is set here; `groupBuyEventView` is hidden only when
			// there is no group buy.
			groupBuyText.setVisibility(View.VISIBLE);
			groupBuyText.setText(buildGroupBuyText(modulebean));
		} else {
			groupBuyText.setVisibility(View.GONE);
			groupBuyEventView.setVisibility(View.GONE);
		}

	}
	/**
	 * 转换团购活动时间
	 * @param modulebean
	 * @return
	 */
	private String buildGroupBuyText(GoodsInfoModulebean modulebean) {
		// Start and end times are Unix seconds and are multiplied by 1000 for milliseconds. The
		// start time is only logged. The remaining time is split into days, hours and minutes with
		// the `86400000` and `3600000` moduli. For example, 93,784,000 ms left gives 1 day,
		// 7,384,000 ms, which is 2 hours, and then 184,000 ms, which is 3 minutes: "1天2时3分".
		long startTime = Long.valueOf(modulebean.getGroupBuy().getStart_time());
		long endTime = Long.valueOf(modulebean.getGroupBuy().getEnd_time());
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
		Date startDate = new Date(startTime * 1000L);
		Date endDate = new Date(endTime * 1000L);
		Log.d("TAG","开始时间："+format.format(startDate)+"结束时间："+format.format(endDate));
		
		// `System.currentTimeMillis` is read once per unit, so the three figures come from
		// slightly different instants.
		return new StringBuilder()
				.append("该商品享团购价，活动剩")
				.append((endTime*1000L-System.currentTimeMillis())/86400000L)
				.append("天")
				.append((endTime*1000L-System.currentTimeMillis())%86400000/3600000L)
				.append("时")
				.append((endTime*1000L-System.currentTimeMillis())%86400000%3600000/60000)
				.append("分").append("结束").toString();
	}

	@Override
	protected void initViews() {
		View titleBarView = findViewById(R.id.title_view);
		titleBarView.setBackgroundColor(getResources().getColor(R.color.white));
		titleBar = new TitleBar(this, titleBarView);
		// detail_scroll
		detailScroll = (ScrollViewExtendBottom) findViewById(R.id.detail_scroll);
		imagePager = (ViewPager) findViewById(R.id.goods_img_viewpager);
		goodsNameText = (TextView) findViewById(R.id.goods_name);
		priceSmallText = (TextView) findViewById(R.id.goods_price_small);
		priceBigText = (TextView) findViewById(R.id.goods_price_big);
		salesText = (TextView) findViewById(R.id.goods_sale);
		subTitleText = (TextView) findViewById(R.id.goods_info2);
		groupBuyText = (TextView) findViewById(R.id.goods_tuangou);
		groupBuyEventView = findViewById(R.id.goods_event_view);
		pageIndexButton = (Button) findViewById(R.id.goods_viewpager_guide);
		reviewCountText = (TextView) findViewById(R.id.goods_review_number);
		reviewPointText = (TextView) findViewById(R.id.goods_review_point);
		typeColorLayout = (RelativeLayout) findViewById(R.id.goods_type_color);
		recommendArrow = (ImageView) findViewById(R.id.fragment_recommend_img);
		// Binds the still-empty adapter; `showGoodsImages` sets it again once URLs exist.
		imagePager.setAdapter(imageAdapter);

		couponTopView = findViewById(R.id.goods_view_top);
		styleBottomView = findViewById(R.id.goods_view_bottom);

		recommendLayout = (RelativeLayout) findViewById(R.id.fragment_recommend_rela);
		eventInnerLayout = (LinearLayout) findViewById(R.id.goods_event_inner);
		selectedColor = getResources().getColor(R.color.red);
		unselectedColor = getResources().getColor(R.color.text_false);
		commentLayout = (RelativeLayout) findViewById(R.id.goods_comment);
		// The banner keeps a 720:447 ratio to the screen width. A 1080-pixel-wide screen gives
		// 1080*447/720 = 670 after integer division.
		findViewById(R.id.banner_layout).getLayoutParams().height = ToolUtil.getDisplayWidth(this) * 447 / 720;
		initPopupWindow();
		initSlidingLayout();
		initCursor();
		initTabs();
		// `initDetailFragment` commits the transaction opened in `initParams`, so it must run
		// after `initParams` and only once.
		initDetailFragment();
		// 设置标题
		titleBar.builderTitlecontent(
				getResources().getString(R.string.productdetail))
				.builderBack(null, this);
		
		// Uses `context`, which `initParams` assigned, so `initParams` has to run first.
		titleBar.getRightImage().getLayoutParams().height=ToolUtil.dip2px(context, 25);
	}

	/***
	 * 初始化弹出框
	 */
	private void initPopupWindow() {
		// The popup is created without focus and is then made focusable. Setting a background
		// drawable together with outside-touchable lets touches outside the popup close it.
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater
				.inflate(
						R.layout.activity_goods_description_fragment_popupwindow,
						null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		collocationText = (TextView) view
				.findViewById(R.id.goods_fragment_dapei);
		similarText = (TextView) view.findViewById(R.id.goods_fragment_xiangshi);
		collocationText.setOnClickListener(this);
		similarText.setOnClickListener(this);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new DescriptionDismissListener(this));
	}

	/***
	 * 初始化侧边滑动框
	 */
	private void initSlidingLayout() {
		// 初始化侧板滑动
		if (slidingLayout == null) {
			// The first call, made from `initViews`, only finds the layout and gives it a gesture
			// detector. Later calls come from the style-row click and build a fresh `GoodsSidebar`
			// bound to the current product. That click checks first that `goodsInfo` and
			// `goodsStyle` are non-null.
			slidingLayout = (SlidingLayout) findViewById(R.id.detail_slidinglayout);
			slidingLayout.setGestureDetector(new GestureDetector(this,
					slidingLayout));
		} else {
			slidingController = new GoodsSidebar(this, slidingLayout,
					goodsId, goodsStyle);
			slidingController.bind(goodsStyle, goodsInfo, true);
		}
	}

	@Override
	protected void initListeners() {
		commentLayout.setOnClickListener(this);
		subTitleText.setOnClickListener(this);
		imagePager.setOnPageChangeListener(this);
		typeColorLayout.setOnClickListener(this);
		imagePager.setOnClickListener(this);
		slidingLayout.setSidebarListener(this);
		// `imageAdapter` comes from `initParams` and `slidingLayout` from `initViews`, so this
		// must run after both.
		imageAdapter.setOnItemClickListener(new DescriptionImageListener(this));

	}

	@Override
	protected void initParams() {
		context = this;
		initialGoodsId = getIntent().getStringExtra("goodsId");
		goodsId = initialGoodsId;
		imageAdapter = new SimpleGoodsImagePagerAdapter(context);
		httpRequester = new GoodsRepository(this);

		fragmentManager = getSupportFragmentManager();
		// This first transaction stays open until `initDetailFragment` commits it. Every later
		// fragment switch begins its own new transaction.
		fragmentTransaction = fragmentManager.beginTransaction();
		messageHandler = new MessageHandler();
	}

	/***
	 * 自定义handler来控制显示参数
	 */
	class MessageHandler extends Handler {
		/**
		 * Ignores `msg.obj` and reads the `typeParams` field when the message runs, so it shows
		 * the latest parameters. `paramsFragment` has to be non-null here; the only sender is the
		 * params tab, after it creates or shows that fragment.
		 */
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == refreshWhat) {
				if (typeParams != null) {
					paramsFragment.showParams(typeParams);
				}
			}
			super.handleMessage(msg);
		}

	}

	/***
	 * 创建商品标题
	 * 
	 * @param modulebean
	 * @return
	 */
	private String buildGoodsTitle(GoodsInfoModulebean modulebean) {
		// Builds "[brand] style name", for example "[A] S N". When `goods_url` contains
		// "chuangdian", the style and its surrounding spaces are left out, giving "[A]N".
		String link = modulebean.getGoods_url();
		StringBuilder goodsTitle = new StringBuilder();
		goodsTitle.append("[" + modulebean.getBrand_name() + "]");
		if (link == null || link.equals("") || !link.contains("chuangdian")) {
			goodsTitle.append(" " + modulebean.getStyle_name() + " ");
		}
		goodsTitle.append(modulebean.getGoods_name());
		return goodsTitle.toString();
	}

	/***
	 * 加删除线
	 * 
	 * @param string
	 * @return
	 */
	private SpannableString strikeThrough(String string) {
		// Strikes through the whole string, from index 0 to its length.
		SpannableString spannableString = new SpannableString(string);
		spannableString.setSpan(new StrikethroughSpan(), 0, string.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	/***
	 * 创建优惠券信息
	 * 
	 * @param couponSubBean
	 * @return 优惠券文字
	 */
	private String buildCouponText(GoodsCouponSubBean couponSubBean) {
		// `act_tag` must be non-null, since `equals` and `contains` are called on it directly.
		StringBuilder bigSB = new StringBuilder();
		String actDesc = couponSubBean.getAct_desc();
		if (couponSubBean.getAct_tag().equals("拍卖")) {
			bigSB.append("起拍价");
		}
		// A description containing "&" keeps only the text after its first ";", with "￥" in front
		// and a comma after. For example, "x&y;99" becomes "￥99,".
		if (actDesc != null && actDesc.contains("&")) {
			String temDesc = actDesc.substring(actDesc.indexOf(";") + 1,
					actDesc.length());
			actDesc = ("￥" + temDesc) + ",";
		}

		// The 25-character cap counts the added "￥" and comma, and "..." is appended after the
		// cut.
		if (actDesc != null && actDesc.length() > 25) {
			actDesc = actDesc.substring(0, 25) + "...";
		}
		if (actDesc != null) {
			bigSB.append(actDesc);// 限制25个字符
		}

		// With a time present, tags containing "秒杀" or "拍卖" add time + "开始", tags containing "包邮"
		// add nothing, and all others add time + "结束".
		if (couponSubBean.getAct_time() != null
				&& !"".equals(couponSubBean.getAct_time())) {
			if (couponSubBean.getAct_tag().contains("秒杀")
					|| couponSubBean.getAct_tag().contains("拍卖")) {
				bigSB.append(buildCouponTime(couponSubBean));
				bigSB.append("开始");
			} else {
				if (couponSubBean.getAct_tag().contains("包邮")) {
					bigSB.append("");
				} else {
					bigSB.append(buildCouponTime(couponSubBean));
					bigSB.append("结束");
				}
			}
		}
		return bigSB.toString();
	}

	/***
	 * 格式化优惠活动时间
	 * 
	 * @param couponSubBean
	 * @return
	 */
	private String buildCouponTime(GoodsCouponSubBean couponSubBean) {
		// `act_time` holds Unix seconds and is passed on as a millisecond string. Non-numeric
		// input makes `Long.parseLong` throw.
		String needTime = String.valueOf(Long.parseLong(couponSubBean
				.getAct_time()) * 1000L);
		return " " + DateFormatUtil.formatDate(needTime) + " "
				+ DateFormatUtil.formatTime(needTime);
	}

	/***
	 * 打开副标题中的链接
	 * 
	 * @param linkedWeb
	 *            副标题中要跳转的链接的真实地址
	 * @param detail
	 *            页面上显示的链接
	 */
	final void openWebUrl(String linkedWeb, String detail) {
		// A null or empty link does nothing. When the link is the subtitle link, the page title is
		// the stored subtitle rather than the `detail` argument.
		if (linkedWeb != null && linkedWeb.length() > 0) {
			Intent intentUrl = new Intent(context, WebActivity.class);
			if (linkedWeb.equals(subTitleLink)) {
				intentUrl.putExtra("urlDetail", subTitle);
			} else {
				intentUrl.putExtra("urlDetail", detail);
			}
			intentUrl.putExtra("urlKey", linkedWeb);
			startActivity(intentUrl);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.goods_info2:
			//副标题的点击事件
			if (subTitleLink != null && !"".equals(subTitleLink)) {
				openWebUrl(subTitleLink, subTitle);
			}
			break;
		// Opens or closes the variant sidebar. It is blocked when there is no network, and a toast
		// is shown until both the base info and the style replies have arrived.
		case R.id.goods_type_color://侧滑
			if (NetWorkUtils.isConnected(context)) {
				if (goodsInfo != null && goodsStyle != null) {
					initSlidingLayout();
					// 如果显示着就关闭,如果关闭就打开
					if (slidingLayout.getSidebarOpen()) {
						slidingLayout.closeSidebar();
					} else {
						slidingLayout.openSidebar();
					}
				} else {
					Toast.makeText(this, "数据获取中，稍后重试.", Toast.LENGTH_LONG)
							.show();
				}
			} else {
				Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.goods_comment:
			if (NetWorkUtils.isConnected(context)) {
				// `goodsId` can be null if the starting intent had no "goodsId" extra, in which
				// case the click does nothing.
				if (goodsId != null) {
					Intent intent = new Intent(this, UserCommentActivity.class);
					intent.putExtra("goodsId", goodsId);
					startActivity(intent);
				}
			} else {
				Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		// Popup choice "collocation": the cursor moves to the third slot, the popup closes with
		// the recommend tab highlighted, and the fragment is created on first use with the current
		// `goodsId`. Later uses just show the existing instance again.
		case R.id.goods_fragment_dapei:
			if (NetWorkUtils.isConnected(context)) {
				// A new transaction is required because a committed one cannot be reused.
				fragmentTransaction = fragmentManager.beginTransaction();
				detailScroll.scrollTo(0, 0);
				selectedTab = 1;
				animateCursorTo(2);
				hidePopupAndResetTabs();
				if (collocationFragment == null) {
					if (detailFragment != null) {
						fragmentTransaction.hide(detailFragment);
					}
					if (paramsFragment != null) {
						fragmentTransaction.hide(paramsFragment);
					}
					if (similarFragment != null) {
						fragmentTransaction.hide(similarFragment);
					}

					collocationFragment = (MatchGoodsFragment) MatchGoodsFragment
							.newInstance(goodsId);
					fragmentTransaction.add(R.id.id_content,
							collocationFragment);
				} else {
					if (detailFragment != null) {
						fragmentTransaction.hide(detailFragment);
					}
					if (paramsFragment != null) {
						fragmentTransaction.hide(paramsFragment);
					}
					if (similarFragment != null) {
						fragmentTransaction.hide(similarFragment);
					}
					fragmentTransaction.show(collocationFragment);
				}
				fragmentTransaction.commit();
			} else {
				Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		// Mirrors the collocation branch for the similar fragment and sets `selectedTab` to 2.
		case R.id.goods_fragment_xiangshi:
			if (NetWorkUtils.isConnected(context)) {
				fragmentTransaction = fragmentManager.beginTransaction();
				selectedTab = 2;
				detailScroll.scrollTo(0, 0);
				animateCursorTo(2);
				hidePopupAndResetTabs();
				if (similarFragment == null) {
					if (detailFragment != null) {
						fragmentTransaction.hide(detailFragment);
					}
					if (paramsFragment != null) {
						fragmentTransaction.hide(paramsFragment);
					}
					if (collocationFragment != null) {
						fragmentTransaction.hide(collocationFragment);
					}
					similarFragment = (SeekSimilarityFragment) SeekSimilarityFragment
							.newInstance(goodsId);
					fragmentTransaction.add(R.id.id_content, similarFragment);
				} else {
					if (detailFragment != null) {
						fragmentTransaction.hide(detailFragment);
					}
					if (paramsFragment != null) {
						fragmentTransaction.hide(paramsFragment);
					}
					if (collocationFragment != null) {
						fragmentTransaction.hide(collocationFragment);
					}
					fragmentTransaction.show(similarFragment);
				}
				fragmentTransaction.commit();
			} else {
				Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		// Title-bar back finishes directly. Unlike the system back, it does not close an open
		// sidebar first or set the "needCollect" result.
		case R.id.rl_title_left:
			HomeFragment.getInstance().getBackButton().setVisibility(View.INVISIBLE);
			finish();
			break;	
		default:
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// An open sidebar takes the first back press. Only a later press leaves the page, with
		// `RESULT_OK` when the intent's "needCollect" extra is "1".
		if (slidingLayout.getSidebarOpen()) {
			slidingLayout.closeSidebar();
		} else {

			if (getIntent().getStringExtra("needCollect") != null
					&& "1".equals(getIntent().getStringExtra("needCollect"))) {
				setResult(RESULT_OK);
			}
			HomeFragment.getInstance().getBackButton().setVisibility(View.INVISIBLE);
			super.onBackPressed();
		}
	}

	/***
	 * 隐藏弹出菜单并重置Tab
	 */
	private void hidePopupAndResetTabs() {
		// Puts the window back to full opacity before the popup is dismissed.
		setWindowAlpha(1.0f);
		popupWindow.dismiss();
		recommendTabText.setTextColor(selectedColor);
		detailTabText.setTextColor(unselectedColor);
		typeTabText.setTextColor(unselectedColor);
		recommendArrow.setImageResource(R.drawable.down_arrow_red);
	}

	/***
	 * 设置window背景透明度
	 * 
	 * @param alpha
	 */
	private void setWindowAlpha(float alpha) {
		// The change takes effect only when the modified attributes are passed back through
		// `setAttributes`.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = alpha;
		getWindow().setAttributes(params);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	/**
	 * The pager position is 0-based, so page 0 shows "1/total".
	 */
	@Override
	public void onPageSelected(int position) {
		pageIndexButton.setText(buildPageIndexText((position + 1) + "/"
				+ imageCount));
	}

	/***
	 * 初始化游标
	 */
	private void initCursor() {
		// The cursor is centred in the first of `tabCount` equal slots. For example, on a
		// 1080-pixel screen with a 120-pixel bitmap, the offset is (1080/3 - 120)/2 = 120.
		cursorImage = (ImageView) findViewById(R.id.cursor);
		Bitmap cursorBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.tab_selected_bg);
		cursorWidth = cursorBitmap.getWidth();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		cursorOffset = (metrics.widthPixels / tabCount - cursorWidth) / 2;// 算出偏移量
		Matrix matrix = new Matrix();
		matrix.postTranslate(cursorOffset, 0);// 将平移矩阵设置到滑块image
		cursorImage.setImageMatrix(matrix);
	}

	/**
	 * 加载商品详情信息
	 */
	private void initDetailFragment() {
		// The details fragment is the one attached at start-up, so the first tab has content
		// before any tab is tapped.
		detailFragment = new GoodsImageFragment(this.context);
		fragmentTransaction.add(R.id.id_content, detailFragment);
		fragmentTransaction.commit();
	}

	/***
	 * 初始化Tab工作
	 */

	private void initTabs() {
		// The third tab's listener is on the whole recommend layout, not only its text, so the
		// arrow area also responds.
		detailTabText = (TextView) findViewById(R.id.fragment_tuwen_1);
		typeTabText = (TextView) findViewById(R.id.fragment_type_2);
		recommendTabText = (TextView) findViewById(R.id.fragment_recommend_3);
		detailTabText.setTextColor(selectedColor);
		typeTabText.setTextColor(unselectedColor);
		recommendTabText.setTextColor(unselectedColor);
		detailTabText.setOnClickListener(new TabClickListener(0));
		typeTabText.setOnClickListener(new TabClickListener(1));
		recommendLayout.setOnClickListener(new TabClickListener(2));
	}

	/***
	 * 使游标动画至指定位置
	 * 
	 * @param moveToPosition
	 *            目标位置
	 */
	private void animateCursorTo(int moveToPosition) {
		// One slot step is 2*offset + cursorWidth, which is about a third of the screen width.
		// With the example above, 120*2 + 120 = 360, so moving from slot 0 to slot 2 translates
		// from 0 to 720.
		int spaceWidth = cursorOffset * 2 + cursorWidth;
		Animation anim = new TranslateAnimation(currentTab * spaceWidth,
				moveToPosition * spaceWidth, 0, 0);
		// 更新当前项，便于下次动画
		currentTab = moveToPosition;
		// `setFillAfter` keeps the cursor at its end position, since the translation itself does
		// not move the view.
		anim.setFillAfter(true);
		anim.setDuration(300);
		cursorImage.startAnimation(anim);
	}

	@Override
	public void onSidebarOpening() {

	}

	@Override
	public void onSidebarOpened() {

	}

	@Override
	public void onSidebarClosed() {

	}

	@Override
	public boolean onSidebarTapped() {
		return false;
	}

	/**
	 * Reloads every part for the chosen variant, then makes it the current id for the comment,
	 * collocation and similar actions. It always returns null.
	 */
	@Override
	public String onGoodsSelected(String goodsId) {
		loadGoodsData(goodsId);
		this.goodsId = goodsId;
		return null;
	}

	/***
	 * Tab TextView设置监听器
	 * 
	 */
	private class TabClickListener implements View.OnClickListener {
		/**
		 * Index 0, 1 or 2, fixed at construction by `initTabs`.
		 */
		private int tabIndex = 0;

		/***
		 * 构造函数
		 * 
		 * @param index
		 */
		public TabClickListener(int index) {
			tabIndex = index;
		}

		@Override
		public void onClick(View v) {
			// The hides from `hideFragments` take effect only when this transaction is committed.
			// That happens only on tabs 0 and 1 while the popup is closed; otherwise the
			// transaction is dropped.
			fragmentTransaction = fragmentManager.beginTransaction();
			hideFragments(fragmentTransaction);
			switch (tabIndex) {
			case 0:
				detailScroll.scrollTo(0, 0);
				// While the popup is open, tapping tab 0 or tab 1 only scrolls to the top and does
				// not switch content.
				if (!popupWindow.isShowing()) {
					selectedTab = 0;
					animateCursorTo(0);
					if (detailFragment == null) {
						detailFragment = new GoodsImageFragment(context);
						fragmentTransaction.add(R.id.id_content, detailFragment);
					} else {
						if (paramsFragment != null) {
							fragmentTransaction.hide(paramsFragment);
						}
						if (collocationFragment != null) {
							fragmentTransaction.hide(collocationFragment);
						}
						if (similarFragment != null) {
							fragmentTransaction.hide(similarFragment);
						}
						fragmentTransaction.show(detailFragment);
					}
					fragmentTransaction.commit();
					detailTabText.setTextColor(selectedColor);
					typeTabText.setTextColor(unselectedColor);
					recommendTabText.setTextColor(unselectedColor);
					recommendArrow.setImageResource(R.drawable.down_arrow_rey);
				}
				break;
			case 1:
				detailScroll.scrollTo(0, 0);
				if (!popupWindow.isShowing()) {
					selectedTab = 0;
					animateCursorTo(1);
					if (paramsFragment == null) {
						paramsFragment = new GoodsParamsFragment(context);
						fragmentTransaction.add(R.id.id_content, paramsFragment);
					} else {
						if (detailFragment != null) {
							fragmentTransaction.hide(detailFragment);
						}
						if (collocationFragment != null) {
							fragmentTransaction.hide(collocationFragment);
						}
						if (similarFragment != null) {
							fragmentTransaction.hide(similarFragment);
						}
						fragmentTransaction.show(paramsFragment);
					}
					fragmentTransaction.commit();
					// 显示参数数据
					if (typeParams != null) {
						// The parameters are shown through a 500 ms delayed message rather than
						// directly. The committed transaction runs later on the main thread, and
						// the handler then reads `typeParams` as it is at that time.
						Message msg = new Message();
						msg.obj = typeParams;
						msg.what = refreshWhat;
						messageHandler.sendMessageDelayed(msg, 500);
					}
					typeTabText.setTextColor(selectedColor);
					detailTabText.setTextColor(unselectedColor);
					recommendTabText.setTextColor(unselectedColor);
					recommendArrow.setImageResource(R.drawable.down_arrow_rey);
				}
				break;
			case 2:
				// The third tab toggles the popup. The arrow turns 0→180 degrees when opening and
				// 180→360 when closing, and `setFillAfter` keeps it at the final angle.
				if (popupWindow.isShowing()) {
					arrowAnimation = new RotateAnimation(180f, 360f,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);// 箭头变换
					arrowAnimation.setDuration(200);
					arrowAnimation.setFillAfter(true);
					recommendArrow.startAnimation(arrowAnimation);
					popupWindow.dismiss();
				} else {
					arrowAnimation = new RotateAnimation(0f, 180f,
							Animation.RELATIVE_TO_SELF, 0.5f,
							Animation.RELATIVE_TO_SELF, 0.5f);// 箭头变换
					arrowAnimation.setDuration(200);
					arrowAnimation.setFillAfter(true);
					recommendArrow.startAnimation(arrowAnimation);
					// The popup drops below the index view, shifted right by half that view's
					// width.
					View view = findViewById(R.id.fragment_recommend_index);
					int width = view.getWidth();
					popupWindow.showAsDropDown(
							findViewById(R.id.fragment_recommend_index),
							width / 2, 0);
					// The popup entry for the current `selectedTab` is shown in red and the other
					// in the normal comment colour. Tab 0 leaves both normal.
					if (selectedTab == 1) {
						collocationText.setTextColor(getResources().getColor(
								R.color.red));
						similarText.setTextColor(getResources().getColor(
								R.color.comment_text_color));
					} else if (selectedTab == 2) {
						similarText.setTextColor(getResources().getColor(
								R.color.red));
						collocationText.setTextColor(getResources().getColor(
								R.color.comment_text_color));
					} else {
						similarText.setTextColor(getResources().getColor(
								R.color.comment_text_color));
						collocationText.setTextColor(getResources().getColor(
								R.color.comment_text_color));
					}
				}
				break;
			default:
				break;
			}
		}
	}

	/***
	 * 隐藏Fragment,在选中某一个Fragment前初始化所有Fragment为隐藏
	 * 
	 * @param transation
	 */
	@SuppressLint("NewApi")
	private void hideFragments(FragmentTransaction transation) {
		// Only fragments that have been created are hidden; null ones have never been added.
		if (detailFragment != null) {
			transation.hide(detailFragment);
		}
		if (paramsFragment != null) {
			transation.hide(paramsFragment);
		}
		if (collocationFragment != null) {
			transation.hide(collocationFragment);
		}
		if (similarFragment != null) {
			transation.hide(similarFragment);
		}
	}

	/**
	 * 网络请求成功回调
	 */
	@Override
	public void onSuccess(ResponseBean response) {
		// Each branch handles one request's reply. Replies come in any order, so each branch
		// checks the shared fields it depends on before using them.
		if (TextUtils.equals(response.flagId, baseInfoTag)) {
			// 加载商品基本信息
			Log.d("TAG", "商品详情获取成功");
			// `detailFragment` is set during `initViews`, so it exists before any reply can
			// arrive.
			goodsInfo = (GoodsInfoModulebean) response.data;
			if (goodsInfo != null) {
				// Appends to `urlBase` on every base-info reply, including reloads caused by a
				// sidebar selection.
				urlBase = urlBase + goodsInfo.getGoods_url();
				brandName = goodsInfo.getBrand_name();
				detailFragment.loadGoods(goodsInfo.getGoods_id());
				showGoodsInfo(goodsInfo);// 展示商品信息
				// When no image reply has set a list yet, the picture from base info is shown as a
				// fallback. A later image reply can replace it.
				if (imageUrls == null) {
					// 展示商品详情，图片用无水印
					showGoodsImages(null);
				}
			}
		} else if (TextUtils.equals(response.flagId, viceTitleTag)) {
			// 商品副标题获取成功
			Log.d("TAG", "副标题获取成功");
			// `bean` must be non-null here because its getters are called without a check.
			GoodsTariffModuleBean bean = (GoodsTariffModuleBean) response.data;
			subTitle = bean.getGoods_sub_title();
			if (subTitle != null && !subTitle.equals("")) {
				subTitleText.setText(subTitle);
				subTitleText.setVisibility(View.VISIBLE);
			} else {
				subTitleText.setVisibility(View.GONE);
			}
			// The subtitle link is stored even when the subtitle text is hidden, and the subtitle
			// click reads it.
			subTitleLink = bean.getGoods_sub_title_link();

		} else if (TextUtils.equals(response.flagId, couponInfoTag)) {
			// 商品优惠券获取成功
			Log.d("TAG", "商品优惠获取成功");
			GoodsCouponModuleBeanNew bean = (GoodsCouponModuleBeanNew) response.data;
			// The coupon rows are rebuilt from scratch for each reply, so reloading for another
			// variant does not pile up old rows.
			if (eventInnerLayout != null) {
				eventInnerLayout.removeAllViews();
			}
			// 组装商品优惠活动
			int couponCount = bean.getGoodsCouponList().size();
			// With no coupons, the divider above the event area is hidden.
			if (couponCount == 0) {
				couponTopView.setVisibility(View.GONE);
			} else {

				for (int i = 0; i < couponCount; i++) {
					String url = bean.getGoodsCouponList().get(i).getAct_url();
					String type = bean.getGoodsCouponList().get(i).getAct_tag();
					// Rows with a non-empty `act_url` are built with the arrow flag set to true
					// and get a click listener carrying the URL and tag. Other rows use false and
					// take no clicks.
					if (url != null && !url.equals("")) {// 可跳转
						TextView tag = ViewFactory.createTextView(true, false,
								context);
						TextView content = ViewFactory.createTextView(false,
								false, context);
						ImageView couponArrow = ViewFactory.createImageView(
								true, context);
						tag.setText(""
								+ bean.getGoodsCouponList().get(i).getAct_tag());
						content.setText(""
								+ buildCouponText(bean.getGoodsCouponList().get(
										i)));
						couponItemView = ViewFactory.createCouponItem(tag,
								content, couponArrow, context);
						eventInnerLayout.addView(couponItemView);
						couponItemView.setOnClickListener(new DescriptionClickListener(GooddescriptionActivity.this,url, type));
					} else {// 不跳转
						TextView tag = ViewFactory.createTextView(true, false,
								context);
						TextView content = ViewFactory.createTextView(false,
								false, context);
						ImageView couponArrow = ViewFactory.createImageView(
								false, context);
						tag.setText(""
								+ bean.getGoodsCouponList().get(i).getAct_tag());
						content.setText(""
								+ buildCouponText(bean.getGoodsCouponList().get(
										i)));
						couponItemView = ViewFactory.createCouponItem(tag,
								content, couponArrow, context);
						eventInnerLayout.addView(couponItemView);
					}
				}
			}
		} else if (TextUtils.equals(response.flagId, imgsTag)) {
			// The first call passes a freshly built bean and the second passes the reply's bean.
			// Each call takes one of the paths in `showGoodsImages`, and the reply's
			// high-resolution list is the one that stays when it is non-empty.
			Log.d("TAG", "商品图片获取成功");
			// 加载商品图片成功的回调,先显示无水印的再刷新为高清图
			showGoodsImages(new GoodsBigImgModuleBean());
			showGoodsImages((GoodsBigImgModuleBean) response.data);

		} else if (TextUtils.equals(response.flagId, reviewTag)) {
			// 商品评论获取成功
			Log.d("TAG", "商品评论获取成功");
			showReviews((GoodsReviewsModuleBean) response.data);

		} else if (TextUtils.equals(response.flagId, typeChooseTag)) {
			// 商品样式选择获取成功
			Log.d("TAG", "商品样式选择获取成功");
			// The style row and the divider below it are hidden only when colours, types and the
			// spec text are all missing.
			goodsStyle = (GoodsStyleModuleBean) response.data;
			if (goodsStyle.getAttr_colors() == null
					&& goodsStyle.getAttr_types() == null
					&& TextUtils
							.isEmpty(goodsStyle.getGoods_spec_show())) {
				styleBottomView.setVisibility(View.GONE);
				typeColorLayout.setVisibility(View.GONE);
			} else {
				typeColorLayout.setVisibility(View.VISIBLE);
			}

		} else if (TextUtils.equals(response.flagId, typeParamsTag)) {
			// 商品规格参数获取成功
			Log.d("TAG", "商品规格参数获取成功");
			// Only stored here; it is shown when the parameters tab is opened.
			typeParams = (GoodsTypeParamsModuleBean) response.data;

		} else if (TextUtils.equals(response.flagId, findSimilarMoreTag)) {
			// 找相似中的更多物品事件获取成功
			Log.d("TAG", "找更多产品事件获取成功");
		}
	}

	/**
	 * Failed requests are ignored, so any part whose reply fails keeps its default view.
	 */
	@Override
	public void onError(ResponseBean response) {

	}
	
	/**
	 * Matches the `registerComponentCallbacks` call in `onCreate`.
	 */
	@Override
	protected void onDestroy() {
		unregisterComponentCallbacks(memoryCallBack);
		super.onDestroy();
	}

	/**
	 * The analytics session is resumed here and paused in `onPause`, so each visible period of
	 * this page is counted.
	 */
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
