/*
 * Long-press handler for search history entries: it reads the entry's SearchFilter from the view
 * tag and shows a cancelable confirmation dialog. The negative button only dismisses it through
 * DismissDialogClickListener, while the positive button passes the entry to
 * ConfirmDeleteClickListener, which deletes it and reloads the history.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.ui.view.DialogBuilders;

class HistoryItemLongClickListener implements View.OnLongClickListener {
    final SearchActivity activity;

    HistoryItemLongClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        final Context context = v.getContext();
        final SearchFilter tag = (SearchFilter) v.getTag();
        DialogBuilders.createDialogBuilder(context).setTitle(context.getResources().getString(R.string.warm_inform))
                .setMessage(context.getResources().getString(R.string.confirm_delete_historyword))
                .setCancelable(true)
                .setNegativeButton(context.getResources().getString(R.string.inform_cancel),
                        new DismissDialogClickListener(this))
                .setPositiveButton(context.getResources().getString(R.string.inform_yes),
                        new ConfirmDeleteClickListener(this, context, tag))
                .create().show();
        // Returning true consumes the long press, so no click is delivered for the same touch.
        return true;
    }
}
