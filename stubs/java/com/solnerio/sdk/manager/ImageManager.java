/* Stand-in for the maker's SDK (not available): sets up Universal Image Loader and its options. */
package com.solnerio.sdk.manager;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class ImageManager {

    public static void initImageLoader(Context context) {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
                    .defaultDisplayImageOptions(getCommonOption(null, 0, 0, 0))
                    .build());
        }
    }

    public static ImageLoader getImageLoader(Context context) {
        initImageLoader(context.getApplicationContext());
        return ImageLoader.getInstance();
    }

    /** Memory and disk cached options; a null displayer keeps the default one. */
    public static DisplayImageOptions getCommonOption(BitmapDisplayer displayer, int loadingRes,
            int emptyRes, int failRes) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(emptyRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true);
        if (displayer != null) {
            builder.displayer(displayer);
        }
        return builder.build();
    }
}
