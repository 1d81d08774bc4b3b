/*
 * Full-screen image pager opened with a list of image URLs (KEY_IMGS) and a start position
 * (KEY_INDEX). A counter shows "current/total", with the current number drawn larger. Swiping
 * updates the counter through onPageSelected. A tap on the pager, or the adapter's
 * ImageCloseListener, closes the screen. findViews and initData must run before the adapter is
 * built, because the adapter takes the context field that initData sets.
 */
package com.solnerio.Lightstore.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.adapter.GoodsImagePagerAdapter;
import com.solnerio.Lightstore.contentprovider.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 商品详细信息图文混合界面
 * 
 */
public class GoodsDescriptionImageActivity extends BaseActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {

	private Context context;

	private ViewPager viewPager;
	private GoodsImagePagerAdapter pagerAdapter;
	private List<String> imageUrls;
	private TextView indexText;
	private int startIndex;

	/**
	 * Intent extra keys. They are package-private, so callers in this package use them to build
	 * the launch intent.
	 */
	static final String KEY_IMGS = "TAG_IMGS";
	static final String KEY_INDEX = "TAG_INDEX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideStatusBar();
		setContentView(R.layout.activity_goods_description_img);
		findViews();
		initData();

		// context is assigned in initData just above. Swapping the two calls would pass null here.
		pagerAdapter = new GoodsImagePagerAdapter(context,
				new ImageCloseListener(this));

		viewPager.setAdapter(pagerAdapter);
		pagerAdapter.setImageUrls(imageUrls);
		// The URLs are set on the adapter before the current item is chosen, so the pager has
		// pages to move to.
		viewPager.setCurrentItem(startIndex);

		// Counter for a start index of 2 with 5 images: "3/5".
		indexText.setText(buildIndexSpannable((startIndex + 1) + "/"
				+ pagerAdapter.getCount()));

		// Tells the pager that the adapter's data changed after setImageUrls.
		pagerAdapter.notifyDataSetChanged();

		viewPager.setOnPageChangeListener(this);
		viewPager.setOnClickListener(this);
	}

	private void findViews() {

		viewPager = (ViewPager) findViewById(R.id.goods_img_viewpager);
		indexText = (TextView) findViewById(R.id.viewPager_txtview);

	}

	private void initData() {
		context = this;
		imageUrls = getIntent().getStringArrayListExtra(KEY_IMGS);
		// If the extra is missing, the start index is -1.
		startIndex = getIntent().getIntExtra(KEY_INDEX, -1);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		indexText.setText(buildIndexSpannable((position + 1) + "/"
				+ pagerAdapter.getCount()));
	}

	/**
	 * For "3/10", parts[0] is "3", so range 0–1 gets 17 sp and range 1–4 ("/10") gets 11 sp.
	 * DensityUtil.spToPx converts both sizes to pixels.
	 */
	private Spannable buildIndexSpannable(String content) {
		String parts[] = content.split("/");

		Spannable result = new SpannableString(content);
		result.setSpan(new AbsoluteSizeSpan(DensityUtil.spToPx(17, context)), 0,
				parts[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		result.setSpan(
				new AbsoluteSizeSpan(DensityUtil.spToPx(11, context)),
				parts[0].length(), content.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return result;
	}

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
