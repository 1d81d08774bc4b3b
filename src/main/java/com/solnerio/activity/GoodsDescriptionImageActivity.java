/*
 * Full-screen pager that previews a goods description's images, opened with a list of image
 * strings under TAG_IMGS and a starting position under TAG_INDEX. onCreate reads the extras, fills
 * the pager adapter, jumps to the starting page and writes an "n/total" guide, which
 * onPageSelected rewrites as the user swipes. Tapping an image or the pager closes the screen.
 */
package com.solnerio.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.solnerio.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.adapter.DescriptionImagePreviewPagerAdapter;
import com.solnerio.contentprovider.mlldescription.GoodsDescriptionTools;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 商品描述页面 图片预览<br>
 * <br>
 * 从商品描述界面接收参数<br>
 * TAG_IMGS      图片列表<br>
 * TAG_INDEX      图片下标<br>
 */
public class GoodsDescriptionImageActivity extends BaseActivity  implements ViewPager.OnPageChangeListener ,View.OnClickListener{

    static final String TAG_IMGS="TAG_IMGS";
    static final String TAG_INDEX="TAG_INDEX";
    
	/**
	 * This class's own context field, set to this in initData; it must be set before the adapter
	 * and getBigSmallText use it.
	 */
	private Context mContext;
	private ViewPager imgViewPager;

	private TextView txtGuide;

	private DescriptionImagePreviewPagerAdapter imageAdapter;

	private List<String> imgs;
	private int index;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		hideTitleAndStatusBar();
		setContentView(R.layout.activity_goods_description_img);
		
		initView();
		
		// Must run before the adapter below is built, because the adapter and the size conversion
		// in getBigSmallText both take mContext.
		initData();
		
		imageAdapter = new DescriptionImagePreviewPagerAdapter(mContext,new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
		imgViewPager.setAdapter(imageAdapter);
		imageAdapter.updateDate(imgs);
        imgViewPager.setCurrentItem(index);
        
        // The first guide text is set by hand because the page listener is attached only
        // afterwards; starting at index 2 with five images shows "3/5".
        txtGuide.setText(getBigSmallText((index + 1) + "/" + imageAdapter.getCount()));
        imageAdapter.notifyDataSetChanged();
        
        imgViewPager.setOnPageChangeListener(this);
        imgViewPager.setOnClickListener(this);

	}
	
    private void initView(){

		imgViewPager = (ViewPager) findViewById(R.id.goods_img_viewpager);
        txtGuide = (TextView) findViewById(R.id.viewPager_txtview);
        
	}
	
	private void initData(){
	    mContext=this;
	    imgs=getIntent().getStringArrayListExtra(TAG_IMGS);
	    // Falls back to -1 when the extra is absent.
	    index=getIntent().getIntExtra(TAG_INDEX, -1);
	}

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }

    @Override
    public void onPageSelected(int which) {
        txtGuide.setText(getBigSmallText((which + 1) + "/" + imageAdapter.getCount())); 
    }
    
    /**
     * Only the part before the first "/" is measured: for "3/5", temp[0] is "3", so chars 0..1 get
     * 17sp and chars 1..3, the slash and the total, get 11sp. Both sizes are turned into pixels by
     * GoodsDescriptionTools.sp2px.
     */
    private Spannable getBigSmallText(String str) {
        String[] temp = str.split("/");
        Spannable WordtoSpan = new SpannableString(str);

        WordtoSpan.setSpan(new AbsoluteSizeSpan(GoodsDescriptionTools.sp2px(17.0F, mContext)), 0, temp[0].length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(GoodsDescriptionTools.sp2px(11.0F, mContext)), temp[0].length(),
                str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return WordtoSpan;
    }

    /**
     * Bound to the pager itself; the adapter has its own listener that also finishes.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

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
