/*
 * An empty interface; GroupSectionBase only stores an instance of it.
 */
package com.syreren.haohuo.ui.group.banner;

public interface GroupSectionListener {
}
