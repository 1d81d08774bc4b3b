/*
 * Stops the category fragment's pull-to-refresh spinner; CategoryFragment.onRefresh posts it with
 * a delay.
 */
package com.solnerio.Lightstore.fragment;

class CategoryRefreshTask implements Runnable {
    final CategoryFragment fragment;

    CategoryRefreshTask(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.setRefreshing(false);
    }
}
