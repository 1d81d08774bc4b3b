/*
 * Routes links. parseGoodsLink cuts a goods id out of a URL, openLink starts the given activity
 * with that id in the goodsId extra, and openOtherInfoWebActivity opens a page in
 * OtherInfoWebActivity.
 */
package com.solnerio.Lightstore.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.solnerio.Lightstore.activity.OtherInfoWebActivity;

public class LinkRouter {

	/**
	 * 通过url获取商品id
	 */
	public static String parseGoodsLink(String url) {
		String goodsId=null;
		if (url.indexOf("goods-") != -1) {

			// 6 is the length of "goods-", so "goods-1024.html" yields the text between the dash
			// and ".html", which is "1024"; url must be non-null.
			int startIndex = url.indexOf("goods-") + 6;
			// If no ".html" follows the id, goodsId stays null.
			int endIndex = url.indexOf(".html", startIndex);
			if (endIndex != -1) {
				goodsId = url.substring(startIndex, endIndex);
			}
		}
		return goodsId;
	}

	/**
	 * 打开详情Activity
	 */
	public static void openLink(Context con, String url, Class<?> target) {

		Intent intent = new Intent();
		intent.setClass(con, target);
		// A link without a goods id starts nothing, and the caller is not told.
		if (parseGoodsLink(url) != null) {
			Log.e("-----------",""+ parseGoodsLink(url));
			intent.putExtra("goodsId", parseGoodsLink(url));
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
			// The url travels in the DOWN extra; a null or empty url starts nothing.
			intent.putExtra("DOWN", url);
			if(!TextUtils.isEmpty(url)){
				con.startActivity(intent);
			}



	}
}
