/*
 * Handler for UserCommentActivity: message 1 ends both the header refresh and the footer load-more
 * indicators of its refresh view, and every other message code is ignored.
 */
package com.solnerio.Lightstore.activity;

import android.os.Handler;
import android.os.Message;

class UserCommentHandler extends Handler {

  final UserCommentActivity activity;

  UserCommentHandler(
      UserCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        activity.refreshView.onHeaderRefreshFinish();
        activity.refreshView.onFooterLoadFinish();
        break;

      default:
        break;
    }
  }
}
