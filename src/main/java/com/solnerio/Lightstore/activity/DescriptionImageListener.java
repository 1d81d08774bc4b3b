/*
 * Opens GoodsDescriptionImageActivity with the activity's image URL list under TAG_IMGS and the
 * image pager's current page under TAG_INDEX, starting it through the activity's context field.
 */
package com.solnerio.Lightstore.activity;

import android.content.Intent;
import android.view.View;

class DescriptionImageListener implements View.OnClickListener {
    final GooddescriptionActivity activity;

    DescriptionImageListener(GooddescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsDescriptionImageActivity.class);
        intent.putStringArrayListExtra("TAG_IMGS", activity.imageUrls);
        intent.putExtra("TAG_INDEX", activity.imagePager.getCurrentItem());
        activity.context.startActivity(intent);
    }

}
