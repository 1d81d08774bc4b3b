/*
 * Reply holder with one field, msg, read through its getter.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;

/**
 * An error reply of the image service: only its msg is read.
 */
public class ModelLike extends BaseBean {
	private String msg;

	public String getMsg() {
		return msg;
	}
}
