/*
 * Click listener that captures a key and a value when it is created and, on click, passes them to
 * GooddescriptionActivity.openWebUrl.
 */
package com.solnerio.Lightstore.activity;

import android.view.View;

class DescriptionClickListener implements View.OnClickListener {
    final GooddescriptionActivity activity;
    final String key;
    final String value;

    DescriptionClickListener(GooddescriptionActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        // Concatenating with an empty string turns a null value into the text "null".
        activity.openWebUrl(key, value + "");
    }

}
