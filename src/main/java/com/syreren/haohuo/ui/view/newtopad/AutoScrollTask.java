/*
 * Advances the gallery one slide, counts down pendingSlides, and reposts itself every 5000 ms
 * until that count reaches zero.
 */
package com.syreren.haohuo.ui.view.newtopad;

class AutoScrollTask implements Runnable {

	final NewTopAdGallery gallery;

	AutoScrollTask(NewTopAdGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public void run() {
		gallery.moveNext();
		// Clearing autoScrolling here also makes later touch releases stop restarting the task.
		if (--gallery.pendingSlides <= 0) {
			gallery.autoScrolling = false;
		}
		// 自动滚动
		if (gallery.autoScrolling) {
			gallery.handler.postDelayed(this, 5000);
		}
	}
}
