package com.solnerio.Lightstore.contentprovider.module;

import com.solnerio.Lightstore.apis.BaseBean;
import com.solnerio.Lightstore.apis.mlldescription.bean.ReviewsBean;
import java.util.List;

/**
 * The review summary the goods page shows.
 */
public class GoodsReviewsModuleBean extends BaseBean {
	private String comment_all_rank;
	private ReviewsBean.commentLeveLcount comment_level_count;
	private List<ReviewsBean.commentList> comment_list;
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

	public ReviewsBean.commentLeveLcount getComment_level_count() {
		return comment_level_count;
	}

	public void setComment_level_count(ReviewsBean.commentLeveLcount comment_level_count) {
		this.comment_level_count = comment_level_count;
	}

	public List<ReviewsBean.commentList> getComment_list() {
		return comment_list;
	}

	public void setComment_list(List<ReviewsBean.commentList> comment_list) {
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
}
