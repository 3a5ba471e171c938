/*
 * Runnable that has the adapter load icons for the visible range most recently recorded by the
 * scroll listener.
 */
package com.syreren.haohuo.ui.group;

class ScrollPositionTask implements Runnable {
    final LoadMoreScrollListener owner;

    ScrollPositionTask(LoadMoreScrollListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.groupView.adapter.loadIcons(owner.firstVisible, owner.lastVisible);
    }
}
