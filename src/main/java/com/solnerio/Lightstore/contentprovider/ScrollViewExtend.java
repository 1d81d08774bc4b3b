/*
 * ScrollView that adds up absolute horizontal and vertical finger movement since ACTION_DOWN. Once
 * the horizontal total exceeds the vertical one, it declines to intercept the move, so child views
 * keep it.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that does not intercept mostly horizontal drags.
 */
public class ScrollViewExtend extends ScrollView {

	private float lastX;
    private float lastY;
    
    // collect the movement position
    private float totalDy = 0;
    private float totalDx = 0;

    public ScrollViewExtend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE are tracked; every other action goes straight to ScrollView.
        switch (ev.getAction()) {
            
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                totalDy = 0;
                totalDx = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                // Steps add as absolute values, e.g. moves (dx 10, dy 4) then (dx -3, dy 6) give
                // totals 13 and 10, so the children keep the move.
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                if (totalDx > totalDy) {
                    // mostly horizontal movement: leave it to the children
                    return false;
                }
                break;
        }

        // Down events and mostly vertical moves fall back to ScrollView's own intercept decision.
        return super.onInterceptTouchEvent(ev);
    }
}
