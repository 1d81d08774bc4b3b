/*
 * Cancel listener for a FeedbackActivity dialog; onCancel has an empty body, so cancelling does no
 * extra work here.
 */
package com.solnerio.Lightstore.activity;

import android.content.DialogInterface;

class FeedbackCancelListener implements DialogInterface.OnCancelListener {
    final FeedbackActivity activity;

    FeedbackCancelListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}
