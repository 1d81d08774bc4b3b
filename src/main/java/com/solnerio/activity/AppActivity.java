/*
 * Shows a web page in a Crosswalk XWalkView: onCreate loads the "url" intent extra into the view
 * from the home layout and reveals that layout's back image, whose handler finishes the activity.
 */
package com.solnerio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solnerio.BaseActivity;
import com.solnerio.Lightstore.R;

import org.xwalk.core.XWalkView;

public class AppActivity extends BaseActivity {

    private XWalkView xWalkView;
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_layout);
        String url = getIntent().getStringExtra("url");
        back = (ImageView) findViewById(R.id.light_back);
        back.setVisibility(View.VISIBLE);
        xWalkView = (XWalkView) findViewById(R.id.xWalk);
        xWalkView.load(url, null);
    }
    /**
     * Public with one View parameter, the signature an android:onClick layout attribute requires.
     */
    public void back(View view){
        finish();
    }
}
