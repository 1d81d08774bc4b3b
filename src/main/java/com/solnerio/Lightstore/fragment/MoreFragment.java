/*
 * Builds the More screen: title bar, feedback, version, cache and recommended-app rows.
 * onCreateView sets up the views, then loadData shows the installed version name, starts
 * CacheSizeTask on a new thread and fills the recommendation row. Background cache tasks report
 * back through messageHandler, a ClearCacheHandler bound to the looper of the thread that
 * constructs the fragment, which updates cacheSizeView. Clearing the cache clears the disk on the
 * calling thread, then measures the new size on a worker thread.
 */
package com.solnerio.Lightstore.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.activity.AppActivity;
import com.solnerio.Lightstore.activity.FeedbackActivity;
import com.solnerio.Lightstore.util.AppDataManager;
import com.solnerio.Lightstore.widget.TitleBar;
import com.solnerio.sdk.manager.ImageManager;
import com.solnerio.sdk.utils.NetWorkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

public class MoreFragment extends Fragment implements View.OnClickListener{
	private View rootView;
	private TitleBar titleBar;
	private Button actionButton;
	private LinearLayout feedBackLayout;
	private LinearLayout versionLayout;
	/**
	 * Package-private so ClearCacheHandler can write the size text.
	 */
	TextView cacheSizeView;
	private LinearLayout cacheClearLayout;
	private RelativeLayout recommendLayout;
	private TextView recommendTitleView;
	private TextView recommendDescView;
	private TextView localVersionView;
	private ImageView recommendIcon;
	private ImageLoader imageLoader;
	
	/**
	 * The what value for an update after a clear; ClearCacheTask sets it and ClearCacheHandler
	 * tests for it.
	 */
	final int clearDoneWhat = 1;
	
	/**
	 * Created in the field initializer, so it exists before onCreateView starts any task that
	 * posts to it.
	 */
	Handler messageHandler = new ClearCacheHandler(this);
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.more, container, false);
		View view = rootView.findViewById(R.id.title_view);
		view.setBackgroundColor(this.getResources().getColor(R.color.white));
		titleBar = new TitleBar(getActivity(), view);
		titleBar.builderTitlecontent(getResources().getString(R.string.more));
		imageLoader = ImageManager.getImageLoader(getActivity());
		// initViews must run first, because loadData and updateRecommend write into the views it
		// looks up.
		initViews();
		loadData();
		return rootView;
	}
	
	private void initViews() {
		recommendIcon = (ImageView)rootView.findViewById(R.id.mll_image);
		recommendTitleView = (TextView)rootView.findViewById(R.id.mll_title);
		recommendDescView = (TextView)rootView.findViewById(R.id.mll_content);
		feedBackLayout = (LinearLayout)rootView.findViewById(R.id.feed_back);
		versionLayout = (LinearLayout)rootView.findViewById(R.id.check_version);
		cacheClearLayout = (LinearLayout)rootView.findViewById(R.id.cache_clear);
		recommendLayout = (RelativeLayout)rootView.findViewById(R.id.mlltuijian);
		localVersionView = (TextView)rootView.findViewById(R.id.local_version);
		cacheSizeView = (TextView)rootView.findViewById(R.id.cache_size);
		feedBackLayout.setOnClickListener(this);
		versionLayout.setOnClickListener(this);
		cacheClearLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);

	}
	
	protected void loadData() {
		// If the app's own package is not found, the stack trace is printed, the version label
		// keeps its layout text and loading goes on.
		try {
			PackageInfo info = getActivity().getPackageManager()
					.getPackageInfo(getActivity().getPackageName(), 0);
			this.localVersionView.setText("V "+info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// The size is measured off this thread and arrives later through messageHandler.
		new Thread(new CacheSizeTask(this)).start();
		updateRecommend();
	}
	

	@Override
	public void onClick(View view) {
		// An id with no matching case falls through the switch and nothing happens.
		switch (view.getId()) {
		case R.id.feed_back:
			Intent feedbackIntent = new Intent(getActivity(), FeedbackActivity.class);
			startActivity(feedbackIntent);
            break;
		case R.id.cache_clear:
			// 清除图片缓存
			ImageLoader.getInstance().clearDiskCache();
			// Started only after clearDiskCache returns, so the reported size reflects the cleared
			// cache.
			new Thread(new ClearCacheTask(this)).start();
			break;
		case R.id.mlltuijian:
			// With no connection the click does nothing.
			if(NetWorkUtils.isConnected(getActivity())) {
				// Uses the first recommended app, the same entry updateRecommend displays.
				String appUrl = AppDataManager.getInstance().getAppRecommends().get(0).getAppUrl();
                Intent intent = new Intent(getActivity(), AppActivity.class);
                intent.putExtra("url", appUrl);
                startActivity(intent);
			}
		}	
	}
	
	/**
	 * 更新推荐
	 */
	public void updateRecommend() {
		// Needs a connection and a non-empty recommendation list; entry 0 then supplies the title,
		// description and icon.
		if (NetWorkUtils.isConnected(getActivity()) 
				&& AppDataManager.getInstance().getAppRecommends() != null
				&& !AppDataManager.getInstance().getAppRecommends().isEmpty()) {
			recommendDescView.setText(AppDataManager.getInstance().getAppRecommends().get(0).getAppDesc());
			recommendTitleView.setText(AppDataManager.getInstance().getAppRecommends().get(0).getAppName());
			String imageUrl = AppDataManager.getInstance().getAppRecommends().get(0).getAppIcon();
            imageLoader.displayImage(imageUrl, recommendIcon);
		} else {
			RelativeLayout rlr = (RelativeLayout)rootView.findViewById(R.id.mlltuijian);
			// 隐藏该栏目
			rlr.setVisibility(View.INVISIBLE);
		}
	}

}
