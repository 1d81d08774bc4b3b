/*
 * Adapter that shows one ImageView per URL. Each image is sized to 35/144 of the display width
 * when the context is an Activity, and is loaded through Universal Image Loader with a default
 * picture for the loading, empty and failed states. As cells are built in order, the adapter
 * notices when the last URL is displayed right after the second-to-last one and asks the
 * OnLoadMoreListener for more data. setUrls replaces the list and refreshes the view.
 */
package com.solnerio.Lightstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.views.pullview.ImageDisplayListener;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.utils.LogUtil;
import com.solnerio.sdk.utils.ToolUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

	Context context;

	/**
	 * One ImageDisplayListener is shared by every display call of this adapter.
	 */
	private ImageLoadingListener displayListener = new ImageDisplayListener();
	private ImageLoader imageLoader;
	List<String> urls = new ArrayList<String>();
	private String tag = getClass().getName();
	/**
	 * Stays null when the constructor receives null. getView checks it before use.
	 */
	private OnLoadMoreListener loadMoreListener;

	/**
	 * Position of the previous getView call, used to detect reaching the end in order.
	 */
	int lastPosition;
	int columnCount;
	int rowCount;

	public ImageAdapter(Context context, OnLoadMoreListener loadMoreListener) {
		super();
		this.context = context;
		if(loadMoreListener!=null){
			this.loadMoreListener = loadMoreListener;
		}
		imageLoader = ImageManager.getImageLoader(context);
	}

	public void setUrls(List<String> urls) {
		// A null or empty list is ignored, so the current URLs stay on screen.
		if (urls != null && urls.size() > 0) {
			this.urls.clear();
			this.urls.addAll(urls);
			notifyDataSetChanged();
		}
	}

	public int getCount() {
		return urls.size();
	}

	public Object getItem(int position) {
		// List.get throws IndexOutOfBoundsException for a position outside the list.
		return this.urls.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.mll_model_furniture_item, null);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_content);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if(context instanceof Activity){
			// On a 1080 px wide display: 1080 * 35 / 144 = 262 px, after integer truncation.
			holder.imageView.getLayoutParams().width = ToolUtil.getDisplayWidth((Activity)context) * 35/144;
		}
		
		// 如果滑到最后一个数据
		if (position == urls.size() - 1
				&& lastPosition == urls.size() - 2) {

			LogUtil.i(context, tag, "已经到底了", false);

			if (loadMoreListener!=null) {

				loadMoreListener.onLoadMore();
				
			}

		}
		lastPosition = position;
		
		String url = urls.get(position);
		
		LogUtil.i(context, tag, "====> 请求图片地址:"+url, true);
		
		// After an OutOfMemoryError, clearMemoryCache() is called and the same display is tried
		// once more. A second error propagates.
		try{
			imageLoader.displayImage(url, holder.imageView,
					ImageManager.getCommonOption(null, R.drawable.mll_model_default_pic, R.drawable.mll_model_default_pic, R.drawable.mll_model_default_pic),
							displayListener);
		}catch(OutOfMemoryError e){
			imageLoader.clearMemoryCache();
			imageLoader.displayImage(url, holder.imageView,
					ImageManager.getCommonOption(null, R.drawable.mll_model_default_pic, R.drawable.mll_model_default_pic, R.drawable.mll_model_default_pic),
							displayListener);
		}
		

		return convertView;
	}

	class ViewHolder {
		private ImageView imageView;
	}

	/**
	 * 加载更多监听
	 */
	public interface OnLoadMoreListener {

		/**
		 * 加载更多数据
		 */
		void onLoadMore();

	}
}
