/*
 * Returns the device's Settings.Secure.ANDROID_ID as the user id, reading it anew on each call
 * with nothing cached.
 */
package com.solnerio.Lightstore.helper;

import android.content.Context;
import android.provider.Settings;

/**
 * The app has no login: a user is known by the device's id.
 */
public class UserInfoHelper {

	public static String getUserId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
