/*
 * Holds a single text field, desc, read through its getter.
 */
package com.solnerio.Lightstore.apis;

/**
 * One config entry; desc holds the DescBean as JSON text.
 */
public class Content1Bean extends BaseBean {
	private String desc;

	public String getDesc() {
		return desc;
	}
}
