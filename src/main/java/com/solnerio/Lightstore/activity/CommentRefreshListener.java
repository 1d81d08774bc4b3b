/*
 * Pull-down handler for the comment list: it re-requests the first page of the currently selected
 * tab through the activity's GoodsRepository, using the same filter and flag pairs that
 * UserCommentActivity.onClick sends.
 */
package com.solnerio.Lightstore.activity;

import com.solnerio.Lightstore.views.pullview.AbPullToRefreshView;

class CommentRefreshListener implements AbPullToRefreshView.OnHeaderRefreshListener {
    final UserCommentActivity activity;

    CommentRefreshListener(UserCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderRefresh(AbPullToRefreshView view) {
        // Posts message 1 to the activity's handler 10 seconds later, whether or not the request
        // below has returned by then.
        activity.handler.sendEmptyMessageDelayed(1, 10000);
        // selectedTab is 1-based (1 all, 2 high, 3 middle, 4 low, 5 only_show); offset 0 restarts
        // from the first page, and any other value sends no request.
        switch (activity.selectedTab) {
        case 1:
            activity.commentProvider.getComments(activity.goodsId, activity.pageSize, 0, null,
                    "all_comment", activity);
            break;
        case 2:
            activity.commentProvider.getComments(activity.goodsId, activity.pageSize, 0, "high",
                    "satisfactiony_comment", activity);
            break;
        case 3:
            activity.commentProvider.getComments(activity.goodsId, activity.pageSize, 0, "middle",
                    "yawp_comment", activity);
            break;
        case 4:
            activity.commentProvider.getComments(activity.goodsId, activity.pageSize, 0, "low",
                    "ordinary_comment", activity);
            break;
        case 5:
            activity.commentProvider.getComments(activity.goodsId, activity.pageSize, 0,
                    "only_show", "elegant_comment", activity);
            break;
        }
    }

}
