/*
 * Gives the comment picture strip an ImageAdapter load-more listener whose onLoadMore does
 * nothing; it keeps a reference to the UserCommentAdapter that created it.
 */
package com.solnerio.Lightstore.adapter;

class CommentAdapterCallback implements ImageAdapter.OnLoadMoreListener {

	final UserCommentAdapter outerAdapter;
	CommentAdapterCallback(UserCommentAdapter outerAdapter){	
		this.outerAdapter=outerAdapter;
	}
	@Override
	public void onLoadMore() {
		
	}

}
