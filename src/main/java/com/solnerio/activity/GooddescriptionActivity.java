/*
 * Shows one product's detail page and keeps it in step with the server. On creation it reads the
 * goods id from the launching intent, builds the views, and sends seven tagged requests. onSuccess
 * routes each result by its flagId into one section: name and price, subtitle, promotion rows,
 * image pager, review counts, style chooser, or stored spec parameters. The lower area swaps four
 * fragments in one container, driven by a tab strip and a popup, and each swap begins a fresh
 * transaction and hides the others. A sidebar for picking a style opens only after both the basic
 * info and the style data have arrived, and choosing there reruns every request.
 */
package com.solnerio.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.solnerio.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Utils.CreateViewUtil;
import com.solnerio.Utils.DateUtil;
import com.solnerio.Utils.TitleBuilder;
import com.solnerio.adapter.GoodsDescriptionImagePagerAdapter;
import com.solnerio.apis.mlldescription.bean.GoodsCouponSubBean;
import com.solnerio.contentprovider.mlldescription.DetailSidebarManager;
import com.solnerio.contentprovider.mlldescription.GoodDetailFragmentOne;
import com.solnerio.contentprovider.mlldescription.GoodDetailFragmentTwo;
import com.solnerio.contentprovider.mlldescription.GoodsDescriptionContentprovider;
import com.solnerio.contentprovider.mlldescription.GoodsDescriptionTools;
import com.solnerio.contentprovider.mlldescription.ScrollViewExtendBottom;
import com.solnerio.contentprovider.mlldescription.SeekMatchGoodsFragment;
import com.solnerio.contentprovider.mlldescription.SeekSimilarityGoodsFragment;
import com.solnerio.contentprovider.mlldescription.SlidingLayout;
import com.solnerio.contentprovider.mlldescription.module.GoodsBigImgModuleBean;
import com.solnerio.contentprovider.mlldescription.module.GoodsCouponModuleBeanNew;
import com.solnerio.contentprovider.mlldescription.module.GoodsInfoModulebean;
import com.solnerio.contentprovider.mlldescription.module.GoodsReviewsModuleBean;
import com.solnerio.contentprovider.mlldescription.module.GoodsStyleModuleBean;
import com.solnerio.contentprovider.mlldescription.module.GoodsTariffModuleBean;
import com.solnerio.contentprovider.mlldescription.module.GoodsTypeParamsModuleBean;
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

/**
 * The activity is its own listener for clicks, image-pager paging, sidebar events and network
 * results. All of its handlers share the fields below as page state. Nothing is reset between
 * requests: a later response simply overwrites what an earlier one set.
 */
@SuppressLint("NewApi")
public class GooddescriptionActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, SlidingLayout.SidebarListener, HttpCallBack {

    private ViewPager goodsPicViewPager;
    private TextView goodsNameView, goodsPriceSmall, goodsPriceBig, goodsSaleNumber, goodsTuangou;
    private TextView goodsViceTitle;// 副标题
    private ScrollViewExtendBottom bottom;
    private Context mContext;
    /**
     * offset is the gap that centres the tab cursor inside one third of the screen, and bmpW is
     * the cursor bitmap's width; both are set once in InitImageView. pagerCount is the page count
     * of the image pager, used for the "n/N" guide text.
     */
    private int pagerCount, offset = 0, bmpW;// 动画图片宽度
    /**
     * Index (0, 1 or 2) of the tab the cursor currently sits under. playImageAnimation slides from
     * this index and then overwrites it.
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * The goods currently shown. It starts equal to goodsId and is replaced by onSidebarYes. The
     * comments screen, the sidebar manager and the match and similar fragments all read this
     * field.
     */
    private String goodId;
    private ImageView design_tag;// 推荐下更多
    private TextView paramTextview, recommendTextView;// 推荐下更多
    private Animation rIn;// 设计师推荐三角动画
    private View goodsViewTop, goodsViewBottom;// 优惠活动和推荐上下的无用View
    private LinearLayout goodsLinear;// 商品促销优惠活动线性布局
    private Button goodsPicGuide;// 商品图片页标
    private PopupWindow popupWindow;
    private RelativeLayout goodsTypeChose, fragmentCommend3;// 商品更多选择款式颜色和推荐下的三个选择
    private int unSelectedColor;// TextView未选中时颜色
    private int selectedColor;//fragment选中时颜色
    private GoodsDescriptionImagePagerAdapter imagePagerAdapter;
    private GoodsInfoModulebean goodsInfoModulebean;
    private TextView goodsReviewNumber; // 评论总数
    private TextView goodsReviewPoint; // 客户评价分数
    private GoodsStyleModuleBean goodsStyleModuleBean;
    /**
     * The id from the launching intent. It is used only for the first getgoods call and is never
     * updated afterwards.
     */
    private String goodsId;
    private DetailSidebarManager detailSidebarManager;
    private GoodsDescriptionContentprovider contentprovider;
    private ArrayList<String> imgs;
    private static final String TAG_GOODS_BASE_INFO = "TAG_GOODS_BASE_INFO";
    private static final String TAG_GOODS_VICE_TITLE = "TAG_GOODS_VICE_TITLE";
    private static final String TAG_GOODS_COUPON_INFO = "TAG_GOODS_COUPON_INFO";
    private static final String TAG_GOODS_IMGS = "TAG_GOODS_IMGS";
    private static final String TAG_GOODS_REVIEW = "TAG_GOODS_REVIEW";
    private static final String TAG_GOODS_TYPE_CHOOSE = "TAG_GOODS_TYPE_CHOOSE";
    private static final String TAG_GOODS_TYPE_PARAMS = "TAG_GOODS_TYPE_PARAMS";
    private static final String TAG_GOODS_FIND_SIMILAR_MORE = "TAG_GOODS_FIND_SIMILAR_MORE";
    private View goodsEventview;
    private GoodsTypeParamsModuleBean mGoodsTypeParamsModuleBean;
    private RefreshHandler refreshHandler;
    /**
     * Message code for the delayed spec-parameter refresh, sent from tab 1 and checked in
     * RefreshHandler.
     */
    private final int REFRESH_GOODSPARAM_WHAT = 16;
    private LinearLayout linear;
    private FragmentManager fragmentManager;
    private GoodDetailFragmentOne fragmentOne;
    private GoodDetailFragmentTwo fragmentTwo;
    /**
     * Shared slot for the transaction in progress. initParams opens it and initFragment commits
     * it. Every tab or popup click then assigns a new one, because a committed transaction cannot
     * be reused.
     */
    private FragmentTransaction transaction;
    private SlidingLayout mSlidingLayout;
    private RelativeLayout goods_comment;
    private SeekMatchGoodsFragment seekMatchGoodsFragment;
    private SeekSimilarityGoodsFragment similarityGoodsFragment;
    private TextView find_match, find_similar;// popwindow 找相似和搭配
    /**
     * 0 means neither popup entry is active, 1 means the match fragment was last chosen and 2
     * means the similar fragment. It decides which popup entry is drawn red.
     */
    private int design_flag = 0;// 设计师推荐按钮弹出popwindow标记

    private TitleBuilder titleBuilder;
    /**
     * Replaced with the mobile host plus the goods path once basic info arrives.
     */
    private String shareUrl = "http://m.shop.example";
    private String brand_name;
    /**
     * Starts as an empty string, so the subtitle click and goWeb's equality test have a non-null
     * value before the subtitle response arrives. The response then replaces it with the link it
     * received, which may be null.
     */
    private String viceUrl = "";// 副标题网址
    private String viceContent;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired so the
     * callback does not outlive the activity.
     */
    private final MemeryCallBack memoryCallBack = new MemeryCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The page's fragments are added afresh below, so saved ones are not restored beside
        // them.
        super.onCreate(null);
        // The order of the next steps matters. initParams creates the adapter, provider,
        // transaction and handler that initViews uses. initViews finds the views and the sliding
        // layout that initListeners wires up. getgoods needs the provider.
        setContentView(R.layout.activity_goods_description);
        /**注册内存紧张逻辑。**/
        registerComponentCallbacks(memoryCallBack);
        /**每次进入商品详情时会先清除图片缓存**/
        ImageLoader.getInstance().clearMemoryCache();
        // Clearing the image memory cache first means every detail page starts its picture loading
        // with an empty in-memory cache.
        initParams();
        initViews();
        initListeners();
        // Requests are keyed by goodsId from the intent. Later reloads pass the sidebar's new id
        // instead.
        getgoods(goodsId);
    }

    @Override
    public void onTrimMemory(int level) {
        // Any trim level, mild or severe, drops the whole image memory cache. The log line marks
        // when this happens.
        super.onTrimMemory(level);
        Log.i("memery", "=========> 缓存警长");
        ImageLoader.getInstance().clearMemoryCache();
    }

    /**
     * Each of the seven requests carries its own TAG constant and reports back to this activity.
     * onSuccess tells the results apart by that tag and fills each section independently. The
     * sections are written to tolerate any arrival order, for example images arriving before the
     * basic info.
     */
    public void getgoods(String goodsId) {
        /*基本信息*/
        contentprovider.getGooddescription("http://www.shop.example/shop_api/api/moreGoodsRightdetailApi?goods_id="
                + goodsId, TAG_GOODS_BASE_INFO, this);
        /*副标题*/
        contentprovider.getGoodsTariff("http://www.shop.example/shop_api/api/new_goodsTariff?qq-pf-to=pcqq.temporaryc2c&goods_id="
                + goodsId, TAG_GOODS_VICE_TITLE, this);
        /*优惠和买就送*/
        contentprovider.getGooddeCouponNew("http://www.shop.example/shop_api/api/goods_tariff?goods_id=" + goodsId,
                TAG_GOODS_COUPON_INFO, this);
        /*评论*/
        contentprovider.getGooddeReviews("http://www.shop.example/shop_api/api/goods_comment?limit_end=10&limit_start=0&goods_id="
                + goodsId, TAG_GOODS_REVIEW, this);
        /*规格参数*/
        contentprovider.getGoodsTypeParams("http://www.shop.example/shop_api/api/goods_spec?goods_id=" + goodsId,
                TAG_GOODS_TYPE_PARAMS, this);
        /*款式颜色版本*/
        getGoodsStyles(goodsId);
        /*轮播图片*/
        contentprovider.getGooddescriptionImg("http://www.shop.example/shop_api/api/hd_img_api?&type=iphone&goods_id="
                + goodsId, TAG_GOODS_IMGS, this);
    }

    /**
     * Kept separate so the style data can be requested on its own with the same tag. onSuccess
     * stores the result in goodsStyleModuleBean, which the type-chooser click needs.
     */
    private void getGoodsStyles(String goodsId) {
        /*获取款式颜色版本*/
        contentprovider.getGoodsStyles("http://www.shop.example/shop_api/api/new_goodsType?goods_id=" + goodsId,
                TAG_GOODS_TYPE_CHOOSE, this);
    }

    private void refreshGoodsReview(GoodsReviewsModuleBean bean) {
        // Both counts are inserted into fixed text exactly as the server sent them; nothing here
        // reformats them.
        goodsReviewNumber.setText("共" + bean.getComments_count() + "个评价");
        goodsReviewPoint.setText("客户评价(评分：" + bean.getComment_all_rank() + ")");
    }

    /**
     * Picks the pager's image source. If the big-image bean has a non-empty 640x424 list, that
     * list is used. Otherwise the single detail-page image is used, provided basic info has
     * loaded. A null bean goes straight to the detail image, and onSuccess passes null only after
     * goodsInfoModulebean is set. Every branch then re-sets the adapter so the pager rebuilds its
     * pages, reads the new count, and resets the guide and the pager to page one. With four images
     * the guide shows "1/4".
     */
    private void refreshGoodsPicView(GoodsBigImgModuleBean goodsBigImgModuleBean) {
        if (imagePagerAdapter == null || goodsBigImgModuleBean == null) {
            imgs = (ArrayList<String>) getgoodsInfoImage(goodsInfoModulebean);
            imagePagerAdapter.updateDate(imgs);
            goodsPicViewPager.setAdapter(imagePagerAdapter);
            pagerCount = imagePagerAdapter.getCount();
            imagePagerAdapter.notifyDataSetChanged();
            goodsPicGuide.setText(getBigSmallText("1" + "/" + pagerCount));
            goodsPicViewPager.setCurrentItem(0);
        } else {
            // With an empty bean and no basic info yet, none of these branches runs. The pager
            // stays as it was until the base-info response fills it.
            if (goodsBigImgModuleBean.getImg_640_424() != null && goodsBigImgModuleBean.getImg_640_424().size() != 0) {
                imgs = (ArrayList<String>) goodsBigImgModuleBean.getImg_640_424();
                imagePagerAdapter.updateDate(imgs);
                goodsPicViewPager.setAdapter(imagePagerAdapter);
                pagerCount = imagePagerAdapter.getCount();
                imagePagerAdapter.notifyDataSetChanged();
                goodsPicGuide.setText(getBigSmallText("1" + "/" + pagerCount));
                goodsPicViewPager.setCurrentItem(0);
            } else {
                if (goodsInfoModulebean != null) {
                    imgs = (ArrayList<String>) getgoodsInfoImage(goodsInfoModulebean);
                    imagePagerAdapter.updateDate(imgs);
                    goodsPicViewPager.setAdapter(imagePagerAdapter);
                    pagerCount = imagePagerAdapter.getCount();
                    imagePagerAdapter.notifyDataSetChanged();
                    goodsPicGuide.setText(getBigSmallText("1" + "/" + pagerCount));
                    goodsPicViewPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * 字体大小不同
     */
    private Spannable getBigSmallText(String string) {
        // Splits on "/" so the current page number is drawn larger than the total. For "3/7",
        // temp[0] is "3": characters 0..1 get 17sp and "/7" (1..3) gets 11sp. Sizes go through
        // sp2px so the spans hold absolute pixels.
        String[] temp = string.split("/");
        Spannable WordtoSpan = new SpannableString(string);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(GoodsDescriptionTools.sp2px(17, mContext)), 0, temp[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(GoodsDescriptionTools.sp2px(11, mContext)), temp[0].length(), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return WordtoSpan;
    }

    /**
     * 没有大图信息时，用商品详情中的图片
     */
    private List<String> getgoodsInfoImage(GoodsInfoModulebean goodsInfoModulebean) {
        // Always returns exactly one URL. It prefers the no-watermark 565 image, and otherwise
        // builds a URL by prefixing the image host to goods_img.
        List<String> datas = new ArrayList<String>();
        if (goodsInfoModulebean.getNo_water_565() != null) {
            datas.add(goodsInfoModulebean.getNo_water_565());
        } else {
            datas.add("http://image.shop.example/" + goodsInfoModulebean.getGoods_img());
        }
        return datas;
    }

    private void refreshGoodsBasicView(GoodsInfoModulebean bean) {
        goodsNameView.setText(getGoodsName(bean));/*商品名称*/
        // Both prices arrive as strings. The parsing branch needs both to be non-empty numeric
        // text, because Double.parseDouble would throw on anything else.
        String shop_price = bean.getShop_price();
        String show_price = bean.getShow_price();
        if (shop_price != null && !shop_price.equals("") && show_price != null && !show_price.equals("")) {

            double shopPrice = Double.parseDouble(bean.getShop_price());
            double showPrice = Double.parseDouble(bean.getShow_price());

            // Whichever price is lower is shown as the selling price, and the higher one is shown
            // struck through. For shop 199 and show 159, the main price reads ￥159 and the struck
            // one ￥199. Equal prices hide the struck view.
            if (shopPrice > showPrice) {//较低的价格作为售价显示，较高的价格划线显示
                goodsPriceBig.setVisibility(View.VISIBLE);
                goodsPriceSmall.setText("￥" + bean.getShow_price());
                goodsPriceBig.setText(getTextDeleted("￥" + bean.getShop_price()));
            } else if (shopPrice == showPrice) {
                goodsPriceBig.setVisibility(View.GONE);
                goodsPriceSmall.setText("￥" + bean.getShow_price());
            } else if (shopPrice < showPrice) {
                goodsPriceBig.setVisibility(View.VISIBLE);
                goodsPriceSmall.setText("￥" + bean.getShop_price());
                goodsPriceBig.setText(getTextDeleted("￥" + bean.getShow_price()));
            }
        } else if (shop_price != null && (show_price == null || show_price.equals(""))) {
            goodsPriceBig.setVisibility(View.GONE);
            goodsPriceSmall.setText("￥" + bean.getShop_price());
        } else if (show_price != null && (shop_price == null || shop_price.equals(""))) {
            goodsPriceBig.setVisibility(View.GONE);
            goodsPriceSmall.setText("￥" + bean.getShow_price());
        }
        goodsSaleNumber.setText(String.format(
                "已售%s", bean.getTotal_sold_yes_count()));
        // A non-null group-buy object is what marks a group-buy item. Without one, both the
        // countdown text and the event divider view are hidden.
        if (bean.getGroupBuy() != null) {
            /** 团购情况，显示团购相关活动信息*/
            goodsTuangou.setVisibility(View.VISIBLE);
            goodsTuangou.setText(calculateTuangouTime(bean));
        } else {
            /** 非团购商品，不显示团购信息*/
            goodsTuangou.setVisibility(View.GONE);
            goodsEventview.setVisibility(View.GONE);
        }
    }

    /**
     * 计算团购倒计时
     */
    private String calculateTuangouTime(GoodsInfoModulebean bean) {
        // Start and end times come as strings holding seconds. They are multiplied by 1000 for
        // Date and for comparison with System.currentTimeMillis.
        long beginTime = Long.valueOf(bean.getGroupBuy().getStart_time());
        long endTime = Long.valueOf(bean.getGroupBuy().getEnd_time());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        // 时间戳以秒为单位
        Date date1 = new Date(beginTime * 1000);
        Date date2 = new Date(endTime * 1000);
        // The formatted start and end dates go only to the log; the returned text uses just the
        // remaining-time split.
        Log.d("TAG", "开始时间：" + sdf.format(date1) + "结束时间：" + sdf.format(date2));

        // The remaining milliseconds are split into days, leftover hours and leftover minutes, and
        // seconds are truncated. For 90,061,000 ms left: 1 day, remainder 3,661,000 gives 1 hour,
        // remainder 61,000 gives 1 minute. Each line reads the clock separately, so near a
        // boundary the three figures come from slightly different instants.
        long day = (endTime * 1000 - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
        long hour = ((endTime * 1000 - System.currentTimeMillis()) % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long min = (((endTime * 1000 - System.currentTimeMillis()) % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
        return "该商品享团购价，活动剩" + day + "天" + hour + "时" + min + "分结束";
    }

    @Override
    protected void initViews() {
        View title_view = findViewById(R.id.title_view);
        // A TitleBuilder wraps the included title view. Later in this method it sets the title
        // text and hooks the back button to this activity's onClick.
        title_view.setBackgroundColor(getResources().getColor(R.color.white));
        titleBuilder = new TitleBuilder(this, title_view);
        bottom = (ScrollViewExtendBottom) findViewById(R.id.detail_scroll);
        goodsPicViewPager = (ViewPager) findViewById(R.id.goods_img_viewpager);
        goodsNameView = (TextView) findViewById(R.id.goods_name);
        goodsPriceSmall = (TextView) findViewById(R.id.goods_price_small);
        goodsPriceBig = (TextView) findViewById(R.id.goods_price_big);
        goodsSaleNumber = (TextView) findViewById(R.id.goods_sale);
        goodsViceTitle = (TextView) findViewById(R.id.goods_info2);/*副标题*/
        goodsTuangou = (TextView) findViewById(R.id.goods_tuangou);/*活动*/
        goodsEventview = findViewById(R.id.goods_event_view);
        goodsPicGuide = (Button) findViewById(R.id.goods_viewpager_guide);
        goodsReviewNumber = (TextView) findViewById(R.id.goods_review_number);
        goodsReviewPoint = (TextView) findViewById(R.id.goods_review_point);
        goodsTypeChose = (RelativeLayout) findViewById(R.id.goods_type_color);
        design_tag = (ImageView) findViewById(R.id.fragment_recommend_img);
        // Attaches the empty adapter created in initParams. Its data is filled later by
        // refreshGoodsPicView once images or basic info arrive.
        goodsPicViewPager.setAdapter(imagePagerAdapter);
        goodsViewTop = findViewById(R.id.goods_view_top);
        goodsViewBottom = findViewById(R.id.goods_view_bottom);
        fragmentCommend3 = (RelativeLayout) findViewById(R.id.fragment_recommend_rela);
        goodsLinear = (LinearLayout) findViewById(R.id.goods_event_inner);
        selectedColor = getResources().getColor(R.color.red);
        unSelectedColor = getResources().getColor(R.color.text_false);
        goods_comment = (RelativeLayout) findViewById(R.id.goods_comment);

        /**
         * 导航下面的商品图片,是一个固定的长宽比
         */
        findViewById(R.id.banner_layout).getLayoutParams().height = ToolUtil.getDisplayWidth(this) * 447 / 720;

        // initSlidingView must run here, before initListeners, because that method calls
        // mSlidingLayout.setListener.
        initPopUpView();
        initSlidingView();
        InitImageView();
        // Tab 0 starts selected in InitTextView, which matches initFragment adding only
        // fragmentOne.
        InitTextView();
        initFragment();
        titleBuilder.builderTitlecontent(getResources().getString(R.string.productdetail))
                .builderBack(null, this);
        // mContext is already set by initParams, so dip2px can convert 25dp to pixels here.
        titleBuilder.getRightImage().getLayoutParams().height = ToolUtil.dip2px(mContext, 25);

    }

    /**
     * 初始化sliding面板设置
     */
    private void initSlidingView() {
        // The method serves two callers. The first call, from initViews, only locates the layout
        // and gives it a gesture detector fed by itself. Each later call, from the type-chooser
        // click, builds a new DetailSidebarManager and refreshes it from the current style and
        // basic-info beans. Those beans must both be non-null, which onClick checks.
        if (mSlidingLayout == null) {
            mSlidingLayout = (SlidingLayout) findViewById(R.id.detail_slidinglayout);
            mSlidingLayout.setGestureDetector(new GestureDetector(this, mSlidingLayout));
        } else {
            /** 初始化side bar*/
            detailSidebarManager = new DetailSidebarManager(this, mSlidingLayout, goodId, goodsStyleModuleBean);
            detailSidebarManager.refreshSidebar(goodsStyleModuleBean, goodsInfoModulebean, true);
        }
    }

    @Override
    protected void initListeners() {
        // The viewer for the big image reads imgs and the pager's current item at click time, so
        // it always opens on the page being shown.
        goods_comment.setOnClickListener(this);
        goodsViceTitle.setOnClickListener(this);/*副标题*/
        /**
         * 图片轮播条
         */
        goodsPicViewPager.setOnPageChangeListener(this);
        /**
         * 更多选择
         */
        goodsTypeChose.setOnClickListener(this);
        goodsPicViewPager.setOnClickListener(this);
        mSlidingLayout.setListener(this);
        /**
         * 点击商品图片进入大图显示
         */
        imagePagerAdapter.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(GooddescriptionActivity.this, GoodsDescriptionImageActivity.class);
                // imgs is the same list last given to the pager adapter, so the index matches a
                // position in that list.
                intent.putStringArrayListExtra("TAG_IMGS", imgs);//ViewPager 传值使用位置
                int index = goodsPicViewPager.getCurrentItem();
                intent.putExtra("TAG_INDEX", index);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 推荐下的弹出窗口：找搭配和找相似
     */
    private void initPopUpView() {
        // The popup holds the "find match" and "find similar" entries and is shown below the
        // recommend tab. Their clicks go to this activity's onClick.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_goods_description_fragment_popupwindow, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, false);
        find_match = (TextView) view.findViewById(R.id.goods_fragment_dapei);/*popwindow 搭配*/
        find_similar = (TextView) view.findViewById(R.id.goods_fragment_xiangshi);/*popwindow 相似*/
        find_match.setOnClickListener(this);
        find_similar.setOnClickListener(this);
        // 设置背景，点击窗口外部时关闭
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every way of dismissing the popup ends here. The window alpha is restored to
                // opaque and the arrow is rotated from 180 back to 360 degrees, undoing the
                // rotation played when the popup opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                rIn = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                        0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 设置参数
                rIn.setDuration(200);
                rIn.setFillAfter(true);
                design_tag.startAnimation(rIn);
            }
        });
    }


    @Override
    protected void initParams() {
        // Must run before initViews. It supplies mContext, the pager adapter, the content
        // provider, the fragment manager with an open transaction (committed by initFragment), and
        // the handler.
        mContext = this;
        goodsId = getIntent().getStringExtra("goodsId");
        goodId = goodsId;
        imagePagerAdapter = new GoodsDescriptionImagePagerAdapter(mContext);
        contentprovider = new GoodsDescriptionContentprovider(this);
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The handler is created on the UI thread, so its delayed messages run there and can touch
        // fragment views.
        refreshHandler = new RefreshHandler();
    }

    //**************************************参数构造，生成内容*********************************//

    /**
     * 获得商品名称
     */
    private String getGoodsName(GoodsInfoModulebean bean) {
        // Builds "[brand] style name". For brand A, style B and name C the result is "[A] B C".
        // When the goods URL contains the marker text checked below, the style part is left out
        // and the result is "[A]C".
        String goodsUrl = bean.getGoods_url();// url中包含chuangdian项,商品款式不显示
        StringBuilder name = new StringBuilder();
        name.append("[" + bean.getBrand_name() + "]");
        if (!(goodsUrl == null || goodsUrl.equals("")) && goodsUrl.contains("chuangdian")) {
        } else {
            name.append(" " + bean.getStyle_name() + " ");
        }
        name.append(bean.getGoods_name());
        return name.toString();
    }

    /**
     * @param name 给传入的文字加一道横线
     */
    private SpannableString getTextDeleted(String name) {
        // The strike covers the whole string, including the currency sign the caller prepends.
        SpannableString ss = new SpannableString(name);
        ss.setSpan(new StrikethroughSpan(), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 拼接活动描述和活动时间
     */
    private String getActivityInfo(GoodsCouponSubBean bean) {
        // Builds a promotion row's description. An auction tag gets a starting-price prefix. A
        // description containing "&" keeps only what follows its first ";", prefixed with ￥ and
        // followed by a comma: "x&y;99" becomes "￥99,". The result is then cut to 25 characters
        // plus "..." and followed by the activity time. That time is skipped for the free-shipping
        // tag and is suffixed with "开始" for 秒杀 or 拍卖 tags and with "结束" for all other tags.
        StringBuilder stringBuilder = new StringBuilder();
        String desc = bean.getAct_desc();
        if (bean.getAct_tag().equals("拍卖")) {
            stringBuilder.append("起拍价");
        }
        if (desc != null && desc.contains("&")) {
            desc = "￥" + desc.substring(desc.indexOf(";") + 1, desc.length());
            desc += ",";
        }
        // Truncation happens after the currency sign and comma are added, so they count toward the
        // 25 characters.
        if (desc != null && desc.length() > 25) {
            desc = desc.substring(0, 25) + "...";
        }

        if (desc != null) {
            stringBuilder.append(desc);
        }

        if (bean.getAct_time() != null && !"".equals(bean.getAct_time())) {
            if (bean.getAct_tag().contains("秒杀") || bean.getAct_tag().contains("拍卖")) {
                stringBuilder.append(calculateTuangouTime(bean));
                stringBuilder.append("开始");
            } else if (bean.getAct_tag().contains("包邮")) {
                stringBuilder.append("");
            } else {
                stringBuilder.append(calculateTuangouTime(bean));
                stringBuilder.append("结束");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 计算时间
     */
    private String calculateTuangouTime(GoodsCouponSubBean bean) {
        // act_time holds seconds. It is turned into a millisecond string and rendered by two
        // DateUtil formatters. Each part is preceded by a space so the text separates from the
        // description before it.
        String time = bean.getAct_time();
        long times = Long.parseLong(time);
        String actTime = String.valueOf(times * 1000);
        String time1 = DateUtil.getMillToDate5(actTime);
        String time2 = DateUtil.getMillToDate6_1(actTime);
        return " " + time1 + " " + time2;
    }
    //**************************************活动点击，要求跳转到对应网页的操作*********************************//

    /**
     * 某些活动栏目为网址,点击进入网址,非以上情况跳转到web.
     */
    private void goWeb(String eventUrl, String eventTag) {
        // A null or empty URL opens nothing. The web page receives the URL under "urlKey" and a
        // caption under "urlDetail". The caption is the subtitle text when the URL equals the
        // subtitle link, and the clicked activity's tag otherwise.
        if (eventUrl != null && eventUrl.length() > 0) {
            Intent intent = new Intent(mContext, WebActivity.class);
            if (eventUrl.equals(viceUrl)) {//如果传入的网址是副标题网址
                intent.putExtra("urlDetail", viceContent);
            } else {
                intent.putExtra("urlDetail", eventTag);
            }
            intent.putExtra("urlKey", eventUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*副标题点击，viceUrl全局地址*/
            case R.id.goods_info2:
                // The subtitle is clickable only after its response has supplied a non-empty link.
                if (viceUrl != null && !"".equals(viceUrl)) {
                    goWeb(viceUrl, viceContent);
                }
                break;
            case R.id.goods_type_color:
                if (NetWorkUtils.isConnected(mContext)) {
                    /*这两个条件是在getgoods()的监听中设置的，基本信息和款式选择信息*/
                    /*如果为真，说明商品的两个接口都完成了*/
                    if ((goodsInfoModulebean != null) & (goodsStyleModuleBean != null) == true) {
                        initSlidingView();
                        if (mSlidingLayout.isOpened()) {
                            mSlidingLayout.closeSidebar();
                        } else {
                            mSlidingLayout.openSidebar();
                        }
                    } else {
                        Toast.makeText(this, "数据获取中，稍后重试.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.goods_comment:
                if (NetWorkUtils.isConnected(mContext)) {
                    // goodId is forwarded rather than goodsId, so after a sidebar change the
                    // comments shown belong to the newly chosen goods.
                    if (goodId != null) {
                        Intent mIntent = new Intent(GooddescriptionActivity.this, UserCommentActivity.class);
                        mIntent.putExtra("goodsId", goodId);
                        GooddescriptionActivity.this.startActivity(mIntent);
                    }
                } else {
                    Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.goods_fragment_dapei:
                if (NetWorkUtils.isConnected(mContext)) {
                    // A fresh transaction replaces the committed one. Scrolling to the top, moving
                    // the cursor to the third tab and dela() make the recommend tab look selected.
                    // The match fragment is added on first use and only shown on later uses, while
                    // the other three are hidden.
                    transaction = fragmentManager.beginTransaction();
                    bottom.scrollTo(0, 0);
                    design_flag = 1;
                    playImageAnimation(2);
                    dela();

                    if (seekMatchGoodsFragment == null) {/*首次加载搭配fragment*/
                        if (fragmentOne != null) {
                            transaction.hide(fragmentOne);
                        }
                        if (fragmentTwo != null) {
                            transaction.hide(fragmentTwo);
                        }
                        if (similarityGoodsFragment != null) {
                            transaction.hide(similarityGoodsFragment);
                        }
                        seekMatchGoodsFragment = (SeekMatchGoodsFragment) SeekMatchGoodsFragment.getInstance(goodId);
                        transaction.add(R.id.id_content, seekMatchGoodsFragment);
                    } else {
                        if (fragmentOne != null) {
                            transaction.hide(fragmentOne);
                        }
                        if (fragmentTwo != null) {
                            transaction.hide(fragmentTwo);
                        }
                        if (similarityGoodsFragment != null) {
                            transaction.hide(similarityGoodsFragment);
                        }
                        transaction.show(seekMatchGoodsFragment);
                    }
                    transaction.commit();
                } else {
                    Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.goods_fragment_xiangshi:
                if (NetWorkUtils.isConnected(mContext)) {
                    // Mirrors the match case for the similar fragment. The flag is set to 2 so the
                    // popup later highlights "similar".
                    transaction = fragmentManager.beginTransaction();
                    design_flag = 2;
                    bottom.scrollTo(0, 0);
                    playImageAnimation(2);
                    dela();

                    if (similarityGoodsFragment == null) {/*首次加载相似fragment*/
                        if (fragmentOne != null) {
                            transaction.hide(fragmentOne);
                        }
                        if (fragmentTwo != null) {
                            transaction.hide(fragmentTwo);
                        }
                        if (seekMatchGoodsFragment != null) {
                            transaction.hide(seekMatchGoodsFragment);
                        }
                        similarityGoodsFragment = (SeekSimilarityGoodsFragment) SeekSimilarityGoodsFragment.getInstance(goodId);
                        transaction.add(R.id.id_content, similarityGoodsFragment);
                    } else {
                        if (fragmentOne != null) {
                            transaction.hide(fragmentOne);
                        }
                        if (fragmentTwo != null) {
                            transaction.hide(fragmentTwo);
                        }
                        if (seekMatchGoodsFragment != null) {
                            transaction.hide(seekMatchGoodsFragment);
                        }
                        transaction.show(similarityGoodsFragment);
                    }
                    transaction.commit();
                } else {
                    Toast.makeText(this, "没有网络连接，请检查您的网络设置!", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case R.id.rl_title_left:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // An open sidebar consumes the first back press. When the caller passed needCollect "1",
        // RESULT_OK is set before finishing; any other value, or none, leaves the result
        // untouched.
        if (mSlidingLayout.isOpened()) {
            mSlidingLayout.closeSidebar();
        } else {
            if (getIntent().getStringExtra("needCollect") != null && "1".equals(getIntent().getStringExtra("needCollect"))) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        }
    }

    /**
     * Used after a popup entry is chosen. Dismissing the popup fires its dismiss listener, which
     * restores the window alpha and rotates the arrow back. The recommend tab is then coloured as
     * selected and its arrow is switched to the red image.
     */
    private void dela() {
        alphaBackground(1.0f);
        popupWindow.dismiss();
        recommendTextView.setTextColor(selectedColor);
        tuWenTextView.setTextColor(unSelectedColor);
        paramTextview.setTextColor(unSelectedColor);
        design_tag.setImageResource(R.drawable.down_arrow_red);
    }

    /**
     * 设置窗口透明
     */
    private void alphaBackground(float f) {
        // An alpha of 1.0 is fully opaque; the value is applied to the whole window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    //*************************ViewPager内容*************************//
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so page 0 shows as "1/N".
        goodsPicGuide.setText(getBigSmallText(position + 1 + "/" + pagerCount));
    }

    /**
     * 动画
     */
    private ImageView imageView;

    //*************************init滚动Tab&Fragment*************************//
    private void InitImageView() {
        imageView = (ImageView) findViewById(R.id.cursor);
        // The cursor bitmap is decoded only to read its width. offset centres it in a third of the
        // screen: a 1080px screen with a 120px cursor gives (360 - 120) / 2 = 120. The matrix
        // places it under the first tab.
        bmpW = BitmapFactory.decodeResource(getResources(), R.drawable.tab_selected_bg).getWidth();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        offset = (screenW / 3 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        imageView.setImageMatrix(matrix);// 设置动画初始位置
    }

    private void initFragment() {
        /** 初始化图文详情fragment*/
        fragmentOne = new GoodDetailFragmentOne(mContext);
        transaction.add(R.id.id_content, fragmentOne);
        transaction.commit();
    }

    private TextView tuWenTextView;

    private void InitTextView() {
        tuWenTextView = (TextView) findViewById(R.id.fragment_tuwen_1);
        paramTextview = (TextView) findViewById(R.id.fragment_type_2);
        recommendTextView = (TextView) findViewById(R.id.fragment_recommend_3);
        tuWenTextView.setTextColor(selectedColor);
        paramTextview.setTextColor(unSelectedColor);
        recommendTextView.setTextColor(unSelectedColor);
        // The indices 0, 1 and 2 map to the detail, params and recommend tabs. The recommend tab's
        // click is attached to its surrounding layout, not its text.
        tuWenTextView.setOnClickListener(new FragmentOnClickListener(0));
        paramTextview.setOnClickListener(new FragmentOnClickListener(1));
        fragmentCommend3.setOnClickListener(new FragmentOnClickListener(2));
    }

    /**
     * 点击事件
     */
    private class FragmentOnClickListener implements View.OnClickListener {
        private int index = 0;

        public FragmentOnClickListener(int position) {
            index = position;
        }

        @Override
        public void onClick(View v) {
            // Every click opens a new transaction and queues hides for all four fragments. The
            // chosen case then queues a show, which takes effect after the hides. When the popup
            // is showing, tabs 0 and 1 commit nothing, so the queued hides never apply. Tab 2
            // never commits, since it only opens or closes the popup.
            transaction = fragmentManager.beginTransaction();
            hideFragments(transaction);
            switch (index) {
                case 0:
                    bottom.scrollTo(0, 0);
                    if (!popupWindow.isShowing()) {
                        design_flag = 0;
                        playImageAnimation(0);
                        /*如果第一个fragmentone为空*/
                        if (fragmentOne == null) {
                            fragmentOne = new GoodDetailFragmentOne(mContext);
                            transaction.add(R.id.id_content, fragmentOne);
                        } else {
                            /*隐藏其他的fragment*/
                            if (fragmentTwo != null) {
                                transaction.hide(fragmentTwo);
                            }
                            if (seekMatchGoodsFragment != null) {
                                transaction.hide(seekMatchGoodsFragment);
                            }
                            if (similarityGoodsFragment != null) {
                                transaction.hide(similarityGoodsFragment);
                            }
                            transaction.show(fragmentOne);
                        }
                        transaction.commit();
                        /*字体颜色设置*/
                        tuWenTextView.setTextColor(selectedColor);
                        paramTextview.setTextColor(unSelectedColor);
                        recommendTextView.setTextColor(unSelectedColor);
                        design_tag.setImageResource(R.drawable.down_arrow_rey);
                    }
                    break;
                case 1:
                    bottom.scrollTo(0, 0);
                    if (!popupWindow.isShowing()) {
                        design_flag = 0;
                        playImageAnimation(1);
                        if (fragmentTwo == null) {
                            fragmentTwo = new GoodDetailFragmentTwo(mContext);
                            transaction.add(R.id.id_content, fragmentTwo);
                        } else {
                            /*隐藏其他的fragment*/
                            if (fragmentOne != null) {
                                transaction.hide(fragmentOne);
                            }
                            if (seekMatchGoodsFragment != null) {
                                transaction.hide(seekMatchGoodsFragment);
                            }
                            if (similarityGoodsFragment != null) {
                                transaction.hide(similarityGoodsFragment);
                            }
                            transaction.show(fragmentTwo);
                        }
                        transaction.commit();
                        /*延时刷新规格参数內容*/
                        if (mGoodsTypeParamsModuleBean != null) {
                            Message msg = new Message();
                            msg.obj = mGoodsTypeParamsModuleBean;
                            msg.what = REFRESH_GOODSPARAM_WHAT;
                            refreshHandler.sendMessageDelayed(msg, 500);
                        }
                        /*字体颜色设置*/
                        paramTextview.setTextColor(selectedColor);
                        tuWenTextView.setTextColor(unSelectedColor);
                        recommendTextView.setTextColor(unSelectedColor);
                        design_tag.setImageResource(R.drawable.down_arrow_rey);
                    }
                    break;
                case 2:
                    // Clicking the recommend tab toggles the popup. Opening rotates the arrow from
                    // 0 to 180 degrees. Closing rotates it back and then dismisses, and the
                    // dismiss listener plays the same closing rotation again.
                    if (popupWindow.isShowing()) {
                        rIn = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 设置参数
                        rIn.setDuration(200);
                        rIn.setFillAfter(true);
                        design_tag.startAnimation(rIn);
                        popupWindow.dismiss();
                    } else {/*如果popwindow 不显示，则点击弹出popwindow*/
                        rIn = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);// 设置参数
                        rIn.setDuration(200);
                        rIn.setFillAfter(true);
                        design_tag.startAnimation(rIn);
                        int width = findViewById(R.id.fragment_recommend_index).getWidth();
                        // The popup drops from the recommend index view, shifted right by half its
                        // width. The entry for the last chosen fragment (design_flag) is drawn
                        // red.
                        popupWindow.showAsDropDown(findViewById(R.id.fragment_recommend_index), width / 2, 0);
                        if (design_flag == 1) {
                            find_match.setTextColor(getResources().getColor(R.color.red));
                            find_similar.setTextColor(getResources().getColor(R.color.comment_text_color));
                        } else if (design_flag == 2) {
                            find_similar.setTextColor(getResources().getColor(R.color.red));
                            find_match.setTextColor(getResources().getColor(R.color.comment_text_color));
                        } else {
                            find_similar.setTextColor(getResources().getColor(R.color.comment_text_color));
                            find_match.setTextColor(getResources().getColor(R.color.comment_text_color));
                        }
                    }
                    break;

            }
        }

    }

    /**
     * 动画效果
     */
    private void playImageAnimation(int i) {
        // One tab step is offset*2 + bmpW, which is a third of the screen width (120*2 + 120 = 360
        // on a 1080px screen). Moving from tab 0 to tab 2 therefore translates from 0 to 720px.
        // fillAfter keeps the cursor where the animation ends.
        int one = offset * 2 + bmpW;
        Animation animation = new TranslateAnimation(one * currIndex, one * i, 0, 0);
        currIndex = i;
        animation.setFillAfter(true);
        animation.setDuration(300);
        imageView.startAnimation(animation);
    }


    //*************************Fragment回调*************************//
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
    public boolean onContentTouchedWhenOpening() {
        // Returning false means content touches made while the sidebar opens are not claimed here.
        return false;
    }

    @Override
    public String onSidebarYes(String newGoodsId) {
        // Reloads every section for the chosen goods and makes it the current goodId. The views
        // already shown stay until each new response replaces them.
        getgoods(newGoodsId);
        goodId = newGoodsId;
        return null;
    }

    //*************************网络回调*************************//
    @Override
    public void onSuccess(ResponseBean responseBeah) {
        // Results are routed by flagId, the tag given in getgoods. Each branch casts data to the
        // bean type its request returns and updates only its own section, so responses can land in
        // any order.
        if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_BASE_INFO)) {
            /*商品详情匹配*/
            Log.d("TAG", "商品详情获取成功");
            goodsInfoModulebean = (GoodsInfoModulebean) responseBeah.data;
            if (null != goodsInfoModulebean) {
                shareUrl = "http://m.shop.example" + goodsInfoModulebean.getGoods_url();
                brand_name = goodsInfoModulebean.getBrand_name();
                // fragmentOne was added in initFragment, so it already exists when the detail
                // content is loaded by goods id.
                fragmentOne.loadUrl(goodsInfoModulebean.getGoods_id());
                refreshGoodsBasicView(goodsInfoModulebean);
                // imgs is still null only if no image source has been applied yet. In that case
                // the detail image fills the pager until the big-image response replaces it.
                if (imgs==null){
                    /*还没有大图数据时，先用商品详情中的图片*/
                    refreshGoodsPicView(null);
                }
            }
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_VICE_TITLE)) {
            /*商品副标题获取成功*/
            Log.d("TAG", "副标题获取成功");
            GoodsTariffModuleBean goodsTariffModuleBean = (GoodsTariffModuleBean) responseBeah.data;
            viceContent = goodsTariffModuleBean.getGoods_sub_title();/*副标题内容*/
            if (viceContent != null && !viceContent.equals("")) {
                goodsViceTitle.setText(viceContent);
                goodsViceTitle.setVisibility(View.VISIBLE);
            } else {
                goodsViceTitle.setVisibility(View.GONE);
            }
            // Stored for the subtitle click and for goWeb's comparison. A null link makes the
            // subtitle unclickable.
            viceUrl = goodsTariffModuleBean.getGoods_sub_title_link();/*副标题内容链接*/
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_COUPON_INFO)) {
            /*优惠信息获取成功*/
            Log.d("TAG", "商品优惠获取成功");
            GoodsCouponModuleBeanNew bean = (GoodsCouponModuleBeanNew) responseBeah.data;
            if (goodsLinear != null) {
                // Old rows are cleared first, so a reload after a sidebar change does not stack
                // promotions. An empty list hides only the top divider view.
                goodsLinear.removeAllViews();
            }
            int beanSize = bean.getGoodsCouponList().size();
            if (beanSize == 0) {
                goodsViewTop.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < beanSize; i++) {
                    // eventUrl and tagContent are final copies for each row, so each row's
                    // listener opens its own activity. Rows without a URL get no click listener
                    // and a different arrow image.
                    final String eventUrl = bean.getGoodsCouponList().get(i).getAct_url();
                    final String tagContent = bean.getGoodsCouponList().get(i).getAct_tag();
                    if (eventUrl != null && !eventUrl.equals("")) {
                        TextView tag = CreateViewUtil.createTextView(true, false, mContext);
                        TextView desc = CreateViewUtil.createTextView(false, false, mContext);
                        ImageView image = CreateViewUtil.createImageView(true, mContext);
                        tag.setText(bean.getGoodsCouponList().get(i).getAct_tag() + "");
                        desc.setText(getActivityInfo(bean.getGoodsCouponList().get(i)) + "");
                        // linear ends up holding only the last row built; each row is already
                        // added to goodsLinear.
                        linear = CreateViewUtil.getItem(tag, desc, image, mContext);
                        goodsLinear.addView(linear);
                        linear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goWeb(eventUrl, tagContent + "");
                            }
                        });
                    } else {
                        TextView tag = CreateViewUtil.createTextView(true, false, mContext);
                        TextView desc = CreateViewUtil.createTextView(false, false, mContext);
                        ImageView image = CreateViewUtil.createImageView(false, mContext);
                        tag.setText(bean.getGoodsCouponList().get(i).getAct_tag() + "");
                        desc.setText(getActivityInfo(bean.getGoodsCouponList().get(i)) + "");
                        linear = CreateViewUtil.getItem(tag, desc, image, mContext);
                        goodsLinear.addView(linear);
                    }
                }
            }
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_IMGS)) {
            /*商品图片获取成功*/
            Log.d("TAG", "商品图片获取成功");
            //先以空的大图数据刷新一次
            refreshGoodsPicView(new GoodsBigImgModuleBean());
            GoodsBigImgModuleBean goodsBigImgModuleBean = (GoodsBigImgModuleBean) responseBeah.data;
            refreshGoodsPicView(goodsBigImgModuleBean);
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_REVIEW)) {
            /*商品评论获取成功*/
            Log.d("TAG", "商品评论获取成功");
            GoodsReviewsModuleBean goodsReviewsModuleBean = (GoodsReviewsModuleBean) responseBeah.data;
            // Overwrites the review count and score text in place.
            refreshGoodsReview(goodsReviewsModuleBean);
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_TYPE_CHOOSE)) {
            /*商品样式选择获取成功*/
            Log.d("TAG", "商品样式选择获取成功");
            goodsStyleModuleBean = (GoodsStyleModuleBean) responseBeah.data;
            // The chooser and its divider are hidden only when there are no colours, no types and
            // no spec text. Any one of them keeps the chooser visible.
            if (goodsStyleModuleBean.getAttr_colors() == null && goodsStyleModuleBean.getAttr_types() == null && TextUtils.isEmpty(goodsStyleModuleBean.getGoods_spec_show())) {
                goodsViewBottom.setVisibility(View.GONE);
                goodsTypeChose.setVisibility(View.GONE);
            } else {
                goodsTypeChose.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_TYPE_PARAMS)) {
            /*商品规格参数获取成功*/
            Log.d("TAG", "商品规格参数获取成功");
            // Only stored here. It is displayed when tab 1 is clicked, through the delayed handler
            // message.
            mGoodsTypeParamsModuleBean = (GoodsTypeParamsModuleBean) responseBeah.data;
        } else if (TextUtils.equals(responseBeah.flagId, TAG_GOODS_FIND_SIMILAR_MORE)) {
            /*找更多产品事件获取成功*/
            Log.d("TAG", "找更多产品事件获取成功");
        }
    }

    @Override
    public void onError(ResponseBean responseBeah) {

    }

    //*************************刷新&捕获事件*************************//

    @SuppressLint("NewApi")
    private void hideFragments(FragmentTransaction transaction) {
        // Queues a hide for each fragment that exists. Fragments never created are null and are
        // skipped.
        if (fragmentOne != null) {
            transaction.hide(fragmentOne);
        }

        if (fragmentTwo != null) {
            transaction.hide(fragmentTwo);
        }
        if (seekMatchGoodsFragment != null) {
            transaction.hide(seekMatchGoodsFragment);
        }
        if (similarityGoodsFragment != null) {
            transaction.hide(similarityGoodsFragment);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterComponentCallbacks(memoryCallBack);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The analytics session is opened in onResume and closed in onPause, so each visible
        // period is counted once.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Reads the field rather than msg.obj, so the newest stored parameters are shown even
            // if they changed during the delay. fragmentTwo has already been created by tab 1,
            // which is the only sender of this message.
            if (msg.what == REFRESH_GOODSPARAM_WHAT) {
                if (mGoodsTypeParamsModuleBean != null) {
                    fragmentTwo.refreshFragmentTwo(mGoodsTypeParamsModuleBean);
                }
            }
            super.handleMessage(msg);
        }
    }

}
