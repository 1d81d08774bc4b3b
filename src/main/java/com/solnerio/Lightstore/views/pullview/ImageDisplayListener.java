package com.solnerio.Lightstore.views.pullview;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Listens to the picture strip's image loads; a loaded picture is shown as it is.
 */
public class ImageDisplayListener extends SimpleImageLoadingListener {
}
