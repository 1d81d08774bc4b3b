/*
 * Waits for an animation to end, then schedules GoHomeRunnable after WelcomeActivity.splashDelay;
 * start and repeat events are ignored.
 */
package com.solnerio.Lightstore.activity;

import android.os.Handler;
import android.view.animation.Animation;

/**
 * When the welcome fade ends, waits splashDelay and then goes home.
 */
class DelayedStart implements Animation.AnimationListener {
	final WelcomeActivity activity;

	DelayedStart(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// new Handler() binds to the looper of the thread that runs onAnimationEnd, so the
		// runnable later runs on that same thread; it receives this listener, through which
		// activity is reachable.
		new Handler().postDelayed(new GoHomeRunnable(this), WelcomeActivity.splashDelay);
	}
}
