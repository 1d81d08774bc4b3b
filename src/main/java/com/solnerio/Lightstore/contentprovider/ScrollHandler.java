package com.solnerio.Lightstore.contentprovider;

import android.os.Handler;
import android.os.Message;

/**
 * Each message moves ScrollViewContainer's offsetY one 6.5 step toward a page boundary, then
 * requests layout.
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
			// State 0 moves toward -contentHeight and clamps there, then sets state 2 and page 1.
			// For example, with contentHeight 10, offset -9.5 becomes -16, clamped to -10. State 1
			// moves to 0, then sets state 2 and page 0.
			if (this.container.state == 0)
			{
				this.container.offsetY = this.container.offsetY - 6.5F;
				if (this.container.offsetY <= -this.container.contentHeight)
				{
					ScrollViewContainer target = this.container;
					int i = this.container.contentHeight;
					target.offsetY = (-i);
					this.container.state = 2;
					this.container.currentPage = 1;

				}
			} else if (this.container.state == 1) {
				this.container.offsetY = this.container.offsetY + 6.5F;
				if (this.container.offsetY >= 0.0F) {
					this.container.offsetY = 0.0F;
					this.container.state = 2;
					this.container.currentPage = 0;
				}
			} else {
				// Any other state advances the container's scroller instead.
				this.container.scroller.stopTimer();
			}
		}
		this.container.requestLayout();
	}

}
