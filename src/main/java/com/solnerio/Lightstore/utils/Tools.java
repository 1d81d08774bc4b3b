package com.solnerio.lightstore.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.solnerio.activity.OtherInfoWebActivity;

public class Tools {

	/**
	 * 通过url获取商品id
	 */
	public static String getIdFromUrl(String url) {
		String goodsId=null;
		if (url.indexOf("goods-") != -1) {

			int startIndex = url.indexOf("goods-") + 6;
			int endIndex = url.indexOf(".html");
			goodsId = url.substring(startIndex, endIndex);
		}
		return goodsId;
	}

	/**
	 * 打开详情Activity
	 */
	public static void openDetailinfoActivity(Context con,String url) {

		Intent intent = new Intent();
		intent.setClassName(con, "com.solnerio.activity.GooddescriptionActivity");
		if (getIdFromUrl(url) != null) {
			Log.e("-----------",""+ getIdFromUrl(url));
			intent.putExtra("goodsId", getIdFromUrl(url));
			con.startActivity(intent);
		}


	}

	/**
	 * 打开信息网页Activity
	 */
	public static void openOtherInfoWebActivity(Context con,String url) {


			Log.i("zhubo", "启动信息页面");
			Intent intent = new Intent(con,
					OtherInfoWebActivity.class);
			intent.putExtra("urlKey", url);
			if(!TextUtils.isEmpty(url)){
				con.startActivity(intent);
			}



	}
}
