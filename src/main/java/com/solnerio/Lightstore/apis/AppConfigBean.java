/*
 * Holds the list of config entries parsed from the app-config response; AppConfigureApi reads only
 * its first entry.
 */
package com.solnerio.Lightstore.apis;

import java.util.List;

public class AppConfigBean {

	List<Content1Bean> Android_dsapp_config;

	public List<Content1Bean> getAndroid_dsapp_config() {
		return Android_dsapp_config;
	}

	public void setAndroid_dsapp_config(List<Content1Bean> android_dsapp_config) {
		Android_dsapp_config = android_dsapp_config;
	}

}
