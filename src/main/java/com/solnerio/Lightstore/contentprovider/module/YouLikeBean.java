/*
 * Page of similar goods: rows holds items with public String fields for id, name, brand, style,
 * price, total sale and picture.
 */
package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;

import java.util.List;

/**
 * A page of similar goods; picture is a path under the image host.
 */
public class YouLikeBean extends BaseBean {
	/**
	 * Prices and sales are Strings and must be parsed for any arithmetic.
	 */
	public List<YouLikeItem> rows;

	public static class YouLikeItem extends BaseBean {
		public String goods_id;
		public String goods_name;
		public String brand;
		public String style;
		public String goods_price;
		public String goods_total_sale;
		public String picture;
	}
}
