/*
 * Base activity that removes the window title bar, so subclass layouts fill the window without
 * one.
 */
package com.solnerio.lightstore.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

public class BaseFragmentActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Subclasses must call super.onCreate before setContentView, since a window feature cannot
        // be requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

    }
}
