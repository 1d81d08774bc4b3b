package com.solnerio.Lightstore.contentprovider;

import android.os.Handler;
import android.os.Message;

/**
 * Each message moves ScrollViewContainer's offsetY one SCROLL_SPEED step toward a page boundary,
 * then requests layout.
 */
class ScrollHandler extends Handler
{
	final ScrollViewContainer container;

	ScrollHandler(ScrollViewContainer container)
	{
		this.container = container;
	}

	@Override
	public void handleMessage(Message message)
	{

		// At offsetY 0 nothing moves; layout is still requested.
		if (this.container.offsetY != 0.0F)
		{
			// STATE_TOP moves toward -contentHeight and clamps there, then sets STATE_MIDDLE and
			// page 1. For example, with contentHeight 10, offset -9.5 becomes -16, clamped to -10.
			// STATE_BOTTOM moves to 0, then sets STATE_MIDDLE and page 0.
			if (this.container.state == ScrollViewContainer.STATE_TOP)
			{
				this.container.offsetY = this.container.offsetY - ScrollViewContainer.SCROLL_SPEED;
				if (this.container.offsetY <= -this.container.contentHeight)
				{
					this.container.offsetY = -this.container.contentHeight;
					this.container.state = ScrollViewContainer.STATE_MIDDLE;
					this.container.currentPage = 1;

				}
			} else if (this.container.state == ScrollViewContainer.STATE_BOTTOM) {
				this.container.offsetY = this.container.offsetY + ScrollViewContainer.SCROLL_SPEED;
				if (this.container.offsetY >= 0.0F) {
					this.container.offsetY = 0.0F;
					this.container.state = ScrollViewContainer.STATE_MIDDLE;
					this.container.currentPage = 0;
				}
			} else {
				// Any other state stops the container's scroll timer instead.
				this.container.scroller.stopTimer();
			}
		}
		this.container.requestLayout();
	}

}
