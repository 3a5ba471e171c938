/*
 * A Gallery that advances itself every 5000 ms by posting an AutoScrollTask on its handler. The
 * task reads and changes autoScrolling and pendingSlides directly. A touch pauses only the posted
 * task. Releasing the touch reposts it while autoScrolling is still set. Swipes and automatic
 * slides both move exactly one item through simulated D-pad key presses.
 */
package com.syreren.haohuo.ui.view.newtopad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Gallery;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;

public class NewTopAdGallery extends Gallery {

	private Reloadable callback;

	/**
	 * The handler is shared with AutoScrollTask, which reposts itself on it.
	 */
	Handler handler = new Handler();

	private Runnable slideTask = null;

	boolean autoScrolling = false;

	/**
	 * This is the number of task runs left before scrolling stops. It is set to twice delaySlides,
	 * so a delaySlides of 3 allows 6 runs.
	 */
	int pendingSlides = 0;

	
	public NewTopAdGallery(Context context) {
		super(context);
		init();
	}

	public NewTopAdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public NewTopAdGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {

		setAnimationDuration(900);
		Animation anim = AnimationUtils.loadAnimation(getContext(),
				R.anim.adv_animation);
		setLayoutAnimation(new LayoutAnimationController(anim));
		// A single task instance is kept, so removeCallbacks can cancel exactly what was posted.
		slideTask = new AutoScrollTask(this);
	}

	public void setSubViewCallback(Reloadable callback) {
		this.callback = callback;
	}


	final void moveNext() {
		// A D-pad right key makes Gallery animate to the next item. The null event is passed
		// through as is.
		this.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// 手指按下时停止自动滚动
		if (ev.getAction() == MotionEvent.ACTION_DOWN && autoScrolling) {
			setSlideRunnable(false);
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_CANCEL) {
			if (autoScrolling) {
				// The touch-down pause does not clear autoScrolling, so scrolling resumes here
				// with a full 5000 ms delay.
				setSlideRunnable(true);
			}
		}

		// reload runs on every touch event, not only on release.
		if (callback != null) {
			callback.reload();
		}

		return super.onTouchEvent(event);
	}

	public void setAutoScroll(boolean autoscroll) {
		this.setAutoScrollWithDelay(autoscroll, 0);
	}

	public void setAutoScrollWithDelay(boolean autoscroll, int delaySlides) {

		if (autoscroll) {
			pendingSlides = delaySlides * 2;
		} else {
			pendingSlides = 0;
		}

		// 已经在滑动不用改变。
		if (!(autoScrolling && autoscroll)) {
			autoScrolling = autoscroll;
			setSlideRunnable(autoScrolling);
		}
	}

	private void setSlideRunnable(final boolean autoscroll) {
		if (autoscroll) {
			handler.postDelayed(slideTask, 5000);
		} else {
			handler.removeCallbacks(slideTask);
		}
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// Returns false after stepping one item, so a fling moves exactly one slide instead of
		// Gallery's momentum scroll.
		if (e2.getX() > e1.getX()) {
			onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
		} else {
			onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
		}
		return false;
	}
}
