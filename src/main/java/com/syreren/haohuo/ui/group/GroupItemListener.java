/*
 * Listener given to every section the list view builds; it only holds that view.
 */
package com.syreren.haohuo.ui.group;

import com.syreren.haohuo.ui.group.banner.GroupSectionListener;

class GroupItemListener implements GroupSectionListener {
    final GroupListView groupView;

    GroupItemListener(GroupListView groupView) {
        this.groupView = groupView;
    }
}
