/*
 * Config data holder with the app name and id plus the page list and recommended-app list that
 * AppDataManager hands out; no getter replaces a null list with an empty one.
 */
package com.solnerio.Lightstore.apis;

import java.util.List;

/**
 * The app config carried as JSON text in the desc of the config entry: the pages and recommended apps.
 */
public class DescBean extends BaseBean {
	private String appName;
	private String appId;
	private List<Page> appPageInfo;
	private List<AppRecommed> appRecommed;

	public String getAppName() {
		return appName;
	}

	public String getAppId() {
		return appId;
	}

	public List<Page> getAppPageInfo() {
		return appPageInfo;
	}

	public List<AppRecommed> getAppRecommed() {
		return appRecommed;
	}
}
