/*
 * Passes a grid cell click to the owning adapter's Handler as a Message whose arg1 is the item
 * index that getView stored in the cell's tag.
 */
package com.solnerio.Lightstore.adapter;

import android.os.Message;
import android.view.View;

class GoodsGridClickListener implements View.OnClickListener {

    final GoodsGridAdapter owner;

    GoodsGridClickListener(GoodsGridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        Message msg=Message.obtain();
        msg.arg1=position;
        owner.handler.sendMessage(msg);
    }
}
