/*
 * Stops the home fragment's refresh spinner; onRefresh posts it two seconds after reloading.
 */
package com.solnerio.Lightstore.fragment;

class HomeRefreshTask implements Runnable {

    final HomeFragment owner;

    HomeRefreshTask(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refreshLayout.setRefreshing(false);
    }
}
