/*
 * Callback that hands a menu-group response to its list view only if the response is a
 * MenuGroupResponse and carries the view's latest requestTime; any other response is ignored. On a
 * match it stops the swipe indicator, applies the page, clears loading and removes the footer
 * spinner.
 */
package com.syreren.haohuo.ui.group;

import com.syreren.haohuo.update.ResultCallback;
import com.lenovo.leos.ams.MenuGroupRequest.MenuGroupResponse;
import com.lenovo.leos.ams.base.AmsResponse;

class GroupResponseHandler implements ResultCallback {
    final GroupListView groupView;

    GroupResponseHandler(GroupListView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void onResult(final long requestTime, final int httpStatus, final AmsResponse response) {
        // A mismatched stamp belongs to a request that a newer forced load replaced.
        if (response instanceof MenuGroupResponse &&
                requestTime == groupView.requestTime) {
            groupView.refreshLayout.setRefreshing(false);
            MenuGroupResponse groupResponse = (MenuGroupResponse) response;
            groupView.updateUiAfterLoad(requestTime, httpStatus, groupResponse.getGroupList(), groupResponse.getGroupFinished(), groupResponse.getGnsi(),
                    groupResponse.getCurrentGroupsCount(), groupResponse.isCachedData(), groupResponse.getDividerStyle());
            // loading is cleared only after updateUiAfterLoad, so load-more stays blocked while
            // rows are applied.
            groupView.loading = false;
            groupView.hideLoadingMore();
        }
    }
}
