/*
 * On a footer pull, advances the paging offset of the selected comment tab, asks the comment
 * provider for the next page, and lets UserCommentHandler close the loading indicators. Counts per
 * level come from activity.levelCount as strings. Tabs 1 to 5 map to all, high, middle, low and
 * only_show, and each tab keeps its own offset and page fields in the activity. Results return to
 * the activity with a tag naming the tab, such as all_comment_more.
 */
package com.solnerio.Lightstore.activity;

import com.solnerio.Lightstore.views.pullview.AbPullToRefreshView;

/**
 * 全部评论 - 加载更多
 *
 */
class UserCommentLoadMoreListener implements AbPullToRefreshView.OnFooterRefreshListener {

    final UserCommentActivity activity;

    UserCommentLoadMoreListener(UserCommentActivity activity

    ) {
        this.activity = activity;
    }


    @Override
    public void onLoadMore(AbPullToRefreshView view) {
        // Message 1 is queued first, so the refresh and load indicators close ten seconds later
        // whether or not the request below finishes.
        activity.handler.sendEmptyMessageDelayed(1, 10000);
        if (activity.levelCount != null) {
            // Each getter must hold a decimal integer or parseInt throws NumberFormatException;
            // the all total sums high, middle and low and leaves out only_show.
            int allcount = Integer.parseInt(activity.levelCount.getHigh()) + Integer.parseInt(activity.levelCount.getMiddle()) +
                    Integer.parseInt(activity.levelCount.getLow());
            int satisfactioncount = Integer.parseInt(activity.levelCount.getHigh());
            int yawpcount = Integer.parseInt(activity.levelCount.getMiddle());
            int ordinarycount = Integer.parseInt(activity.levelCount.getLow());
            int elegantcount = Integer.parseInt(activity.levelCount.getOnly_show());
            switch (activity.selectedTab) {
                //全部
                case 1:
                    // A tab with ten or fewer comments fits in the first page, so no more are
                    // requested.
                    if (allcount > 10) {
                        // Offsets step by ten but are clamped to the start of the last page: with
                        // allcount 25 the offset goes 0, 10, 20 and then stays at 20, since 30 is
                        // not below 25 and (25 / 10) * 10 is 20.
                        if (activity.allOffset + 10 < allcount) {
                            activity.allOffset = activity.allOffset + 10;
                        } else {
                            activity.allOffset = (allcount / 10) * 10;
                        }
                        // The request goes out only while allPage is at most the number of full
                        // pages; this method reads allPage but does not change it.
                        if (activity.allPage <= (allcount / 10)) {
                            activity.commentProvider.getComments(
                                    activity.goodsId, activity.pageSize, activity.allOffset, null,
                                    "all_comment_more", activity);
                        }
                    }
                    break;
                //满意
                case 2:
                    // Same offset stepping and page check as the all tab, with the request
                    // filtered by level high.
                    if (satisfactioncount > 10) {
                        if (activity.satisfactionOffset + 10 < satisfactioncount) {
                            activity.satisfactionOffset = activity.satisfactionOffset + 10;
                        } else {
                            activity.satisfactionOffset = (satisfactioncount / 10) * 10;
                        }
                        if (activity.satisfactionPage <= (satisfactioncount / 10)) {
                            activity.commentProvider.getComments(
                                    activity.goodsId, activity.pageSize, activity.satisfactionOffset, "high",
                                    "satisfactiony_comment_more", activity);
                        }
                    }
                    break;
                //平平常常
                case 3:
                    if (yawpcount > 10) {
                        if (activity.yawpOffset + 10 < yawpcount) {
                            activity.yawpOffset = activity.yawpOffset + 10;
                        } else {
                            activity.yawpOffset = (yawpcount / 10) * 10;
                        }
                        if (activity.yawpPage <= (yawpcount / 10)) {
                            activity.commentProvider.getComments(
                                    activity.goodsId, activity.pageSize, activity.yawpOffset, "middle",
                                    "yawp_comment_more", activity);
                        }
                    }
                    break;
                //不怎么样
                case 4:
                    if (ordinarycount > 10) {
                        if (activity.ordinaryOffset + 10 < ordinarycount) {
                            activity.ordinaryOffset = activity.ordinaryOffset + 10;
                        } else {
                            activity.ordinaryOffset = (ordinarycount / 10) * 10;
                        }
                        if (activity.ordinaryPage <= (ordinarycount / 10)) {
                            activity.commentProvider.getComments(
                                    activity.goodsId, activity.pageSize, activity.ordinaryOffset, "low",
                                    "ordinary_comment_more", activity);
                        }
                    }
                    break;
                //非常优秀
                case 5:
                    if (elegantcount > 10) {
                        if (activity.elegantOffset + 10 < elegantcount) {
                            activity.elegantOffset = activity.elegantOffset + 10;
                        } else {
                            activity.elegantOffset = (elegantcount / 10) * 10;
                        }
                        if (activity.elegantPage <= (elegantcount / 10)) {
                            activity.commentProvider.getComments(
                                    activity.goodsId, activity.pageSize, activity.elegantOffset, "only_show",
                                    "elegant_comment_more", activity);
                        }
                    }
                    break;

                // Any other selectedTab value requests nothing; only the delayed message above
                // still fires.
                default:
                    break;
            }
        }
    }


}
