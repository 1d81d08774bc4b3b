/*
 * Base screen class on top of SDKBaseActivity. onCreate hides the title bar and starts the network
 * request service, initParams registers a receiver for the app message action and the
 * network-state action, and onDestroy undoes both. It also keeps an intent that is started only
 * when a child activity returns result code 1, and it gives subclasses helpers for hiding the
 * keyboard and for fullscreen.
 */
package com.solnerio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solnerio.Constent.Const;
import com.solnerio.sdk.activity.SDKBaseActivity;
import com.solnerio.sdk.bean.ResponseBean;
import com.solnerio.sdk.utils.NetWorkUtils;

public class BaseActivity extends SDKBaseActivity {
	/**
	 * Created and registered in initParams and released in onDestroy; the null check there covers
	 * activities where initParams never ran.
	 */
	MsgBroadCastReceiver msgReciver;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature( Window.FEATURE_NO_TITLE );// 隐藏系统标题
        NetWorkUtils.startNetService(this, null);//开启网络请求服务
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetWorkUtils.unbindService(this);
        if(msgReciver != null){
	        mContext.unregisterReceiver(msgReciver);
	        // Clearing the field makes a repeated onDestroy skip unregisterReceiver, which throws
	        // IllegalArgumentException for a receiver that is not registered.
	        msgReciver = null;
        }
    }
    
    
    @Override
    protected void initParams() {
    	super.initParams();
    	msgReciver = new MsgBroadCastReceiver();
    	IntentFilter filter = new IntentFilter();   
    	filter.addAction(Const.MSG_BROADCAST_STRING);
    	filter.addAction("com.network.state.action");
    	// Priority 1 equals Const.BROAD_LEVEL_X, the lowest level defined there; priority only
    	// orders delivery of ordered broadcasts.
    	filter.setPriority(1);
    	mContext.registerReceiver(msgReciver, filter);
    }
    
    
    
    
    class MsgBroadCastReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
		}
    	
    }
    
    
    @Override
    public void onError(ResponseBean responseBeah) {
    	super.onError(responseBeah) ;
    }

    @Override
	public void onSuccess(ResponseBean responseBeah) {
		super.onSuccess(responseBeah) ;
	}
    
    public void startActivityCheckLogin(Intent intent) {
    	// Only stores the intent; it is started later from onActivityResult when result code 1
    	// comes back.
    	srcIntent = intent;
    }

    private Intent srcIntent ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Switches on resultCode, not requestCode, so any child that returns 1 starts srcIntent
    	// and every other code is ignored.
    	switch(resultCode){
    	case 1:startActivity(srcIntent);break;//用户已经登陆
    	}
    }
    
    @Override
    public void onBackPressed() {
    	super.onBackPressed() ;
    	finish();
    }
    
    /**隐藏输入法*/
    public void hideInput(EditText edit) {
	  	 try {
	  		 InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);  
			 if(getCurrentFocus()!=null){
				 // Uses the window token of whatever view has focus, so with no focused view
				 // nothing happens; HIDE_NOT_ALWAYS leaves open a keyboard that the user opened
				 // explicitly.
				 imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),  
						 InputMethodManager.HIDE_NOT_ALWAYS); 
			 }
		} catch (Exception e) {
			e.printStackTrace();
		}
		  
  }
    
    
    /** 隐藏标题栏，状态栏 */
	public void hideTitleAndStatusBar() {
		// requestWindowFeature throws if it is called after the content view is set, so this must
		// run before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	} 
	
	
	public void setFullWindow(boolean isFull){
    	// true sets FLAG_FULLSCREEN and LAYOUT_NO_LIMITS and false clears the same two flags, so
    	// the two calls undo each other.
    	if(isFull){
    		 WindowManager.LayoutParams attrs = getWindow().getAttributes();
             attrs.flags |=WindowManager.LayoutParams.FLAG_FULLSCREEN;
             getWindow().setAttributes(attrs);
             getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    	}else{
    		WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &=(~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    	}
    }
	
}
