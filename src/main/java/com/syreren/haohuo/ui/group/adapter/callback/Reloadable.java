/*
 * A reload action passed from the adapter to items and on to the banner view.
 */
package com.syreren.haohuo.ui.group.adapter.callback;

public interface Reloadable {
    void reload();
}
