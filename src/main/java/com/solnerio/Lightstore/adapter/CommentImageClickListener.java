/*
 * Opens GoodsDescriptionImageActivity when a picture in a comment's horizontal strip is tapped. It
 * passes the comment's image list and the tapped position as intent extras, named by the owning
 * adapter's keys.
 */
package com.solnerio.Lightstore.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solnerio.Lightstore.activity.GoodsDescriptionImageActivity;

import java.util.ArrayList;
import java.util.List;

class CommentImageClickListener implements AdapterView.OnItemClickListener {
	final UserCommentAdapter owner;
	final List imageList;

	CommentImageClickListener(UserCommentAdapter owner, List imageList) {
		this.owner = owner;
		this.imageList = imageList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		Intent i=new Intent();
		i.setClass(owner.context, GoodsDescriptionImageActivity.class);
		// The cast needs the list to really be an ArrayList. UserCommentAdapter passes one whose
		// index i matches thumbnail i in the strip, so the tapped position selects the same
		// picture.
		i.putStringArrayListExtra(owner.EXTRA_IMGS_KEY, (ArrayList<String>) imageList);
		i.putExtra(owner.EXTRA_INDEX_KEY, position);
		owner.context.startActivity(i);
	}
	
}
