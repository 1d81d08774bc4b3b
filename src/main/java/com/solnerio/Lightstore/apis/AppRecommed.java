/*
 * Data holder for one recommended app's name, description, icon and link; it has only getters, so
 * the values arrive by field population.
 */
package com.solnerio.Lightstore.apis;

/**
 * A recommended app shown on the more tab.
 */
public class AppRecommed extends BaseBean {
	private String appName;
	private String appDesc;
	private String appIcon;
	private String appUrl;

	public String getAppName() {
		return appName;
	}

	public String getAppDesc() {
		return appDesc;
	}

	public String getAppIcon() {
		return appIcon;
	}

	public String getAppUrl() {
		return appUrl;
	}
}
