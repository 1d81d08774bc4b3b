/*
 * Backs a ViewPager of goods images. setImageUrls copies a non-empty URL list and builds every
 * page view up front, and each page starts its image load immediately. instantiateItem and
 * destroyItem only attach and detach those prebuilt views. Each page carries its index as a tag
 * and uses the click listener held when it was built. Its progress bar is driven by
 * FirstPageLoadListener, or by FallbackPageLoadListener when the first load throws
 * OutOfMemoryError.
 */
package com.solnerio.Lightstore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
public class GoodsImagePagerAdapter extends PagerAdapter  {
	private final String logTag = "GoodsDescriptionImagePagerAdapter";
	/**
	 * Kept in step with pageViews, so index i in both lists refers to the same page.
	 */
	public List<String> imageUrls = new ArrayList<String>();
	List<View> pageViews = new ArrayList<View>();
	private ImageLoader imageLoader;
	/**
	 * The listener is copied into each page when the pages are built. Setting a new one later does
	 * not change pages that already exist.
	 */
	private View.OnClickListener itemClickListener;
	Context context;


	public GoodsImagePagerAdapter(Context context,View.OnClickListener itemClickListener) {
		super();
		this.context = context;
        imageLoader = ImageManager.getImageLoader(context);
        this.itemClickListener=itemClickListener;
	}

	public void setOnItemClickListener(View.OnClickListener mPageClickListener) {
		this.itemClickListener = mPageClickListener;
	}
	public void setImageUrls(List<String> imageUrls) {
		// A null or empty list is ignored, and the current pages and URLs stay as they were.
		if (imageUrls != null && imageUrls.size() > 0) {
			this.imageUrls.clear();
			this.imageUrls.addAll(imageUrls);
			// Pages are cleared before buildPages appends new ones, so page indexes start at 0
			// again and match the URL list.
			this.pageViews.clear();
			Log.d("TAG", "更新数据" + imageUrls.size());
			buildPages();
		}
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is its own root view, as returned by instantiateItem.
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		((ViewPager) container).addView(pageViews.get(position));
		// The same prebuilt view is returned each time a position is instantiated. No new view is
		// inflated.
		return pageViews.get(position);

	}

    /**
     * The caller passes null here, so the image view keeps its layout default until the loader
     * fills it. The returned order is relied on by both load listeners.
     */
    private View[] createPageViews(Bitmap bitmap) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View pageView = inflater.inflate(R.layout.pager_image_item, null);
        View imageView=pageView.findViewById(R.id.iv_item);
        View progressBar=pageView.findViewById(R.id.progressbar);
        if (bitmap != null) {
            ((ImageView) imageView).setImageBitmap(bitmap);
        }
        return new View[]{pageView,imageView,progressBar};
    }


    private void buildPages() {
		Log.d("TAG", "parseBitmap2ImageView  :" + imageUrls.size());
		for (int i = 0; i < imageUrls.size(); i++) {
			View[] views=createPageViews(null);
            String url=imageUrls.get(i);
            LogUtil.d(context, logTag,
                    "====> 请求图片地址:" + url,
                    true);
            // The tag is the page index, which the shared click listener uses to tell pages apart.
            views[0].setTag(i);
            views[0].setOnClickListener(itemClickListener);
			pageViews.add(views[0]);
            try{
                imageLoader.displayImage(url, (ImageView) views[1],
                        ImageManager.getCommonOption(null,
                                R.drawable.home_page_default_pic, R.drawable.home_page_default_pic,
                                R.drawable.home_page_default_pic), new FirstPageLoadListener(this, views));
            } catch (OutOfMemoryError oom) {
                imageLoader.clearMemoryCache();
                imageLoader.displayImage(
                        url,
                        (ImageView) views[1],
                        ImageManager.getCommonOption(null,
                                R.drawable.home_page_default_pic, R.drawable.home_page_default_pic,
                                R.drawable.home_page_default_pic),
                        new FallbackPageLoadListener(this, views));
            }
		}
	}

	/**
	 * 图片点击事件接口
	 *
	 */
	public interface PageClickListener{

		 void onPageClick(int position);
	}

}
