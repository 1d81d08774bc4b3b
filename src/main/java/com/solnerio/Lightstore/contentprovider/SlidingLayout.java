package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solnerio.Lightstore.R;

/**
 * The main view fills this layout, and the sidebar sits past the right edge while closed. It also
 * serves as a gesture listener for a detector supplied through setGestureDetector.
 */
public class SlidingLayout extends ViewGroup implements GestureDetector.OnGestureListener {
	protected boolean sidebarOpen = false;
	protected boolean animating = false;
	protected int openOffset = 0;
	protected Animation slideAnimation = null; // saved animation object
	protected OpenAnimationListener openListener = null; // animation listener
															// for open
															// animation
	protected CloseAnimationListener closeListener = null; // animation listener
															// for close
															// animation
	protected SidebarListener sidebarListener = null; // listener for
														// our app callbacks
	protected boolean pendingTap = false; // set on a down event inside the
											// tap area
	protected GestureDetector gestureDetector = null; // detector used to
														// determine if a swipe,
														// fling, or drag
														// happened

	private final static int MIN_SWIPE_DISTANCE = 120;
	/**
	 * A fling that moves more than this vertically is ignored.
	 */
	private final static int MAX_VERTICAL_DISTANCE = 250;

	private final static int MIN_FLING_VELOCITY = 200;

	private static final int ANIMATION_DURATION = 500;

	protected int buttonWidth = 0;
	protected int buttonHeight = 0;

	protected View mainView = null; // the content container
	protected LinearLayout sidebar = null; // the sidebar/drawer thing
	protected Button instroButton;
	private View sidebarDetailView;

	public SlidingLayout(Context context) {
		super(context);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();

		// Both views must exist in the inflated layout under these ids.
		sidebar = (LinearLayout) findViewById(R.id.sidebar);
		mainView = findViewById(R.id.main);

		// This view is inflated without a parent and re-added to the sidebar after removeAllViews
		// on each open.
		sidebarDetailView = LayoutInflater.from(getContext()).inflate(
				R.layout.detail_sidebar, null);
		instroButton = (Button) sidebarDetailView.findViewById(R.id.instro);

		sidebar.addView(sidebarDetailView);

		
		// 设置主视图背景为白色
		mainView.setBackgroundColor(getResources().getColor(R.color.white));
		
		

		// ----------------------
		// Validate child views (they must be specified in XML)
		// ----------------------
		if (sidebar == null) {
			throw new NullPointerException(
					"no view id = animation_sidebar");
		}

		if (mainView == null) {
			throw new NullPointerException(
					"no view id = animation_content");
		}

		// ----------------------
		// Create our animation listeners
		// ----------------------
		openListener = new OpenAnimationListener(sidebar, mainView);
		closeListener = new CloseAnimationListener(sidebar, mainView);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// ----------------------
		// Position the sidebar off screen if it not open
		// ----------------------
		if (sidebarOpen) {
			// When open, the sidebar covers the full width. When closed, it starts at the right
			// edge with width openOffset + buttonWidth, entirely off screen.
			sidebar.layout(0, 0, right - left, bottom - top);
		} else {
			sidebar.layout(right - left, 0, right - left + openOffset + buttonWidth, bottom - top);
		}

		// ----------------------
		// Set content view to the whole layout
		// ----------------------
		mainView.layout(0, 0, right - left, bottom - top);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// measureChildren goes through measureChild for each child, so the sidebar override below
		// applies.
		super.measureChildren(widthMeasureSpec, heightMeasureSpec);

		// ----------------------
		// We need the size of the handle for the offset, but we don't know
		// that until the handle button is measured
		// ----------------------
		if (instroButton != null) {
			// For example, a sidebar of 600 and a button of 80 give an openOffset of 520, so the
			// closed layout is again 600 wide.
			buttonWidth = instroButton.getMeasuredWidth();
			buttonHeight = instroButton.getMeasuredHeight();
			openOffset = sidebar.getMeasuredWidth() - buttonWidth;
		}
	}

	@Override
	protected void measureChild(View child, int parentWidthMeasureSpec,
			int parentHeightMeasureSpec) {
		if (sidebar == child) {
			// ----------------------
			// Special case the measuring of the sidebar so that we can
			// programmatically adjust the size of the child based on layout
			// ----------------------
			int mode = MeasureSpec.getMode(parentWidthMeasureSpec);
			// The sidebar is measured to this layout's own measured width, which exists only
			// because super.onMeasure ran first. The parent's mode is kept.
			parentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
					getMeasuredWidth(), mode);

			super.measureChild(child, parentWidthMeasureSpec,
					parentHeightMeasureSpec);
		} else {
			// just measure it the usual way
			super.measureChild(child, parentWidthMeasureSpec,
					parentHeightMeasureSpec);
		}
	}

	/*
	 * Measures a child with an unconstrained width spec, using its layout
	 * height when one is set.
	 */
	protected void measureChildFixed(View child) {
		LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		}

		// A parent spec of 0 is UNSPECIFIED with size 0, so an exact lp.width is kept and
		// MATCH_PARENT or WRAP_CONTENT get no width limit.
		int childWidthSpec = getChildMeasureSpec(0, 0, lp.width);

		int lpHeight = lp.height;
		int childHeightSpec;
		// Heights of 0, MATCH_PARENT or WRAP_CONTENT are all measured unconstrained.
		if (lpHeight > 0) {
			childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
					MeasureSpec.EXACTLY);
		} else {
			childHeightSpec = MeasureSpec.makeMeasureSpec(0,
					MeasureSpec.UNSPECIFIED);
		}

		child.measure(childWidthSpec, childHeightSpec);
	}

	// --------------------------------------------------
	// Outside API
	// --------------------------------------------------

	/**
	 * SetSidebarListener registers a listener to be called when the sidebar
	 * opens or closes.
	 */
	public void setSidebarListener(SidebarListener sl) {
		sidebarListener = sl;
	}

	/**
	 * Gets the current state of the sidebar.
	 * 
	 * @return The current sidebar state (open or closed)
	 */
	public boolean getSidebarOpen() {
		return sidebarOpen;
	}

	/**
	 * Slides the sidebar open or closed, depending on its current state.
	 */
	public void animateSidebar() {
		// guard against multiple open/close requests
		if (sidebar.getAnimation() != null) {
			return;
		}

		if (sidebarOpen) {
			// ---------------------------------------
			// Animate the sidebar closed
			// ---------------------------------------
			slideAnimation = new TranslateAnimation(0, buttonWidth
					+ openOffset, 0, 0);
			slideAnimation.setAnimationListener(closeListener);
		} else {
			if (sidebarListener != null) {
				// onSidebarOpening fires before the button is measured and before the animation
				// starts.
				sidebarListener.onSidebarOpening();
			}

			// ---------------------------------------
			// Adjust the measure for the open state
			// ---------------------------------------
			measureChildFixed(instroButton);
			buttonWidth = instroButton.getMeasuredWidth();

			// Here openOffset is the full sidebar width, so the slide moves one full width left.
			// The next onMeasure sets it back to width minus buttonWidth.
			openOffset = sidebar.getMeasuredWidth();
			buttonHeight = instroButton.getMeasuredHeight();

			// ---------------------------------------
			// Animate the sidebar open
			// ---------------------------------------

			slideAnimation = new TranslateAnimation(0, -openOffset, 0, 0);
			slideAnimation.setAnimationListener(openListener);
		}

		slideAnimation.setDuration(ANIMATION_DURATION);
		// With fillAfter, the sidebar stays drawn at its end position until the listener clears
		// the animation and relayout places it.
		slideAnimation.setFillAfter(true);
		slideAnimation.setInterpolator(new DecelerateInterpolator());
		slideAnimation.setFillEnabled(true);
		sidebar.startAnimation(slideAnimation);
	}

	public void openSidebar() {
		if (!sidebarOpen) {
			// The listener receives onSidebarOpened here and again when the open animation ends.
			sidebar.setVisibility(VISIBLE);// 设置之为显示
			sidebar.removeAllViews();
			sidebar.addView(sidebarDetailView);
			animateSidebar();
			if (null != sidebarListener) {
				sidebarListener.onSidebarOpened();
			}
		}
	}

	public void closeSidebar() {
		if (sidebarOpen) {
			animateSidebar();
		}
	}

	public void forceOpen() {
		sidebar.setVisibility(VISIBLE);// 设置之为显示
		// Cleared so that animateSidebar slides it open whatever the state; the open listener sets
		// the flag when the slide ends.
		sidebarOpen = false;
		sidebar.removeAllViews();
		sidebar.addView(sidebarDetailView);
		animateSidebar();
		requestLayout();
		if (null != sidebarListener) {
			sidebarListener.onSidebarOpened();
		}
	}

	// --------------------------------------------------
	// Inside Functionality
	// Animation listeners and other helper interfaces
	// --------------------------------------------------

	// --------------------------------------------------
	// Open handler
	// --------------------------------------------------
	class OpenAnimationListener implements Animation.AnimationListener {
		View sidebarView = null;
		View contentView = null;

		OpenAnimationListener(View sidebarView, View contentView) {
			this.sidebarView = sidebarView;
			this.contentView = contentView;

		}

		public void onAnimationRepeat(Animation animation) {
			// Do nothing
		}

		public void onAnimationStart(Animation animation) {
			sidebarView.setVisibility(VISIBLE);// 设置之为显示
			// getColor returns the color value itself. The background is transparent during the
			// slide and half_dark once open.
			int color = getResources().getColor(R.color.transparent);
			sidebar.setBackgroundColor(color);

		}

		public void onAnimationEnd(Animation animation) {
			// The animation is cleared before the open layout is applied, so the -openOffset
			// translation is not drawn on top of the open position.
			sidebarView.clearAnimation();
			sidebarOpen = true;
			requestLayout();
			int color = getResources().getColor(R.color.half_dark);
			sidebar.setBackgroundColor(color);

			if (null != sidebarListener) {
				sidebarListener.onSidebarOpened();
			}
		}
	}

	// --------------------------------------------------
	// Close handler
	// --------------------------------------------------
	class CloseAnimationListener implements Animation.AnimationListener {
		View sidebarView = null;
		View contentView = null;

		CloseAnimationListener(View sidebarView, View contentView) {
			this.sidebarView = sidebarView;
			this.contentView = contentView;
		}

		public void onAnimationRepeat(Animation animation) {

		}

		public void onAnimationStart(Animation animation) {
			int color = getResources().getColor(R.color.transparent);
			sidebar.setBackgroundColor(color);
		}

		public void onAnimationEnd(Animation animation) {
			sidebarView.clearAnimation();
			sidebarView.setVisibility(INVISIBLE);// <-- keeps it from drawing
			sidebarOpen = false;
			requestLayout();
			int color = getResources().getColor(R.color.transparent);
			sidebar.setBackgroundColor(color);
			if (null != sidebarListener) {
				sidebarListener.onSidebarClosed();
			}
		}
	}

	/**
	 * onSidebarTapped's return value becomes the result of onInterceptTouchEvent.
	 */
	public interface SidebarListener {
		public void onSidebarOpening();

		public void onSidebarOpened();

		public void onSidebarClosed();

		public boolean onSidebarTapped();
		
		public String onGoodsSelected(String goodsId);
	}

	// --------------------------------------------------
	// GestureDetector.OnGestureListener callbacks
	// --------------------------------------------------
	@Override
	public boolean onDown(MotionEvent e) {
		// This returns true only in the strip from mainView's left edge to sidebar left +
		// buttonWidth, with the bottom buttonHeight px excluded.
		int x = (int) e.getX();
		int y = (int) e.getY();

		// Sanity check, if not inside then do nothing
		return mainView.getLeft() < x
				&& sidebar.getLeft() + buttonWidth > x
				&& mainView.getTop() < y
				&& mainView.getBottom() - buttonHeight > y;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A left fling only logs. A right fling of more than 120 px at over 200 px/s closes the
		// sidebar. The result is always false.
		try {
			// 只要 Y 坐标差大于 MAX_VERTICAL_DISTANCE ，就忽略这次操作
			if (Math.abs(e1.getY() - e2.getY()) > MAX_VERTICAL_DISTANCE) {
				return false;
			}

			// 从右向左滑动
			if (e1.getX() - e2.getX() > MIN_SWIPE_DISTANCE
					&& Math.abs(velocityX) > MIN_FLING_VELOCITY) {
				Log.i("test ", "left");
			} else if (e2.getX() - e1.getX() > MIN_SWIPE_DISTANCE
					&& Math.abs(velocityX) > MIN_FLING_VELOCITY) {
				// 从左向右滑动
				Log.i("test ", "right");
				closeSidebar();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// This guards against a missing start event.
		if (e1 == null || e2 == null) {
			return false;
		}

		int x = (int) e1.getX();
		int y = (int) e1.getY();

		// Unlike onDown, this check does not exclude the bottom band.
		return mainView.getLeft() < x
				&& sidebar.getLeft() + buttonWidth > x
				&& mainView.getTop() < y && mainView.getBottom() > y;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	// --------------------------------------------------
	// Touch Interceptor
	// --------------------------------------------------

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Get current state and event type, then ignore uninteresting ones
		boolean result = false;
		// Only down and up events are examined, and only while the sidebar is open. Interception
		// happens only when onSidebarTapped returns true.
		boolean openNow = getSidebarOpen();
		if (openNow) {
			int action = event.getAction();
			if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_DOWN) {
				int x = (int) event.getX();
				int y = (int) event.getY();

				// On Down is the start of the interaction
				// On Up is the release
				boolean inside = mainView.getLeft() < x
						&& sidebar.getLeft() + buttonWidth > x
						&& mainView.getTop() < y
						&& mainView.getBottom() - buttonHeight > y;
				if (inside) {
					// A mouse down marks the start of the interaction
					if (action == MotionEvent.ACTION_DOWN) {
						pendingTap = true;
					}

					if (true == pendingTap && action == MotionEvent.ACTION_UP
							&& sidebarListener != null) {
						pendingTap = false;
						result = sidebarListener.onSidebarTapped();
					} else if (action == MotionEvent.ACTION_UP) {
						pendingTap = false;
					}
				}
			}
		}

		return result;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Get current state and event type, then ignore uninteresting ones
		boolean openNow = getSidebarOpen();
		// While closed, events dispatch normally.
		if (!openNow) {
			return super.dispatchTouchEvent(ev);
		}

		boolean result = false;
		// Run through the gesture detector to see if we should pass event
		// along to superclass or ignore the event completely
		if (gestureDetector == null || gestureDetector.onTouchEvent(ev)) {
			int action = ev.getAction();
			if (action == MotionEvent.ACTION_DOWN) {
				int x = (int) ev.getX();
				int y = (int) ev.getY();

				boolean inside = mainView.getLeft() < x
						&& sidebar.getLeft() + buttonWidth > x
						&& mainView.getTop() < y
						&& mainView.getBottom() - buttonHeight > y;
				if (inside) {
					closeSidebar();
				}
			}

			// consume the event
			result = true;
		} else {
			result = super.dispatchTouchEvent(ev);
		}

		return result;
	}
}
