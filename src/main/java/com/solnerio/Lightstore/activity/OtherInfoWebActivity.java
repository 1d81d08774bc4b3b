/*
 * Reads a URL from the DOWN extra and a number from NUM, hands the URL to the system as an
 * ACTION_VIEW intent and finishes at once. Resume and pause are reported to Umeng analytics
 * through MobclickAgent.
 */
package com.solnerio.Lightstore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.solnerio.Lightstore.BaseActivity;
import com.solnerio.Lightstore.R;
import com.umeng.analytics.MobclickAgent;

public class OtherInfoWebActivity extends BaseActivity {
	private String downUrl;
	private int num;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		
		Log.d("yyyyyyyyyyyyyyy", "2222222");
		Intent intent = getIntent();
		downUrl = intent.getStringExtra("DOWN");
		num = intent.getIntExtra("NUM", 0);
		
		// Both branches run the same steps, so the NUM value (default 0) does not change the
		// outcome.
		if(num==1){
			Uri uri = Uri.parse(downUrl);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			// Finishing here removes this screen, so returning from the opened viewer skips it.
			finish();
		}else{
			
			Uri uri = Uri.parse(downUrl);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
			finish();
		}
	}
	
	@Override
	protected void initParams() {
		super.initParams();
		// Re-reads DOWN from the launching intent; onCreate in this class does not call this
		// method itself.
		downUrl = getIntent().getStringExtra("DOWN");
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
	
	public void back(View view) {
		finish();
	}
}
