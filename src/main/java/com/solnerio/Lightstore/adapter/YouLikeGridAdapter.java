/*
 * Abstract adapter that lays out YouLikeItem entries two per row in left and right halves. The
 * item index is stored as a tag on each half, so the shared ItemClickListener can post it to the
 * supplied Handler. Images are loaded from a fixed image host plus the item's picture path. They
 * fade in the first time a URL finishes loading. Subclasses implement onScrollDirectionChanged,
 * which getView calls with a direction it guesses from the position and the parent's child count.
 */
package com.solnerio.Lightstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.utils.ToolUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class YouLikeGridAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so changes made by the caller show on the next refresh.
	 */
	public List<YouLikeBean.YouLikeItem> items;
	Handler handler;
	private Context context;

	private ImageLoader imageLoader;
	private ImageLoadingListener displayListener = new FadeInDisplayListener();

	public YouLikeGridAdapter(Context context, List<YouLikeBean.YouLikeItem> items,
			Handler handler) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.handler = handler;
		imageLoader = ImageManager.getImageLoader(context);
	}

	// 给每条商品设置监听
	private View.OnClickListener itemClickListener = new ItemClickListener(this);

	public int getCount() {
		// Rows: 1 item gives 1 row, 0 items give 0 rows, and otherwise the count is halved. For
		// example, 5 items give 2 rows covering indexes 0–3.
		if (items.size() == 1) {
			return 1;
		} else if (items.size() > 1){
			return items.size() / 2;
		}
		return items.size();
	}

	/**
	 * Returns null for every position, so callers read items directly by index.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater
					.inflate(R.layout.grid_you_like_item_new, null);
			holder.leftLayout = (LinearLayout) convertView
					.findViewById(R.id.linear_left);
			holder.rightLayout = (LinearLayout) convertView
					.findViewById(R.id.linear_right);
			holder.leftLayout.setOnClickListener(itemClickListener);
			holder.rightLayout.setOnClickListener(itemClickListener);
			holder.leftImage = (ImageView) convertView
					.findViewById(R.id.goods_img_id1);
			holder.leftName = (TextView) convertView
					.findViewById(R.id.minute_id1);
			holder.leftPrice = (TextView) convertView
					.findViewById(R.id.price_id1);
			holder.leftSales = (TextView) convertView
					.findViewById(R.id.deal_number_id1);
			holder.rightImage = (ImageView) convertView
					.findViewById(R.id.goods_img_id2);
			holder.rightName = (TextView) convertView
					.findViewById(R.id.minute_id2);
			holder.rightPrice = (TextView) convertView
					.findViewById(R.id.price_id2);
			holder.rightSales = (TextView) convertView
					.findViewById(R.id.deal_number_id2);
			// Row image height from half of the display width less 30 dp, scaled by 218/320. If
			// the width is 1080 px and dip2px returns 90: (1080 - 90) / 2 = 495, and 495 * 218 /
			// 320 = 337 px. This cast assumes the context is an Activity.
			int itemHeight = (ToolUtil.getDisplayWidth(((Activity)context)) - ToolUtil.dip2px(context, 30))/2 * 218 / 320;
			holder.leftImage.getLayoutParams().height = itemHeight;
			holder.rightImage.getLayoutParams().height = itemHeight;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (items.size() == 1) {
			// In the single-item case the right half keeps whatever tag it had before, and is
			// hidden below.
			holder.leftLayout.setTag(0);
		} else if(items.size() > 1){
			// Row 3 tags its halves 6 and 7, which are the list indexes used below.
			holder.leftLayout.setTag(position * 2);
			holder.rightLayout.setTag(position * 2 + 1);
		}

		// 滑动方向判断
		if (position != 0) {
			if (parent.getChildCount() != 0) {
				childCount = parent.getChildCount();
				lastPosition = position;
				if ((lastPosition - childCount) > 1) {
					if(!scrollFlag){
						onScrollDirectionChanged(true);
					}
					// scrollFlag is set only on this path, and this code never clears it.
					scrollFlag = true;
					onScrollDirectionChanged(true);
				} else {
					if(!scrollFlag){
						onScrollDirectionChanged(false);
					}
					onScrollDirectionChanged(false);
				}
			}
		}

		// 仅仅一个数据的时候
		if (items.size() == 1) {
			// With a single item only the left half is filled.
			YouLikeBean.YouLikeItem item = items.get(position);
			holder.leftName.setText("[" + item.brand + "]" + item.style + "  "
					+ item.goods_name);
			holder.leftPrice.setText(item.goods_price+"");
			holder.leftSales.setText(item.goods_total_sale+"");

			// After an OutOfMemoryError, clearMemoryCache() is called and the load is tried once
			// more. A second error propagates.
			try{
				imageLoader.displayImage("http://img.store.example/" + item.picture, holder.leftImage, ImageManager
						.getCommonOption(null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);	
			}catch(OutOfMemoryError e){
				imageLoader.clearMemoryCache();
				imageLoader.displayImage("http://img.store.example/" + item.picture, holder.leftImage, ImageManager
						.getCommonOption(null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);
			}

			// INVISIBLE rather than GONE keeps the right half's space in the row.
			holder.rightLayout.setVisibility(View.INVISIBLE);

		} else  {
			// picture is prefixed with a fixed image host, as in the single-item case.
			YouLikeBean.YouLikeItem leftItem = items.get(position * 2);
			YouLikeBean.YouLikeItem rightItem = items.get(position * 2 + 1);
			// A recycled row may have been hidden by the single-item case, so it is made visible
			// again.
			holder.rightLayout.setVisibility(View.VISIBLE);
			holder.leftName.setText("[" + leftItem.brand + "]" + leftItem.style + "  "
					+ leftItem.goods_name);
			holder.leftPrice.setText(leftItem.goods_price+"");
			holder.leftSales.setText(leftItem.goods_total_sale+"");

			try{
				imageLoader.displayImage("http://img.store.example/" + leftItem.picture,
						holder.leftImage, ImageManager.getCommonOption(null,
								R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);
			}catch(OutOfMemoryError e){
				imageLoader.clearMemoryCache();
				imageLoader.displayImage("http://img.store.example/" + leftItem.picture,
						holder.leftImage, ImageManager.getCommonOption(null,
								R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);
			}


			holder.rightName.setText("[" + rightItem.brand + "]" + rightItem.style
					+ "  " + rightItem.goods_name);
			holder.rightPrice.setText(rightItem.goods_price+"");
			holder.rightSales.setText(rightItem.goods_total_sale+"");

			try{
				imageLoader.displayImage("http://img.store.example/" + rightItem.picture,
						holder.rightImage, ImageManager.getCommonOption(null,
								R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);
			}catch(OutOfMemoryError e){
				imageLoader.clearMemoryCache();
				imageLoader.displayImage("http://img.store.example/" + rightItem.picture,
						holder.rightImage, ImageManager.getCommonOption(null,
								R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
						displayListener);
			}

		}

		return convertView;
	}

	class ViewHolder {
		LinearLayout leftLayout;
		LinearLayout rightLayout;

		ImageView leftImage;
		TextView leftName;
		TextView leftPrice;

		TextView leftSales;

		ImageView rightImage;
		TextView rightName;
		TextView rightPrice;

		TextView rightSales;

	}

	/**
	 * Fades an image in over 500 ms the first time its URL finishes loading. Later loads of the
	 * same URL appear without animation.
	 */
	private static class FadeInDisplayListener extends SimpleImageLoadingListener {

		/**
		 * Static and synchronized, so the list of shown URLs is shared by all adapters and all
		 * threads. Entries are only ever added.
		 */
		static final List<String> displayedUrls = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				boolean firstDisplay = !displayedUrls.contains(imageUri);
				if (firstDisplay) {
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedUrls.add(imageUri);
				}
			}
		}
	}

	/**
	 * Scroll state, used only by the direction guess in getView.
	 */
	private boolean scrollFlag = false;
	private int lastPosition;
	private int childCount;

	/**
	 * Receives the direction guessed in getView, and may be called more than once for a single
	 * getView call.
	 */
	public abstract void onScrollDirectionChanged(boolean direction);

}
