/*
 * Input filter that limits the text to maxLength characters and shows a toast naming the limit
 * whenever an edit is cut short or refused.
 */
package com.syreren.haohuo.ui.activity;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.view.CustomToast;

public class MaxLengthInputFilter implements InputFilter {
    private Context context;
    private int maxLength = 0;

    public MaxLengthInputFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end,
                               Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is removed: with maxLength 10, 8
        // characters present and 2 selected for replacement, keep is 10 - (8 - 2) = 4.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            showMaxLengthToast();
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            showMaxLengthToast();
            // keep becomes an end index into the source: source range 3 to 9 with 4 slots left
            // gives 7, so characters 3 to 6 are kept.
            keep += start;
            // If the cut would split a surrogate pair, its high half is dropped too, and an edit
            // that leaves nothing after that is refused.
            if (Character.isHighSurrogate(charSequence.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return charSequence.subSequence(start, keep);
        }
    }

    private void showMaxLengthToast() {
        CustomToast
                .makeText(
                        context,
                        context.getResources().getString(R.string.search_input_length_hint,
                                maxLength + ""), Toast.LENGTH_SHORT).show();
    }
}
