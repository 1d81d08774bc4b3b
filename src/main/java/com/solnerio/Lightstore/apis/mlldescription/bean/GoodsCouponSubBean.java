/*
 * Coupon or activity row holding time, tag, type, description and link, each kept as a String with
 * a setter.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;

/**
 * One coupon or activity row; act_time is in seconds and act_url is empty when the row has no link.
 */
public class GoodsCouponSubBean extends BaseBean {
	private String act_time;
	private String act_tag;
	private String act_type;
	private String act_desc;
	private String act_url;

	public String getAct_time() {
		return act_time;
	}

	public void setAct_time(String act_time) {
		this.act_time = act_time;
	}

	public String getAct_tag() {
		return act_tag;
	}

	public void setAct_tag(String act_tag) {
		this.act_tag = act_tag;
	}

	/**
	 * act_type can be set but has no getter here, so code reading through this class never sees
	 * it.
	 */
	public void setAct_type(String act_type) {
		this.act_type = act_type;
	}

	public String getAct_desc() {
		return act_desc;
	}

	public void setAct_desc(String act_desc) {
		this.act_desc = act_desc;
	}

	public String getAct_url() {
		return act_url;
	}

	public void setAct_url(String act_url) {
		this.act_url = act_url;
	}
}
