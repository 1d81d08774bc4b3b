/*
 * Holds the address of one configured page, read through getPageUrl.
 */
package com.solnerio.Lightstore.apis;

/**
 * One configured page: the home tab shows the first, the category tab the second.
 */
public class Page extends BaseBean {
	private String pageUrl;

	public String getPageUrl() {
		return pageUrl;
	}
}
