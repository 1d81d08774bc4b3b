/*
 * Binds member comments to list rows. Each row shows the commenter's name, date and text, an
 * avatar chosen by member level, one to five rank stars, and a horizontal strip of the comment's
 * pictures. Each bind gives the strip a new ImageAdapter holding the pictures' url values. It also
 * sets a CommentImageClickListener holding the matching img values, so tapping a thumbnail opens
 * GoodsDescriptionImageActivity at the same index. Subclasses implement onLoadingChanged, which
 * this class never calls.
 */
package com.solnerio.Lightstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;
import com.solnerio.Lightstore.views.HorizontalListView;
import com.solnerio.Lightstore.views.circularimg.CircularImage;
import com.solnerio.sdk.utils.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：会员评论列表适配器
 */
public abstract class UserCommentAdapter extends BaseAdapter {
	/**
	 * getCount reads this list's size, so it must not be null.
	 */
	public List<ReviewsBean.commentList> comments;
	/**
	 * 数据ViewHolder
	 */
	class CommentViewHolder {
		CircularImage avatar;
		TextView userName;
		TextView dateView;
		ImageView rankImg1;
		ImageView rankImg2;
		ImageView rankImg3;
		ImageView rankImg4;
		ImageView rankImg5;
		TextView contentView;
		HorizontalListView furnitureList;
	}

	private LayoutInflater inflater;
	Context context;
	/**
	 * Replaced on every getView call, so it holds the adapter of the row bound most recently.
	 */
	ImageAdapter photoAdapter;
	/**
	 * Used by CommentImageClickListener as the intent extra names for the image list and the start
	 * index.
	 */
	static final String EXTRA_IMGS_KEY = "TAG_IMGS";
	static final String EXTRA_INDEX_KEY = "TAG_INDEX";

	public UserCommentAdapter(Context context, List<ReviewsBean.commentList> comments) {
		this.inflater = LayoutInflater.from(context);
		this.comments = comments;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentViewHolder holder;
		if (convertView == null) {
			holder = new CommentViewHolder();
			convertView = this.inflater.inflate(
					R.layout.activity_user_comment_item, null);
			holder.avatar = (CircularImage) convertView
					.findViewById(R.id.comment_user_img);
			holder.userName = (TextView) convertView.findViewById(R.id.user_name);
			holder.dateView = (TextView) convertView.findViewById(R.id.comment_date);
			holder.rankImg1 = (ImageView) convertView.findViewById(R.id.img1);
			holder.rankImg2 = (ImageView) convertView.findViewById(R.id.img2);
			holder.rankImg3 = (ImageView) convertView.findViewById(R.id.img3);
			holder.rankImg4 = (ImageView) convertView.findViewById(R.id.img4);
			holder.rankImg5 = (ImageView) convertView.findViewById(R.id.img5);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.comment_content);
			holder.furnitureList = (HorizontalListView) convertView
					.findViewById(R.id.comment_furniture_count);
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		//按屏幕宽度计算图片列表高度
		holder.furnitureList.getLayoutParams().height=ToolUtil.getDisplayWidth((Activity) context)*35/144*117/175;
		
		ReviewsBean.commentList comment = this.comments.get(position);
		holder.userName.setText(comment.getUser_name());
		holder.dateView.setText(comment.getAdd_time());
		holder.contentView.setText(comment.getContent());
		
		// A null or empty level leaves the avatar unchanged, and a non-numeric level throws
		// NumberFormatException. Levels outside 1 to 5 also leave the avatar as it was, which on a
		// recycled row is the previous comment's avatar.
		if(comment.getLevel_id()!=null&&!"".equals(comment.getLevel_id())){
			switch (Integer.parseInt(comment.getLevel_id())) {
			case 1:
				holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.grade_headportrait_1));
				break;
			case 2:
				holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.grade_headportrait_2));
				break;
			case 3:
				holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.grade_headportrait_3));
				break;
			case 4:
				holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.grade_headportrait_4));
				break;
			case 5:
				holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.grade_headportrait_5));
				break;
			}
		}
		
		// Rank n shows the first n stars and hides the rest. A missing rank, or one outside 1 to
		// 5, keeps whatever visibilities the recycled row already had. A non-numeric rank throws.
		if(comment.getComment_rank()!=null&&!"".equals(comment.getComment_rank())){
			switch (Integer.parseInt(comment.getComment_rank())) {
			case 1:
				holder.rankImg1.setVisibility(View.VISIBLE);
				holder.rankImg2.setVisibility(View.GONE);
				holder.rankImg3.setVisibility(View.GONE);
				holder.rankImg4.setVisibility(View.GONE);
				holder.rankImg5.setVisibility(View.GONE);
				break;
			case 2:
				holder.rankImg1.setVisibility(View.VISIBLE);
				holder.rankImg2.setVisibility(View.VISIBLE);
				holder.rankImg3.setVisibility(View.GONE);
				holder.rankImg4.setVisibility(View.GONE);
				holder.rankImg5.setVisibility(View.GONE);
				break;
			case 3:
				holder.rankImg1.setVisibility(View.VISIBLE);
				holder.rankImg2.setVisibility(View.VISIBLE);
				holder.rankImg3.setVisibility(View.VISIBLE);
				holder.rankImg4.setVisibility(View.GONE);
				holder.rankImg5.setVisibility(View.GONE);
				break;
			case 4:
				holder.rankImg1.setVisibility(View.VISIBLE);
				holder.rankImg2.setVisibility(View.VISIBLE);
				holder.rankImg3.setVisibility(View.VISIBLE);
				holder.rankImg4.setVisibility(View.VISIBLE);
				holder.rankImg5.setVisibility(View.GONE);
				break;
			case 5:
				holder.rankImg1.setVisibility(View.VISIBLE);
				holder.rankImg2.setVisibility(View.VISIBLE);
				holder.rankImg3.setVisibility(View.VISIBLE);
				holder.rankImg4.setVisibility(View.VISIBLE);
				holder.rankImg5.setVisibility(View.VISIBLE);
				break;
			}
		}

		// A new picture adapter is built for every bind, so recycled rows never show another
		// comment's pictures.
		photoAdapter = new ImageAdapter(context,
				new CommentAdapterCallback(this));

		
		holder.furnitureList.setImageAdapter(photoAdapter);
		List<String> imgList = new ArrayList<String>();
		List<String> listImgs = new ArrayList<String>();
		// A null picture list leaves both lists empty, and the strip is then hidden below.
		if(comment.getPic_list() != null) {
			for (ReviewsBean.PicListbean picItem : comment.getPic_list()) {
				// Both lists are filled in the same loop, so thumbnail i (from url) and full image
				// i (from img) belong to the same picture.
				imgList.add(picItem.getImg());
				listImgs.add(picItem.getUrl());
			}
		}
		photoAdapter.setUrls(listImgs);
		// The strip is hidden and shown again on each bind because recycled rows keep the
		// visibility of their previous comment.
		if(listImgs.size()==0){
			holder.furnitureList.setVisibility(View.GONE);
		}else{
			holder.furnitureList.setVisibility(View.VISIBLE);
		}
		
		holder.furnitureList
				.setOnItemClickListener(new CommentImageClickListener(this,imgList));
		return convertView;
	}
	/**
	 * 是否正在加载监听
	 * @param flag
	 */
	public abstract void onLoadingChanged(boolean flag);


}
