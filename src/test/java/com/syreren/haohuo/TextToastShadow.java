/*
 * A Robolectric shadow that replaces Toast.makeText so that every toast carries the framework's
 * text view, which Screen.toast reads.
 */
package com.syreren.haohuo;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast.makeText as the framework does it for apps that target Android 10 or lower: the toast
 * gets the framework's text view (android.R.id.message), which CustomToast takes over. Robolectric's
 * own shadow leaves it without a view. Use with @Config(shadows = TextToastShadow.class).
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Robolectric's version builds and records the toast; setView then attaches the view whose
        // android.R.id.message holds the text.
        Toast toast = ShadowToast.makeText(context, text, duration);
        toast.setView(ToastPresenter.getTextToastView(context, text));
        return toast;
    }
}
