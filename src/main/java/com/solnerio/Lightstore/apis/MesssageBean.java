/*
 * Reply holder read by UserCinterApi.feedBack, which treats error 0 as success and otherwise
 * reports msg.
 */
package com.solnerio.Lightstore.apis;

/**
 * The reply to a posted message: error 0 means it was taken.
 */
public class MesssageBean extends BaseBean {
	private int error;
	private String msg;

	public int getError() {
		return error;
	}

	public String getMsg() {
		return msg;
	}
}
