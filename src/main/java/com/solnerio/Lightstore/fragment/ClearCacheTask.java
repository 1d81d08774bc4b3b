/*
 * Measures the disk cache after MoreFragment has cleared it and posts the size tagged with
 * clearDoneWhat, so the handler updates the label and also shows the completion toast.
 */
package com.solnerio.Lightstore.fragment;

import android.os.Message;

import com.solnerio.Lightstore.util.CacheSizeFormatter;
import com.nostra13.universalimageloader.core.ImageLoader;

class ClearCacheTask implements Runnable {
    final MoreFragment owner;

    ClearCacheTask(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String cacheSize = CacheSizeFormatter.formatSize(ImageLoader
                .getInstance().getDiskCache().getDirectory());
        Message msg = owner.messageHandler.obtainMessage();
        msg.obj = cacheSize;
        // Without this, what would stay 0 and no toast would appear, as with CacheSizeTask.
        msg.what = owner.clearDoneWhat;
        owner.messageHandler.sendMessage(msg);
    }
}
