/*
 * Click listener that finishes the GoodsDescriptionImageActivity it was created with, closing that
 * screen.
 */
package com.solnerio.Lightstore.activity;

import android.view.View;

class ImageCloseListener implements View.OnClickListener {
    final GoodsDescriptionImageActivity activity;

    ImageCloseListener(GoodsDescriptionImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
