/*
 * Implemented by list views that can jump back to their first row.
 */
package com.syreren.haohuo.ui.scroll;

public interface ScrollToTop {
    public void scrollToTop();
}
