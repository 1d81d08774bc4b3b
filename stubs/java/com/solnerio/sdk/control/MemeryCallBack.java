/* Stand-in for the maker's SDK (not available): frees image memory when the system asks. */
package com.solnerio.sdk.control;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.nostra13.universalimageloader.core.ImageLoader;

public class MemeryCallBack implements ComponentCallbacks2 {

    @Override
    public void onTrimMemory(int level) {
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onLowMemory() {
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
}
