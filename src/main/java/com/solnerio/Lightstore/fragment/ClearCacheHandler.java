/*
 * Takes cache-size messages from CacheSizeTask and ClearCacheTask and writes the size, with an M
 * suffix, into MoreFragment's label.
 */
package com.solnerio.Lightstore.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ClearCacheHandler extends Handler {
    final MoreFragment owner;

    ClearCacheHandler(MoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a String; both posting tasks set it to the formatted size.
        String cacheSize = (String) msg.obj;
        owner.cacheSizeView.setText(cacheSize + "M");
        // what为1表示清理完成
        if (msg.what == owner.clearDoneWhat) {
            Toast.makeText(owner.getActivity(), "清理完成!",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
