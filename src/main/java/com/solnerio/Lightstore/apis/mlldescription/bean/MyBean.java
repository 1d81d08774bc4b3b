/*
 * Wraps one list of MatcjGoodsBean items in the field lit; the setter stores the given list
 * reference itself.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.contentprovider.module.MatcjGoodsBean;

import java.util.List;

public class MyBean extends BaseBean {
	private List<MatcjGoodsBean> lit;

	public List<MatcjGoodsBean> getLit() {
		return lit;
	}

	public void setLit(List<MatcjGoodsBean> lit) {
		this.lit = lit;
	}
	
	
}
