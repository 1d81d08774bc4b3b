/*
 * Fragment that lists goods similar to one goods id and opens the detail page of a tapped item.
 * newInstance caches one instance in a static field, and onDestroyView clears it. onCreate reads
 * the id from the arguments and starts the request under a progress dialog, and onSuccess fills
 * the adapter and removes the dialog. Because onSuccess uses views made in onCreateView, it relies
 * on the response arriving after the view exists. Item taps arrive as messages on
 * SimilarItemClickHandler.
 */
package com.solnerio.Lightstore.contentprovider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.activity.GooddescriptionActivity;
import com.solnerio.Lightstore.adapter.YouLikeGridAdapter;
import com.solnerio.Lightstore.contentprovider.module.YouLikeBean;
import com.solnerio.Lightstore.util.ListUtils;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.fragment.ADKBaseFragment;

import java.util.ArrayList;

/**
 * 寻找相似style
 * 
 */
@SuppressLint("ValidFragment")
public class SeekSimilarityFragment extends ADKBaseFragment implements
		View.OnTouchListener {


	
	private Context context = null;
	private String goodsId = null;
	/**
	 * Holds the last instance newInstance made. It is cleared in onDestroyView.
	 */
	private static SeekSimilarityFragment sInstance = null;
	private View emptyView = null;
	private View rootView = null;
	
	private ListView recommendList =null;
	private int scrollPosition = 0;
	/**
	 * Made together with the fragment, on the constructing thread's looper, and handed to the
	 * adapter as its item click handler.
	 */
	private Handler itemClickHandler = new SimilarItemClickHandler(this);
	private View footerView;
	
	private ListView goodsList = null;
	YouLikeGridAdapter adapter ;
	private YouLikeBean likeBean;
	private PullToRefreshListView pullListView;
	
	
	
	/**
	 * The empty constructor every fragment needs; the goods id is kept in the arguments.
	 */
	public SeekSimilarityFragment() {
	}

	/**
	 * The id goes into both the field and the arguments, so it survives when the system recreates
	 * the fragment through the empty constructor and onCreate reads it back.
	 */
	private SeekSimilarityFragment(String goodsId){
		this.goodsId = goodsId;
		Bundle arguments = new Bundle();
		arguments.putString("goodsId", goodsId);
		setArguments(arguments);
	}
	
	/**
	 * Returns the cached fragment only while it is on no page and holds the same goodsId.
	 */
	public static Fragment newInstance(String goodsId){
		// For example, a second call with the same id before the first instance is added returns
		// that instance; once it is added, or for another id, a new one is made.
		if(sInstance == null || sInstance.isAdded()
				|| !TextUtils.equals(goodsId, sInstance.goodsId)){
			sInstance = new SeekSimilarityFragment(goodsId);
		}
		return sInstance;
	}
	

	@Override
	public void onDestroyView() {
		// Clearing the cache here means the next newInstance builds a fresh fragment instead of
		// returning one whose view is gone.
		sInstance = null;
		super.onDestroyView();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.seek_similarity_fragment_new1, container, false);
		rootView.setOnTouchListener(this);
		initViews();
		return rootView;
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Set here because loadData, which runs from onCreate after onAttach, builds its
		// repository from this context.
		context = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold goodsId, as the private constructor sets them; the request is
		// sent before any view exists.
		goodsId = getArguments().getString("goodsId");
		loadData();
	}

	private HomeRepository requester;

	/**
	 * load similarity item and set to adapter .
	 */
	public void loadData(){
		((GooddescriptionActivity)getActivity()).showProgressDialog(new ProgressCancelListener2(this));
        requester = new HomeRepository(context);
		// The fragment itself is the callback. The flag id comes back in bean.flagId, where
		// onSuccess checks it before removing the dialog.
		requester.getSeekSimilarity("getSeekSimilarityfirst",goodsId, "50", "1", this);
	}
	@SuppressWarnings("unchecked")
	@Override
	public void onSuccess(ResponseBean bean) {
		super.onSuccess(bean);
			likeBean = (YouLikeBean)bean.data;
			if(likeBean.rows.size()>0){
				emptyView.setVisibility(View.GONE);
				// An odd count above one drops the last row so the rows pair up: 7 rows become 6,
				// while a single row is kept.
				if(likeBean.rows.size() > 1 && likeBean.rows.size() % 2 == 1){
					likeBean.rows.remove(likeBean.rows.size() - 1 );
				}
				 // The adapter gets the response's own list, so the trimmed rows are exactly what
				 // it shows.
				 adapter.items = likeBean.rows;
				 adapter.notifyDataSetChanged();
				 // The footer is added only when there are more than four rows, for example 6 rows
				 // after trimming.
				 if(likeBean.rows.size()>4){
					 goodsList.addFooterView(footerView); 
				 }
				 // Runs after the items and footer have changed, so the height is fixed against
				 // the final content.
				 ListUtils.fixListViewHeight(goodsList);
			}else {
				emptyView.setVisibility(View.VISIBLE);
			}
			// The dialog is removed only for the response whose flag matches the one loadData
			// sent.
			if(TextUtils.equals(bean.flagId, "getSeekSimilarityfirst")){
				 ((GooddescriptionActivity)getActivity()).removeProgressDialog();
			}
	
	}

	
	/**
	 * init widgets of xml
	 */
	public void initViews(){
		footerView = View.inflate(getActivity(), R.layout.gridview_add_view, null);
		goodsList = (ListView) rootView.findViewById(R.id.gri_dmatch);
		emptyView =  rootView.findViewById(R.id.no_goods_layout);
		// The adapter starts with an empty list and gets its items in onSuccess.
		adapter = new SimilarGoodsAdapter(this,context,new ArrayList<YouLikeBean.YouLikeItem>(), itemClickHandler);
        goodsList.setAdapter(adapter);
	}
	
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The first visible position is read before the configuration change and restored after
		// it, so the list does not jump back to the top.
		scrollPosition = goodsList.getFirstVisiblePosition();
		super.onConfigurationChanged(newConfig);
		goodsList.setSelection(scrollPosition);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//消费该事件，避免点击事件穿透
		return true;
	}
	
	
	

}
