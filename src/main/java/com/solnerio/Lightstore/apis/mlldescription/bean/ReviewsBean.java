/*
 * Goods comment data: overall rank, totals and percent, per-level counts, the comment list with
 * pictures, and paging fields, all as Strings or nested beans. The outer class has setters as well
 * as getters, and GoodsReviewsModuleBean inherits all of them.
 */
package com.solnerio.Lightstore.apis.mlldescription.bean;

import com.solnerio.Lightstore.apis.BaseBean;
import java.util.List;

/**
 * A page of goods comments with the counts per level.
 */
public class ReviewsBean extends BaseBean {
	/**
	 * Every number here, such as the counts, the percent and the page fields, is a String; a
	 * caller doing arithmetic must parse it and must handle null when a field was never filled.
	 */
	private String comment_all_rank;
	/**
	 * The nested types are static, so they can be created without an outer ReviewsBean.
	 */
	private commentLeveLcount comment_level_count;
	private List<commentList> comment_list;
	private String comments_count;
	private String comments_percent;
	private String current;
	private String next_page;
	private String page;
	private String page_numbers;
	private String slash;
	private String totalpage;

	public String getComment_all_rank() {
		return comment_all_rank;
	}

	public void setComment_all_rank(String comment_all_rank) {
		this.comment_all_rank = comment_all_rank;
	}

	public commentLeveLcount getComment_level_count() {
		return comment_level_count;
	}

	public void setComment_level_count(commentLeveLcount comment_level_count) {
		this.comment_level_count = comment_level_count;
	}

	public List<commentList> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<commentList> comment_list) {
		this.comment_list = comment_list;
	}

	public String getComments_count() {
		return comments_count;
	}

	public void setComments_count(String comments_count) {
		this.comments_count = comments_count;
	}

	public String getComments_percent() {
		return comments_percent;
	}

	public void setComments_percent(String comments_percent) {
		this.comments_percent = comments_percent;
	}

	public String getCurrent() {
		return current;
	}

	public void setCurrent(String current) {
		this.current = current;
	}

	public String getNext_page() {
		return next_page;
	}

	public void setNext_page(String next_page) {
		this.next_page = next_page;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPage_numbers() {
		return page_numbers;
	}

	public void setPage_numbers(String page_numbers) {
		this.page_numbers = page_numbers;
	}

	public String getSlash() {
		return slash;
	}

	public void setSlash(String slash) {
		this.slash = slash;
	}

	public String getTotalpage() {
		return totalpage;
	}

	public void setTotalpage(String totalpage) {
		this.totalpage = totalpage;
	}

	/**
	 * Per-level counts, also kept as Strings; with getters only, its values can be filled only by
	 * field access, not through setters.
	 */
	public static class commentLeveLcount extends BaseBean {
		private String high;
		private String middle;
		private String low;
		private String only_show;

		public String getHigh() {
			return high;
		}

		public String getMiddle() {
			return middle;
		}

		public String getLow() {
			return low;
		}

		public String getOnly_show() {
			return only_show;
		}
	}

	/**
	 * One comment: author, time, text, level, rank and a picture list, which stays null rather
	 * than empty when never filled.
	 */
	public static class commentList extends BaseBean {
		private String user_name;
		private String add_time;
		private String content;
		private String level_id;
		private String comment_rank;
		private List<PicListbean> pic_list;

		public String getUser_name() {
			return user_name;
		}

		public String getAdd_time() {
			return add_time;
		}

		public String getContent() {
			return content;
		}

		public String getLevel_id() {
			return level_id;
		}

		public String getComment_rank() {
			return comment_rank;
		}

		public List<PicListbean> getPic_list() {
			return pic_list;
		}
	}

	/**
	 * One picture of a comment, an img value and a url value, both plain Strings.
	 */
	public static class PicListbean extends BaseBean {
		private String img;
		private String url;

		public String getImg() {
			return img;
		}

		public String getUrl() {
			return url;
		}
	}
}
