/*
 * Fragment that shows a goods item's detail images in a WebView, loading a fixed URL prefix
 * followed by the goods id. onCreateView inflates the layout and sets up the WebView to fit a wide
 * viewport with no zoom or scrollbars, and makes both the root view and the WebView consume
 * touches. loadGoods needs onCreateView to have run first, because until then the WebView is null
 * and the load is skipped. Without a network connection both steps show a short toast, and
 * loadGoods then loads nothing.
 */
package com.solnerio.Lightstore.contentprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.solnerio.Lightstore.R;
import com.solnerio.sdk.utils.NetWorkUtils;

@SuppressLint("NewApi")
public class GoodsImageFragment extends Fragment implements View.OnTouchListener{

	/**
	 * loadGoods appends the goods id as it is, with no URL encoding; for example, id 123 gives
	 * this prefix followed by 123.
	 */
	private String imageUrlPrefix = "http://www.store.example/ajax_goods_ipad_image/?id=";
	
	/**
	 * 商品详情图片
	 */
	private WebView webView = null;

	private Context context;
	
	public GoodsImageFragment() {
		
	}

	@SuppressLint("ValidFragment")
	public GoodsImageFragment(Context context){
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// With the no-argument constructor, context starts null, so it is taken from the container
		// here; loadGoods relies on it for its connectivity check.
		if(context == null){
			context = container.getContext();
		}
		View rootView = inflater.inflate(R.layout.goods_fragment_1,
				container, false);
		rootView.setOnTouchListener(this);
		webView = (WebView) rootView.findViewById(R.id.goods_web_view);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalScrollbarOverlay(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setVerticalScrollbarOverlay(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(false);
		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。大视图模式
		// 如果不设置，当没有横向滚动条的时候，就只能显示屏幕的宽度
		webView.getSettings().setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
		webView.setWebViewClient(new ImageWebViewClient(this));
		// Because this listener returns true, the WebView never gets touches itself, so the user
		// cannot scroll or tap the page.
		webView.setOnTouchListener(new ConsumeTouchListener(this));
		
		//detect network connectivity
		if(!NetWorkUtils.isConnected(context.getApplicationContext())){
			Toast.makeText(context.getApplicationContext(),
					this.getString(R.string.no_net),
					Toast.LENGTH_SHORT).show();
		}
		return rootView;
	}
	
	public void loadGoods(String goodsId){
		if(!NetWorkUtils.isConnected(context.getApplicationContext())){
			Toast.makeText(context.getApplicationContext(),
					this.getString(R.string.no_net),
					Toast.LENGTH_SHORT).show();
		}else{
			System.out.println("mUrl:"+imageUrlPrefix);
			System.out.println("goodsID:"+goodsId);
			// Before onCreateView has run, webView is null and the request is dropped silently
			// rather than queued.
			if(webView!=null){
				webView.loadUrl(imageUrlPrefix + goodsId);
			}
		}
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//消费该事件，避免点击事件穿透
		return true;
	}

	

}
