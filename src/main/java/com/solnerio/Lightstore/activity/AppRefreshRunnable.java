/*
 * Runnable that, when run, clears the refreshing state of the refreshLayout held by AppActivity.
 */
package com.solnerio.Lightstore.activity;

class AppRefreshRunnable implements Runnable {
    final AppActivity activity;

    AppRefreshRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(false);
    }

}
