/*
 * UserCommentAdapter bound to a UserCommentActivity; it passes the context and comment list to the
 * superclass and overrides onLoadingChanged with an empty body, so loading changes trigger nothing
 * here.
 */
package com.solnerio.Lightstore.activity;

import android.content.Context;

import com.solnerio.Lightstore.adapter.UserCommentAdapter;

import java.util.List;

class CommentAdapter extends UserCommentAdapter {
    final UserCommentActivity activity;

    CommentAdapter(UserCommentActivity activity, Context context, List comments) {
        super(context, comments);
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

}
