/*
 * TimerTask that, when run, sets the static HomeActivity.exitPressed flag back to false.
 */
package com.solnerio.Lightstore.activity;

import java.util.TimerTask;

class HomeResetTask extends TimerTask {
    final HomeActivity activity;

    HomeResetTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.exitPressed = false;
    }

}
