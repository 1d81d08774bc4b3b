/*
 * Click handler for the feedback screen's back control; it reaches straight into the activity's
 * feedbackText field and hideKeyboard method.
 */
package com.solnerio.Lightstore.activity;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before finish() so it does not stay up over the previous screen.
        activity.hideKeyboard(activity.feedbackText);
        activity.finish();
    }

}
