/*
 * Lays out a list of recommended goods as rows of two cells, left and right. getCount packs the
 * items into rows. getView binds row p to items 2p and 2p+1, loads their thumbnails through the
 * shared image loader, and tags each cell with its item index so GoodsGridClickListener can post
 * that index to the supplied Handler. Subclasses implement onLoadingChanged, which getView calls
 * during binding with a flag based on how far the bound row is from the visible children.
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
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.utils.ToolUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * @类描述：商品列表适配器
 */
public abstract class GoodsGridAdapter extends BaseAdapter {
	/**
	 * Items are read in pairs. With an odd count above one, getCount rounds down, so the last item
	 * is never bound.
	 */
	public List<MatcjGoodsBean.TuijianBean> items;
    /**
     * 数据ViewHolder
     */
    class GoodsGridHolder {
        LinearLayout leftContainer;
        LinearLayout rightContainer;
        ImageView leftImage;
        ImageView rightImage;
        TextView leftName;
        TextView rightName;
        TextView leftPrice;
        TextView rightPrice;
        TextView leftSoldCount;
        TextView rightSoldCount;
    }
    private Context context;
    private LayoutInflater inflater;
    /**
     * Becomes true the first time a row more than one position past the parent's child count is
     * bound. Nothing in this class sets it back to false.
     */
    private boolean scrollFlag; // 标记是否滑动
    private int lastPosition; // 标记上次滑动位置
    private int childCount;
    /**
     * Receives a Message whose arg1 is the clicked item's index. It is package-visible so that
     * GoodsGridClickListener can post to it.
     */
    Handler handler;
    private ImageLoader imageLoader;
    /**
     * A single listener is shared by every cell, so cells hold no per-cell state in it.
     */
    private ImageLoadingListener imageListener = new FadeInDisplayListener();
    /**
     * A single instance serves both cells of every row. It finds the item through the cell's tag,
     * which getView refreshes on each bind.
     */
    private View.OnClickListener itemClickListener=new GoodsGridClickListener(this);
    /**
     * 图片加载第一次显示监听器
     */
    private static class FadeInDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static, so the set of URLs already shown is shared by every adapter instance. It grows
         * by one entry per distinct URL and is never cleared in this class.
         */
        static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap is skipped, and its URL is not recorded, so a later successful load of
            // that URL still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // Only the first display of a URL fades in over 500 ms. A recycled row that shows
                // the same URL again gets the image at once.
                boolean firstDisplay = !loadedUrls.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUrls.add(imageUri);
                }
            }
        }
    }
    /**
     * 是否正在加载监听
     * @param flag
     */
    public abstract void onLoadingChanged(boolean flag);

    public GoodsGridAdapter(Context context, List<MatcjGoodsBean.TuijianBean> items, Handler handler) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.handler=handler;
        imageLoader = ImageManager.getImageLoader(context);
    }

    @Override
    public int getCount() {
        // Examples: 1 item gives 1 row, 6 items give 3 rows, 5 items give 2 rows (the fifth item
        // is dropped), and 0 items give 0 rows.
        if (this.items.size() == 1) {
            return 1;
        } else if (this.items.size() > 1) {
            return this.items.size() / 2;
        } else {
            return this.items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // No row object is exposed. Clicks find their item through the container tags instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GoodsGridHolder holder;
        // Views are inflated and looked up only for a new row. Recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            holder = new GoodsGridHolder();
            convertView = inflater.inflate(R.layout.grid_item_new, null);
            holder.leftContainer = (LinearLayout) convertView
                    .findViewById(R.id.linear_left);
            holder.rightContainer = (LinearLayout) convertView
                    .findViewById(R.id.linear_right);
            // Listeners are attached only once, at creation, because the same listener suits every
            // row. Only the tags change between binds.
            holder.leftContainer.setOnClickListener(itemClickListener);
            holder.rightContainer.setOnClickListener(itemClickListener);

            holder.leftImage = (ImageView) convertView
                    .findViewById(R.id.goods_img_id1);
            holder.leftName = (TextView) convertView
                    .findViewById(R.id.minute_id1);
            holder.leftPrice = (TextView) convertView
                    .findViewById(R.id.price_id1);
            holder.leftSoldCount = (TextView) convertView.findViewById(R.id.deal_number_id1);
            holder.rightImage = (ImageView) convertView
                    .findViewById(R.id.goods_img_id2);
            holder.rightName = (TextView) convertView
                    .findViewById(R.id.minute_id2);
            holder.rightPrice = (TextView) convertView
                    .findViewById(R.id.price_id2);
            holder.rightSoldCount = (TextView) convertView.findViewById(R.id.deal_number_id2);
            //按宽高比320:218计算图片高度
            int width= (ToolUtil.getDisplayWidth((Activity) context)-ToolUtil.dip2px(context, 30.0F))/2;
            holder.leftImage.getLayoutParams().height=width*218/320;
            holder.rightImage.getLayoutParams().height=width*218/320;
            
            convertView.setTag(holder);
        } else {
            holder = (GoodsGridHolder) convertView.getTag();
        }
        // Tags are set on every bind because rows are recycled. A single item tags only the left
        // cell with 0. Otherwise row 3, for example, tags its cells 6 and 7.
        if (this.items.size() == 1) {
            holder.leftContainer.setTag(0);
        } else if (this.items.size() > 1) {
            holder.leftContainer.setTag(position*2);
            holder.rightContainer.setTag(position*2 + 1);
        }

        // Row 0 and an empty parent are skipped. Example: with 5 children, binding position 7
        // gives 7-5 = 2, which is greater than 1, so the flag is raised and onLoadingChanged(true)
        // is called. Position 6 gives 1, so false is reported. Each callback fires twice while
        // scrollFlag is still false and once after that.
        if (position != 0 && parent.getChildCount() != 0) {
            this.childCount = parent.getChildCount();
            this.lastPosition = position;
            if (this.lastPosition - this.childCount > 1) {
                if (!scrollFlag) {
                    onLoadingChanged(true);
                }
                scrollFlag = true;
                onLoadingChanged(true);
            } else {
                if (!scrollFlag) {
                    onLoadingChanged(false);
                }
                onLoadingChanged(false);
            }
        }
        if (this.items.size() == 1) {
            // Here getCount is 1, so position is 0 and this reads the only item.
            MatcjGoodsBean.TuijianBean item = this.items.get(position);
            // The label is built as "[brand]style" followed by two spaces and the goods name.
            holder.leftName.setText("["+item.getBrand_name()+"]" + item.getStyle_name() +
                    "  " + item.getGoods_name());
            holder.leftPrice.setText("" + item.getEffect_price());
            holder.leftSoldCount.setText("" + item.getTotal_sold_count());
            // On OutOfMemoryError, imageLoader.clearMemoryCache() is called and the load is retried
            // once. A second OutOfMemoryError propagates.
            try {
                imageLoader.displayImage(item.getGoods_thumb_345_229(),holder.leftImage,
                        ImageManager.getCommonOption(
                                null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            } catch (OutOfMemoryError oom) {
                imageLoader.clearMemoryCache();
                imageLoader.displayImage(item.getGoods_thumb_345_229(),holder.leftImage,
                        ImageManager.getCommonOption
                                (null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            }
            // INVISIBLE keeps the right cell's space, so the single left cell keeps its half
            // width.
            holder.rightContainer.setVisibility(View.INVISIBLE);
        } else {
            // Row p uses items 2p and 2p+1. The rounded-down count keeps 2p+1 inside the list.
            MatcjGoodsBean.TuijianBean leftItem = this.items.get(position*2);
            MatcjGoodsBean.TuijianBean rightItem = this.items.get(position*2+1);
            // The cell is shown again because a recycled row may have been hidden by the
            // single-item branch.
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.leftName.setText("["+leftItem.getBrand_name()+"]" + leftItem.getStyle_name() +
                    "  " + leftItem.getGoods_name());
            holder.leftPrice.setText("" + leftItem.getEffect_price());
            holder.leftSoldCount.setText("" + leftItem.getTotal_sold_count());
            // As with the single item, an OutOfMemoryError clears the memory cache and retries
            // once. A second error propagates.
            try {
                imageLoader.displayImage(leftItem.getGoods_thumb_345_229(),holder.leftImage,
                        ImageManager.getCommonOption(
                                null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            } catch (OutOfMemoryError oom) {
                imageLoader.clearMemoryCache();
                imageLoader.displayImage(leftItem.getGoods_thumb_345_229(),holder.leftImage,
                        ImageManager.getCommonOption
                                (null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            }

            holder.rightName.setText("["+rightItem.getBrand_name()+"]" + rightItem.getStyle_name() +
                    "  " + rightItem.getGoods_name());
            holder.rightPrice.setText("" + rightItem.getEffect_price());
            holder.rightSoldCount.setText("" + rightItem.getTotal_sold_count());
            try {
                imageLoader.displayImage(rightItem.getGoods_thumb_345_229(),holder.rightImage,
                        ImageManager.getCommonOption(
                                null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            } catch (OutOfMemoryError oom) {
                imageLoader.clearMemoryCache();
                imageLoader.displayImage(rightItem.getGoods_thumb_345_229(),holder.rightImage,
                        ImageManager.getCommonOption
                                (null, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg, R.drawable.mll_gooodslist_default_pic_bg),
                        imageListener);
            }
        }

        return convertView;
    }

}
