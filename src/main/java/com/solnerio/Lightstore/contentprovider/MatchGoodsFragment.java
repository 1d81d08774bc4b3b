/*
 * Shows the goods matched to one goods id inside GooddescriptionActivity. onCreateView reads the
 * id from the arguments, builds the list in initViews and calls requestGoods. requestGoods asks
 * HomeRepository for matches, with this fragment as callback. onSuccess acts only on the
 * "getmatchgoodsfirst" flag: it removes the progress dialog and lets showGoods flatten the nested
 * beans into the adapter. newInstance caches one static instance, and onDestroyView clears it.
 */
package com.solnerio.Lightstore.contentprovider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.solnerio.Lightstore.adapter.GoodsGridAdapter;
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;
import com.solnerio.Lightstore.util.ListUtils;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.fragment.ADKBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppressed because of the private constructor that takes an argument.
 */
@SuppressLint("ValidFragment")
public class MatchGoodsFragment extends ADKBaseFragment implements
		View.OnTouchListener {
	private static MatchGoodsFragment instance;

	/**
	 * Reuses the static instance only while it is on no page and holds the same goodsId.
	 */
	public static Fragment newInstance(String goodsId) {
		// TextUtils.equals treats two null ids as equal, so a detached cached fragment with a null
		// id is reused for a null request.
		if (instance == null || instance.isAdded()
				|| !TextUtils.equals(goodsId, instance.goodsId)) {
			instance = new MatchGoodsFragment(goodsId);
		}
		return instance;
	}

	private View rootView;
	private String goodsId;

	private Context context;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The activity is the context for HomeRepository and the adapter; onSuccess casts it to
		// GooddescriptionActivity.
		context = activity;
	}

	/**
	 * The empty constructor every fragment needs; the goods id is kept in the arguments.
	 */
	public MatchGoodsFragment() {
	}

	private MatchGoodsFragment(String goodsId) {
		super();
		this.goodsId = goodsId;
		Bundle arguments = new Bundle();
		arguments.putString("goodsId", goodsId);
		setArguments(arguments);
	}

	@Override
	public void onDestroyView() {
		// Dropping the static reference makes the next newInstance build a new fragment.
		instance = null;
		super.onDestroyView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reading goodsId from the arguments restores it when the system recreates the fragment
		// through the empty constructor.
		goodsId = getArguments().getString("goodsId");
		rootView = inflater.inflate(R.layout.seek_match_fragment_new1,
				container, false);
		rootView.setOnTouchListener(this);
		initViews();

		requestGoods();
		return rootView;
	}

	public void requestGoods() {
		// A new HomeRepository is made on each call, and the flag must match the one onSuccess
		// checks, or the response is ignored.
		goodsRequester = new HomeRepository(context);
		goodsRequester.getMatchGoods(goodsId, "getmatchgoodsfirst",
				this);
	}

	private HomeRepository goodsRequester;
	private ListView goodsListView;

	/**
	 * Casts getActivity() to GooddescriptionActivity, so any other host activity throws
	 * ClassCastException.
	 */
	public void initViews() {
		((GooddescriptionActivity) getActivity()).showProgressDialog(new ProgressCancelListener(this));// 显示Dialog
		footerView = View.inflate(getActivity(), R.layout.gridview_add_view,
				null);
		goodsListView = (ListView) rootView.findViewById(R.id.gri_dmatch);
		noGoodsLayout = rootView.findViewById(R.id.no_goods_layout);
		goodsAdapter = new MatchGoodsAdapter(this, context, goodsList,
				clickHandler);
		goodsListView.setAdapter(goodsAdapter);
	}

	private View noGoodsLayout;
	GoodsGridAdapter goodsAdapter;
	private PullToRefreshListView refreshListView;
	private ListView listView;
	private List<MatcjGoodsBean.TuijianBean>  goodsList = new ArrayList<MatcjGoodsBean.TuijianBean>();
	private Handler clickHandler = new GoodsClickHandler(this);
	private View footerView;

	public void showGoods(ResponseBean result) {
		if (noGoodsLayout == null) {
			noGoodsLayout = rootView.findViewById(R.id.no_goods_layout);
		}
		// result.data must be a non-null List of MatcjGoodsBean; null fails at size(), and other
		// element types fail once getTuijian is reached.
		List<MatcjGoodsBean> data = (List<MatcjGoodsBean>) result.data;
		if (data.size() > 0) {// 取到数据
			noGoodsLayout.setVisibility(View.GONE);
			List<MatcjGoodsBean.TuijianBean>goodslist1=new ArrayList<MatcjGoodsBean.TuijianBean>();
			for (int i = 0; i < data.size(); i++) {
				goodslist1.addAll(data.get(i).getTuijian());//把二维的数据换为一维的数据
			}
			// Keeps the count even when above 1, e.g. 7 items become 6, while a single item stays.
			if (goodslist1.size()>1 && ((goodslist1.size()%2)==1)) {
				goodslist1.remove(goodslist1.size()-1);//保证数量为偶数
			}
			goodsAdapter.items = goodslist1;
			goodsAdapter.notifyDataSetChanged();

			// The footer is added only when more than 4 items remain after trimming.
			if (goodslist1.size()>4) {
				goodsListView.addFooterView(footerView);
			}
			
			ListUtils.fixListViewHeight(goodsListView);

		} else {// 没取到数据
			noGoodsLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onSuccess(ResponseBean result) {
		super.onSuccess(result);
		if (TextUtils
				.equals(result.flagId, "getmatchgoodsfirst")) {
			// context is null before onAttach; then only the dialog removal is skipped.
			if (context != null) {
				((GooddescriptionActivity) context).removeProgressDialog();
			}
			
			showGoods(result);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Consuming every touch that reaches the root keeps it from passing to views beneath.
		return true;
	}

}
