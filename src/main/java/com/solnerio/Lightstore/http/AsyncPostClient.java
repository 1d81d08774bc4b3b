/*
 * Static wrapper around one shared AsyncHttpClient: post hands the url, parameters and handler to
 * it unchanged, and results go to the handler the caller passed.
 */
package com.solnerio.Lightstore.http;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The one HTTP client the store requests share; each post answers on the caller's handler.
 */
public class AsyncPostClient {
	/**
	 * getInstance returns this instance, created when the class loads, but post is static and
	 * needs no instance.
	 */
	private static final AsyncPostClient instance = new AsyncPostClient();
	private static final AsyncHttpClient client = new AsyncHttpClient();

	public static AsyncPostClient getInstance() {
		return instance;
	}

	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.post(url, params, handler);
	}
}
