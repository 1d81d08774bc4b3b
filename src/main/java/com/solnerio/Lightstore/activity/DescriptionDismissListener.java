/*
 * When the popup window is dismissed, restores the activity window to full opacity and rotates the
 * recommend arrow back, storing the new animation in the activity's arrowAnimation field.
 */
package com.solnerio.Lightstore.activity;

import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

class DescriptionDismissListener implements PopupWindow.OnDismissListener {
    final GooddescriptionActivity activity;

    DescriptionDismissListener(GooddescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);

        // Turns from 180 to 360 degrees around the view's own centre (0.5, 0.5) over 200 ms;
        // setFillAfter keeps the final angle once the animation ends.
        activity.arrowAnimation = new RotateAnimation(180, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        activity.arrowAnimation.setDuration(200);
        activity.arrowAnimation.setFillAfter(true);
        activity.recommendArrow.startAnimation(activity.arrowAnimation);
    }

}
