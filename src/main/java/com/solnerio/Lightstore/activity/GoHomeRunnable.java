/*
 * Runnable that, when run, opens HomeActivity from the host's activity with a slide-in-from-right
 * transition, then finishes that activity so the back button does not return to it.
 */
package com.solnerio.Lightstore.activity;

import android.content.Intent;

import com.solnerio.Lightstore.R;

class GoHomeRunnable implements Runnable {

  final DelayedStart host;

  GoHomeRunnable(DelayedStart host) {
    this.host = host;
  }

  @Override
  public void run() {
    Intent intent = new Intent(host.activity, HomeActivity.class);
    host.activity.startActivity(intent);
    host.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    host.activity.finish();
  }
}
