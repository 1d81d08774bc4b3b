/*
 * Backs a ViewPager of stretched goods images using bare ImageViews. setImageUrls clears the old
 * pages and notifies the pager before it copies the new URLs and builds one ImageView per URL.
 * getItemPosition returns POSITION_NONE, so every notify makes the pager drop and re-create all
 * pages. instantiateItem loads the image into the prebuilt view again before attaching it. Each
 * view carries its index as a tag and uses the click listener held when the pages were built.
 */
package com.solnerio.Lightstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solnerio.Lightstore.R;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.utils.LogUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片的PagerAdapter
 * 
 */
public class SimpleGoodsImagePagerAdapter extends PagerAdapter  {
	private final String logTag = "GoodsDescriptionImagePagerAdapter";
	public List<String> imageUrls = new ArrayList<String>();
	List<View> imageViews = new ArrayList<View>();
	private ImageLoader imageLoader;
	private View.OnClickListener itemClickListener;
	Context context;


	public SimpleGoodsImagePagerAdapter(Context context) {
		super();
		this.context = context;
        imageLoader = ImageManager.getImageLoader(context);
	}

	public void setOnItemClickListener(View.OnClickListener mPageClickListener) {
		this.itemClickListener = mPageClickListener;
	}
	public void setImageUrls(List<String> imageUrls) {
		// A null or empty list is ignored, and the current pages stay.
		if (imageUrls != null && imageUrls.size() > 0) {
			this.imageUrls.clear();
			this.imageViews.clear();
			// The notify happens while both lists are empty, so the pager sees a count of 0 and
			// destroys its current pages. The new pages are built after this call.
			notifyDataSetChanged();
			this.imageUrls.addAll(imageUrls);
			Log.d("TAG", "更新数据" + imageUrls.size());
			buildPages();
		}
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// Every page is reported as gone, so after any notifyDataSetChanged the pager destroys and
		// re-instantiates each page instead of keeping the old views.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		try {
			// The image is loaded each time a page is instantiated, as well as in buildPages. On
			// OutOfMemoryError, imageLoader.clearMemoryCache() runs and the load is retried
			// once.
			imageLoader.displayImage(imageUrls.get(position), (ImageView) imageViews.get(position),
					ImageManager.getCommonOption(null,
							R.drawable.home_page_default_pic, R.drawable.home_page_default_pic,
							R.drawable.home_page_default_pic)
			);
		} catch (OutOfMemoryError oom) {
			imageLoader.clearMemoryCache();
			imageLoader.displayImage(imageUrls.get(position), (ImageView) imageViews.get(position),
					ImageManager.getCommonOption(null,
							R.drawable.home_page_default_pic, R.drawable.home_page_default_pic,
							R.drawable.home_page_default_pic)
					);
		}
		((ViewPager) container).addView(imageViews.get(position));
		return imageViews.get(position);

	}

	/**
	 * FILL_PARENT in both dimensions plus FIT_XY stretches the image to fill the page and does not
	 * keep its aspect ratio.
	 */
	private ImageView createImageView(Bitmap bitmap) {
		ImageView imageView=new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		if (bitmap != null) {
			((ImageView) imageView).setImageBitmap(bitmap);
		}
		imageView.setLayoutParams(params);
		return imageView;
	}


	private void buildPages() {
		Log.d("TAG", "parseBitmap2ImageView  :" + imageUrls.size());
		for (int i = 0; i < imageUrls.size(); i++) {
			ImageView imageView=createImageView(null);
			String url=imageUrls.get(i);
			LogUtil.d(context, logTag,
					"====> 请求图片地址:" + url,
					true);
			// The tag is the page index, which the click listener uses to tell pages apart.
			imageView.setTag(i);
			imageView.setOnClickListener(itemClickListener);
			imageViews.add(imageView);
			// This initial load has no OutOfMemoryError retry, while the reload in instantiateItem
			// does.
			imageLoader.displayImage(url, (ImageView) imageView, ImageManager
					.getCommonOption(null,
							R.drawable.home_page_default_pic, R.drawable.home_page_default_pic,
							R.drawable.home_page_default_pic));
		}
	}

}
