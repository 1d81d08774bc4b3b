/*
 * Main screen with three tabs in a RadioGroup: home, category and more. Each tab's fragment is
 * added to home_container on first selection, then hidden and shown on later switches, so its
 * state is kept. The back key is handled in three stages: step back in the home WebView, else
 * return to the home tab, else exit on a second press within 2000 ms. Creation also refreshes
 * Umeng online config and asks UILApplication to check for updates.
 */
package com.solnerio.Lightstore.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.solnerio.Lightstore.UILApplication;
import com.solnerio.Lightstore.fragment.CategoryFragment;
import com.solnerio.Lightstore.fragment.HomeFragment;
import com.solnerio.Lightstore.fragment.MoreFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;

/**
 * 主界面
 * 
 */
public class HomeActivity extends BaseActivity implements
		RadioGroup.OnCheckedChangeListener {

	private RadioGroup tabGroup;
	/**
	 * Static, so it is shared by every instance. It is set on the first back press at the home
	 * root. After 2000 ms a HomeResetTask, given this activity, runs on a Timer thread.
	 */
	static volatile Boolean exitPressed = false;
	private RadioButton homeTab;
	private RadioButton categoryTab;
	private Fragment moreFragment;
	private Fragment homeFragment;
	private Fragment categoryFragment;
	/**
	 * The fragment shown now. It is null until the first tab switch, and onCheckedChanged hides it
	 * first.
	 */
	private Fragment currentFragment;
	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The tab fragments are added afresh by initListeners, so saved ones are not restored
		// beside them.
		super.onCreate(null);

		getWindow().setFormat(PixelFormat.TRANSLUCENT);

		setContentView(R.layout.activity_main);
		
		MobclickAgent.updateOnlineConfig(this);
		
		UILApplication.getInstance().checkForUpdates();
		
		initViews();
		// The listener must be set before check(), because check() fires onCheckedChanged, and
		// that is what adds the home fragment.
		initListeners();
		
		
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

	@Override
	protected void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.tab);
		homeTab = (RadioButton) findViewById(R.id.tab_home);
		categoryTab = (RadioButton) findViewById(R.id.tab_category);

	}

	@Override
	protected void initListeners() {
		tabGroup.setOnCheckedChangeListener(this);
		// Checking the home tab here makes it the first fragment shown.
		tabGroup.check(R.id.tab_home);
	}

	/**
	 * 下面是com.android.support
	 * */
	@SuppressLint("NewApi")
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		android.support.v4.app.FragmentManager fm = getSupportFragmentManager();
		android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
		// On the very first switch nothing is shown yet, so there is nothing to hide.
		if (currentFragment != null) {
			ft.hide(currentFragment);
		}

		switch (checkedId) {
			case R.id.tab_home:
				if (homeFragment != null) {
					ft.show(homeFragment);
				}else{
					// The same HomeFragment.getInstance() object is what onKeyDown asks for its
					// WebView and back button.
					homeFragment = HomeFragment.getInstance();
					ft.add(R.id.home_container, homeFragment);
				}
				currentFragment = homeFragment;
				break;
			case R.id.tab_category:
				
				if (categoryFragment != null) {
					ft.show(categoryFragment);
				} else {
					categoryFragment = new CategoryFragment();
					ft.add(R.id.home_container, categoryFragment);
				}
				currentFragment = categoryFragment;
				
				break;
			case R.id.tab_more:
				if (moreFragment != null) {
					ft.show(moreFragment);
				} else {
					moreFragment = new MoreFragment();
					ft.add(R.id.home_container, moreFragment);
				}
				currentFragment = moreFragment;
				break;
			default:
				break;
		}
		// Each tab switch is pushed onto the fragment back stack.
		ft.addToBackStack(null);
		// Unlike commit(), this does not throw when called after the state is saved. The change
		// can then be lost on restore.
		ft.commitAllowingStateLoss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				//加载首页
				if(tabGroup.getCheckedRadioButtonId() == R.id.tab_home
						&& HomeFragment.getInstance().getWebView().canGoBack()){
					
					// Only the home tab steps back through the home WebView history. The back
					// button is hidden after every step back.
					HomeFragment.getInstance().getWebView().goBack();
					
					HomeFragment.getInstance().getBackButton().setVisibility(View.INVISIBLE);
					
					break;
				}

				//回到首页
				int current = tabGroup.getCheckedRadioButtonId();
				// Back on the category or more tab only switches to home. The method then returns
				// false, so the key is reported as not consumed.
				if (current != R.id.tab_home) {
					tabGroup.check(R.id.tab_home);
					isHandled = false;
					break;
				}
				handleBackPress();
				break;
			default:
				isHandled = super.onKeyDown(keyCode, event);
				break;
		}
		return isHandled;
	}

	/**
	 * The first press sets the flag and shows a toast. A second press before the timer task runs
	 * finishes the activity and ends the process with System.exit(0).
	 */
	private void handleBackPress() {
		if (!exitPressed) {
			exitPressed = true;
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			new Timer().schedule(new HomeResetTask(this), 2000);
		} else {
			finish();
			System.exit(0);
		}
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
	}
}
