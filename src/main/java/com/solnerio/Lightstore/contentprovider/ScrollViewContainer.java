/*
 * Stacks two children vertically and lets a vertical drag shift both by offsetY. Page 0 shows the
 * first child; page 1 shows the second, moved up by contentHeight. dispatchTouchEvent moves
 * offsetY only while the child listeners report the top child at its end or the bottom child at
 * its top. On release it picks a target state from velocity or position and starts ScrollTimer,
 * which posts a message to ScrollHandler every 2 ms. onLayout places both children at offsetY, and
 * sizes and listeners are captured on the first measure.
 */
package com.solnerio.Lightstore.contentprovider;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义控件实现scrollview滑动自动回弹
 */
public class ScrollViewContainer extends RelativeLayout
{
	public ScrollViewContainer(Context context)
	{
		super(context);
		initScroller();
	}

	public ScrollViewContainer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initScroller();
	}

	public ScrollViewContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initScroller();
	}
	
	private View topView;
	private View bottomView;
	int contentHeight;//内容控件的高度
	private int viewWidth;//内容空间的宽度
	/**
	 * Stays within 0 (page 0) down to -contentHeight (page 1) during drags.
	 */
	float offsetY;//两个View Y方向上的偏移值
	public static final int STATE_TOP=0;
	public static final int STATE_BOTTOM=1;
	public static final int STATE_MIDDLE=2;
	public static final float SCROLL_SPEED=6.5f;
	private boolean initialized=false;
	public int state=STATE_MIDDLE;

	private float lastY;
	
	ScrollTimer scroller;
	private VelocityTracker velocityTracker;
	
	boolean topAtBottom;//顶部scrollview已滚到底部
	public boolean bottomAtTop;//底部scrollview已滚到顶部
	public boolean locked=false;
	
	/**
	 * Set to 0 or 1 when a drag hits a bound; the child listeners only set their flags on the
	 * matching page.
	 */
	int currentPage=0;
	/**
	 * Drags move the pages only while this is 0. The first unused move raises it, blocking paging
	 * until the next down. A pointer down or up sets -1, so one move is skipped and it returns to
	 * 0.
	 */
	private int ignoredMoves;
	
	public void initScroller()
	{
		// scrollHandler is already set here, because field initializers run before constructor
		// bodies.
		scroller=new ScrollTimer(scrollHandler);
	}
	
	public Handler scrollHandler=new ScrollHandler(this);

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The next down obtains a tracker again.
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			if(velocityTracker==null)velocityTracker=VelocityTracker.obtain();
			else velocityTracker.clear();
			lastY=ev.getY();
			velocityTracker.addMovement(ev);
			ignoredMoves=0;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			ignoredMoves=-1;
			break;
		case MotionEvent.ACTION_MOVE:	
			velocityTracker.addMovement(ev);
			if(topAtBottom && currentPage == 0 &&ignoredMoves==0){
				// Adds the finger's step, e.g. offsetY 0 and a move from y 600 to 580 give -20.
				offsetY=offsetY+ev.getY()-lastY;
				if(offsetY>0){
					offsetY=0;
					currentPage = 0;
				}else if(offsetY<-contentHeight){
					offsetY=-contentHeight;
					currentPage = 1;
				}
				// Past 8 px the event reaches the children as ACTION_CANCEL, ending their own
				// scroll of this gesture.
				if(offsetY < -8){
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
			}else if(bottomAtTop && currentPage == 1&&ignoredMoves==0){
				offsetY=offsetY+ev.getY()-lastY;
				if(offsetY<-contentHeight){
					offsetY=-contentHeight;
					currentPage = 1;
				}else if(offsetY>0){
					offsetY=0;
					currentPage = 0;
				}
				// Mirror of the page-0 case, e.g. contentHeight 1000 cancels once offsetY exceeds
				// -992.
				if(offsetY>8-contentHeight){
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
			}
			else{
				ignoredMoves++;
			}
			// Updated on every move, used or not, so the next step starts here.
			lastY=ev.getY();
			requestLayout();
			break;
		case MotionEvent.ACTION_UP:		
			lastY=ev.getY();
			velocityTracker.addMovement(ev);
			// Velocity is in pixels per 700 ms, the unit the 500 threshold below is measured in.
			velocityTracker.computeCurrentVelocity(700);
			float yVel=velocityTracker.getYVelocity();
			
			if(!(offsetY==0 || offsetY==-contentHeight)){
				// A slow release picks by position, e.g. contentHeight 1000 and offsetY -600 gives
				// STATE_TOP; a fast release picks by direction.
				if(Math.abs(yVel)<500){
					if(offsetY<=-contentHeight/2){
						state = STATE_TOP;
					}else if(offsetY>-contentHeight/2){
						state = STATE_BOTTOM;
					}
				}else{
					if(yVel<0){
						state = STATE_TOP;
					}else{
						state = STATE_BOTTOM;
					}
				}
				// startTimer cancels any running task first.
				scroller.startTimer(2);
			}
		// ACTION_UP falls through here and only breaks.
		case MotionEvent.ACTION_CANCEL:
			break;
		default:
			break;
		}
		// Every event, including ones turned into ACTION_CANCEL, still reaches the children;
		// returning true keeps the rest of the gesture coming here.
		super.dispatchTouchEvent(ev);
		return true;
    }

	public void setState(int state){
		this.state=state;
		scroller.startTimer(2);
	}
	
	/**
	 * layout定位View位置
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		//定位子View在此Layout中的位置
		topView.layout(0, (int)offsetY, viewWidth, topView.getMeasuredHeight()+(int)offsetY);
		// The second child starts right below the first, so both move together by offsetY.
		bottomView.layout(0, topView.getMeasuredHeight()+(int)offsetY,
				viewWidth, topView.getMeasuredHeight()+(int)offsetY+bottomView
				.getMeasuredHeight());
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// contentHeight, viewWidth and both children are taken once, so later size changes or
		// child swaps are not picked up.
		if(!initialized)
		{//只在第一次测量时初始化
			initialized=true;
			contentHeight=getMeasuredHeight();
			viewWidth=getMeasuredWidth();
			
			System.out.println("getMeasuredHeight:"+contentHeight);
			System.out.println("mViewWidth:"+viewWidth);
			
			topView = getChildAt(0);
			bottomView = getChildAt(1);
			
			// These listeners replace any touch listener the children had, and feed the flags
			// dispatchTouchEvent reads.
			bottomView.setOnTouchListener(bottomTouchListener);
			topView.setOnTouchListener(topTouchListener);
		}
	}
	
	private  OnTouchListener topTouchListener=new MainScrollTouchListener(this);

	private  OnTouchListener bottomTouchListener=new BottomScrollTouchListener(this);

	/**
	 * 自定义Timer计时器，用来刷新动画帧
	 */
	class ScrollTimer
	{
		private Timer timer;//计时器
		private ScrollTimerTask task;//计时器执行的任务
		private Handler handler;//消息处理器

		public ScrollTimer(android.os.Handler handler)
		{
			this.handler = handler;
			timer = new Timer();
		}

		/**
		 * 发送消息给handler进行处理
		 */
		public void startTimer(long interval)
		{
			// Only one task runs at a time; the Timer itself is kept for reuse.
			if(task!=null)
			{
				task.cancel();
				task=null;//垃圾回收
			}
			task = new ScrollTimerTask(handler);
			//在初始延迟0毫秒后，每隔interval毫秒通知handler一次
			timer.schedule(task, 0, interval);
		}
		
		public void stopTimer()
		{
			if(task!=null)
			{
				task.cancel();
				task=null;
			}
		}
		class ScrollTimerTask extends TimerTask 
		{
			private Handler handler;
			
			public ScrollTimerTask(Handler handler)
			{
				this.handler = handler;
			}
			/**
			 * Runs on the Timer's background thread, so it only posts a message for the handler to
			 * process.
			 */
			@Override
			public void run()
			{
				//创建一个空的消息发送给handler处理
				handler.obtainMessage().sendToTarget();
			}
		};
	}
}
