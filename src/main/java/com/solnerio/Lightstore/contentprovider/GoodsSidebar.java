/*
 * Drives the sliding sidebar on the goods detail page: it shows the current item's image, title,
 * price, sold count and spec lines, and builds radio groups for the item's types and colors. bind
 * fills the views from a style module and a goods module, and with forceInit it also rebuilds the
 * radio groups. Checking a radio button calls loadGoodsDetail, whose request chain through
 * SidebarDetailCallBack and SidebarStyleCallBack ends in bind with forceInit false, so the groups
 * stay and only the text and image refresh. The OK button closes the sidebar and, once a style has
 * been picked, reports goodsId to the sidebar's listener.
 */
package com.solnerio.Lightstore.contentprovider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.apis.mlldescription.bean.GoodsStyleBean;
import com.solnerio.Lightstore.contentprovider.module.GoodsInfoModulebean;
import com.solnerio.Lightstore.contentprovider.module.GoodsStyleModuleBean;
import com.solnerio.sdk.manager.ImageManager;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * goods sidebar class . 商品详情页的侧边栏
 */
public class GoodsSidebar implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

	private Context context;

	/**
	 * 父容器
	 */
	private SlidingLayout sidebar = null;

	/**
	 * 选中款式的商品goodsid
	 */
	private String selectedGoodsId;
	/**
	 * 款式
	 */
	private LinearLayout stylesLayout;
	/**
	 * 当前商品的id
	 */
	private String goodsId;
	/**
	 * 参数
	 */
	private TextView specFirstView;
	private TextView  specSecondView;

	/**
	 * 当前商品图片
	 */
	private ImageView imageView;
	private TextView goodsNameView;
	private TextView priceView;
	private TextView soldView;
	
	private TextView cancelButton;
	private TextView okButton;
	private ImageLoader imageLoader;
    /**
     * Created once in initImageLoader and shared by both requests of the detail chain.
     */
    private GoodsRepository apiClient;
    /**
     * Null until bind first runs with both modules non-null.
     */
    private GoodsStyleModuleBean styleModule;

    /**
     * 商品信息
     */
    private GoodsInfoModulebean  goodsModule ;

	/**
	 * The order matters: findViews needs sidebar to be set, and bindClicks needs the buttons that
	 * findViews looks up. The views show nothing until bind is called.
	 */
	public GoodsSidebar(Activity context, SlidingLayout sidebar,
			String goodsId, GoodsStyleModuleBean styleModule) {
		this.context = context;
		this.sidebar = sidebar;
		this.goodsId = goodsId;
		initImageLoader();
		findViews();
		bindClicks();
	}

	/**
	 * Besides the image loader, this also creates apiClient, which loadGoodsDetail and
	 * loadGoodsType need.
	 */
	private void initImageLoader() {
	    imageLoader = ImageManager.getImageLoader(context);
		apiClient = new GoodsRepository(context);
	}

	private void bindClicks() {
		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
	}

	/**
	 * Every view is looked up inside the sidebar layout, so that layout must contain each of these
	 * ids, or later calls on the missing view throw NullPointerException.
	 */
	private void findViews() {
		cancelButton = (TextView) sidebar
				.findViewById(R.id.sidebar_cancle);
		okButton = (TextView) sidebar.findViewById(R.id.sidebar_ok);
		goodsNameView = (TextView) sidebar.findViewById(R.id.sidebar_goods_name);
		priceView = (TextView) sidebar.findViewById(R.id.sidebar_goods_price);
		soldView = (TextView) sidebar.findViewById(R.id.sidebar_goods_sale);
		imageView = (ImageView) sidebar.findViewById(R.id.sidebar_img_view);
		stylesLayout = (LinearLayout) sidebar.findViewById(R.id.goods_styles);
		specFirstView = (TextView) sidebar.findViewById(R.id.param1);
		specSecondView = (TextView) sidebar.findViewById(R.id.param2);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sidebar_cancle:
			sidebar.closeSidebar();
			break;
		case R.id.sidebar_ok:
			// Whichever branch follows, the sidebar closes before the listener is told anything.
			sidebar.closeSidebar();
			// selectedGoodsId is set only by loadGoodsDetail, after a style pick in this sidebar.
			// The listener receives goodsId, which loadGoodsDetail sets to the same value.
			if (selectedGoodsId != null) {
				// 通知监听者所选商品
				sidebar.sidebarListener.onGoodsSelected(goodsId);
			} else {
				// 点击确认侧边栏关闭
				sidebar.closeSidebar();
			}
			break;
		}
	}

	/**
	 * 
	 * @param forceInit 是否重建款式选项
	 */
	public void bind(GoodsStyleModuleBean styleModule, GoodsInfoModulebean goodsModule, boolean forceInit) {
		// If either module is null, the whole call does nothing, and the earlier content and
		// stored modules stay as they were.
		if(styleModule == null || goodsModule == null){
			return;
		}		
		this.styleModule = styleModule;
		this.goodsModule = goodsModule;
		
		// The image path from the goods module is appended to a fixed host; for example, path
		// a/b.jpg gives that host followed by a/b.jpg. The same default picture is passed for all
		// three drawable options.
		String url = "http://image.store.example/" + this.goodsModule.getGoods_img();
		imageLoader.displayImage(url, imageView, ImageManager.getCommonOption(null, R.drawable.home_page_default_pic,
				R.drawable.home_page_default_pic,
				R.drawable.home_page_default_pic)
				);

		goodsNameView.setText(buildTitle(this.goodsModule));
		// Price and sold count are shown with fixed prefixes, the yuan sign and the Chinese word
		// for sold; a null value prints as null.
		priceView.setText("￥" + this.goodsModule.getShow_price());
		soldView.setText("已售" + this.goodsModule.getTotal_sold_yes_count());

		if (this.styleModule.getGoods_spec_show()!= null) {
		    // The spec string is split on the full-width semicolon. Exactly two parts fill both
		    // lines, so "A；B" shows A and B; one part, or three or more, puts the whole string in
		    // the first line and hides the second. A null spec leaves both lines as they were.
		    String [] spec = this.styleModule.getGoods_spec_show().split("；");
		    if(spec.length == 2){
		        specSecondView.setVisibility(View.VISIBLE);
		        specFirstView.setText(spec[0]);
		        specSecondView.setText(spec[1]);
		    }else{
		        specFirstView.setText(this.styleModule.getGoods_spec_show());
		        specSecondView.setVisibility(View.GONE);
		    }
		}

        // Without forceInit, the existing radio groups and their checked state are kept, which is
        // how the refresh after a pick avoids rebuilding the buttons the user just tapped.
        if(forceInit) {            
    		stylesLayout.removeAllViews();
    		// 类型
            if (this.styleModule!=null && this.styleModule.getAttr_types()!=null && !this.styleModule.getAttr_types().isEmpty()) {
                // Only the first entry's attr_name decides whether the whole type group is shown.
                if(!TextUtils.isEmpty(this.styleModule.getAttr_types().get(0).getAttr_name())) {
                    stylesLayout.addView(createTitleView("类型"));
                    RadioGroup typeGroup = createRadioGroup();
                    // Each entry adds a 20-pixel-high spacer and then a button; entries whose
                    // current is "1" start checked.
                    for (GoodsStyleBean.GoodsStyleInfo info : this.styleModule.getAttr_types()) {
                        if (info.getCurrent()!=null && info.getCurrent().equals("1")) {
                            typeGroup.addView(createDivider());
                            typeGroup.addView(createCheckedSizeButton(info));
                        } else {
                            typeGroup.addView(createDivider());
                            typeGroup.addView(createSizeButton(info));
                        }
                    }
                    // The listener is set only after the buttons are added, so adding the
                    // pre-checked button does not start a detail request.
                    typeGroup.setOnCheckedChangeListener(this);
                    stylesLayout.addView(typeGroup);
                }
            }
    
            // 商品颜色
            if (this.goodsModule!=null && this.styleModule.getAttr_colors()!=null && !this.styleModule.getAttr_colors().isEmpty()) {
                // As with types, an empty attr_color on the first entry hides the whole color
                // group.
                if(!TextUtils.isEmpty(this.styleModule.getAttr_colors().get(0).getAttr_color())) {
    
                    stylesLayout.addView(createTitleView("颜色"));
                    RadioGroup colorGroup = createRadioGroup();
    
                    for (GoodsStyleBean.GoodsStyleInfo info : this.styleModule.getAttr_colors()) {
                        if (info.getCurrent()!=null && info.getCurrent().equals("1")) {
                            colorGroup.addView(createDivider());
                            colorGroup.addView(createCheckedColorButton(info));
                        } else {
                            colorGroup.addView(createDivider());
                            colorGroup.addView(createColorButton(info));
                        }
                    }
                    colorGroup.setOnCheckedChangeListener(this);
                    stylesLayout.addView(colorGroup);
                }
            }
        }
	}

	/**
	 * Builds "[brand] style name"; for example, brand X, style Y and name Z give "[X] Y Z". A null
	 * part prints as null.
	 */
	private String buildTitle(GoodsInfoModulebean modulebean) {
	    StringBuilder sb = new StringBuilder();
	    sb.append("[" + modulebean.getBrand_name() + "]");
	    sb.append(" "+ modulebean.getStyle_name()+" ");
	    sb.append(modulebean.getGoods_name());
	    return sb.toString();
    }

    private RadioGroup createRadioGroup() {
		RadioGroup rg = new RadioGroup(context);
		return rg;
	}

	private TextView createTitleView(String str) {
		TextView titleView = new TextView(context);
		titleView.setText(str);
		titleView.setTextSize(16);
		titleView.setTextColor(Color.parseColor("#333333"));
		titleView.getPaint().setFakeBoldText(true);
		return titleView;
	}

	/**
	 * Blank view 20 pixels high, used as a gap before each radio button.
	 */
	private View createDivider() {
		View view = new View(context);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 20);
		view.setLayoutParams(lp);
		return view;
	}

	/**
	 * The button id is the goods id parsed as an integer, so onCheckedChanged can find the button
	 * from checkedId; a non-numeric goods id throws NumberFormatException. Only the exact string
	 * "true" in disabled disables the button and gives it the bg_goods_radio background. The tag
	 * keeps the info for onCheckedChanged.
	 */
	private RadioButton createSizeButton(GoodsStyleBean.GoodsStyleInfo info) {
		LayoutInflater factory = LayoutInflater.from(context);
		RadioButton button = (RadioButton) factory.inflate(
				R.layout.activity_goods_sidebar_item,null);
		String disability = info.getDisabled();
		if (disability != null && !disability.equals("")
				&& disability.equals("true")) {
			button.setEnabled(false);
			button.setText(info.getAttr_name());
			button.setTag(info);
			button.setTextColor(Color.parseColor("#333333"));
			button.setId(Integer.valueOf(info.getGoods_id()));
			button.setBackgroundResource(R.drawable.bg_goods_radio);
		} else {
			button.setEnabled(true);
			button.setText(info.getAttr_name());
			button.setTag(info);
			button.setTextColor(Color.parseColor("#333333"));
			button.setId(Integer.valueOf(info.getGoods_id()));
		}
		return button;
	}

	/**
	 * Same as createSizeButton, but labelled with attr_color instead of attr_name.
	 */
	private RadioButton createColorButton(GoodsStyleBean.GoodsStyleInfo info) {
		LayoutInflater factory = LayoutInflater.from(context);
		RadioButton button = (RadioButton) factory.inflate(
				R.layout.activity_goods_sidebar_item,null);
		String disability = info.getDisabled();
		if (disability != null && !disability.equals("")
				&& disability.equals("true")) {
			button.setEnabled(false);
			button.setText(info.getAttr_color());
			button.setTag(info);
			button.setTextColor(Color.parseColor("#333333"));
			button.setId(Integer.valueOf(info.getGoods_id()));
			button.setBackgroundResource(R.drawable.bg_goods_radio);
		} else {
			button.setEnabled(true);
			button.setText(info.getAttr_color());
			button.setTag(info);
			button.setTextColor(Color.parseColor("#333333"));
			button.setId(Integer.valueOf(info.getGoods_id()));
		}
		return button;
	}

	/**
	 * Checked variant: white text, checked before it is added to the group, and enabled whatever
	 * disabled says.
	 */
	private RadioButton createCheckedSizeButton(GoodsStyleBean.GoodsStyleInfo info) {
		LayoutInflater factory = LayoutInflater.from(context);
		RadioButton button = (RadioButton) factory.inflate(
				R.layout.activity_goods_sidebar_item,null);
		button.setText(info.getAttr_name());
		button.setTag(info);
		button.setTextColor(Color.parseColor("#ffffff"));
		button.setChecked(true);
		button.setId(Integer.valueOf(info.getGoods_id()));
		return button;
	}

	/**
	 * Color counterpart of createCheckedSizeButton, labelled with attr_color.
	 */
	private RadioButton createCheckedColorButton(GoodsStyleBean.GoodsStyleInfo info) {
		LayoutInflater factory = LayoutInflater.from(context);
		RadioButton button = (RadioButton) factory.inflate(
				R.layout.activity_goods_sidebar_item,null);
		button.setText(info.getAttr_color());
		button.setTag(info);
		button.setTextColor(Color.parseColor("#ffffff"));
		button.setChecked(true);
		button.setId(Integer.valueOf(info.getGoods_id()));
		return button;
	}

	/**
	 * Starts a chain: the detail response leads to loadGoodsType, whose response calls bind with
	 * forceInit false. Both the selection and goodsId change before the request returns.
	 */
	private void loadGoodsDetail(GoodsStyleBean.GoodsStyleInfo info) {// 请求所选商品的详情
		selectedGoodsId = info.getGoods_id();
		goodsId = selectedGoodsId;
		// The chosen goods id is appended without encoding. SidebarDetailCallBack gets the
		// response and passes the parsed goods info on to loadGoodsType.
		String url = "http://www.store.example/store_api/api/moreGoodsRightdetailApi?goods_id="  + selectedGoodsId;
        apiClient.getDescription(url, "goodsdescription" , new SidebarDetailCallBack(this));
	}

	/**
	 * Second step of the chain; mbean travels inside SidebarStyleCallBack so that bind can pair it
	 * with the style response.
	 */
	void loadGoodsType(GoodsInfoModulebean mbean) {
	    String url = "http://www.store.example/store_api/api/new_goodsType?goods_id="  + mbean.getGoods_id();
	    apiClient.getStyles(url, "TypeParams", new SidebarStyleCallBack(this,mbean));
    }

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is the goods id that the create button methods gave the button as its view id.
		RadioButton button = (RadioButton) group.findViewById(checkedId);
		// Every radio button in the group goes back to dark text, the checked one included, so the
		// white text of an initially checked button does not stay once the selection moves.
		for(int i=0; i< group.getChildCount(); i++){
			if(button == group.getChildAt(i)){
				button.setTextColor(Color.parseColor("#333333"));
			}else{
				if(group.getChildAt(i) instanceof RadioButton){
					  ((RadioButton) group.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
				}
			}
		}
		// The tag set when the button was made carries the style info, whose goods id drives the
		// next request.
		GoodsStyleBean.GoodsStyleInfo info = (GoodsStyleBean.GoodsStyleInfo)button.getTag();		
		loadGoodsDetail(info);
	}
}
