package com.syreren.haohuo.ui.group;

import android.os.Handler;
import android.os.Looper;
import android.widget.AbsListView;

/**
 * 在滚动页面到底部时，触发下一组数据的加载
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final GroupListView groupView;
    int firstVisible;
    int lastVisible;
    // run after scroll state changed for a while
    private Handler handler;
    Runnable scrollTask;

    LoadMoreScrollListener(GroupListView groupView) {
        this.groupView = groupView;
        scrollTask = new ScrollPositionTask(this);
        handler = new ScrollHandler(this, Looper.getMainLooper());
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        if (groupView.loading || groupView.groupFinished || firstVisibleItem + visibleItemCount < totalItemCount) {
            return;
        }
        groupView.loadData(false);
    }

    /**
     * Any state change cancels a pending visible-range update. On idle, the range is recorded
     * and pushed 300 ms later, and adapter refresh is switched off on every change.
     */
    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        groupView.adapter.setIdleEnabled(false);
        handler.sendEmptyMessage(0);

        if (scrollState == SCROLL_STATE_IDLE) {
            recordVisibleRange();
        }
    }

    /**
     * Skipped while a load is running; negative positions are clamped to 0.
     */
    private void recordVisibleRange() {
        if (!groupView.loading) {
            firstVisible = groupView.listView.getFirstVisiblePosition();
            lastVisible = groupView.listView.getLastVisiblePosition();
            if (firstVisible < 0) {
                firstVisible = 0;
            }
            if (lastVisible < 0) {
                lastVisible = 0;
            }
            handler.sendEmptyMessage(1);
        }
    }
}
