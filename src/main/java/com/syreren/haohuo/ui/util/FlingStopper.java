/*
 * Stops a list's fling at once by reaching AbsListView's private fling runnable through
 * reflection.
 */
package com.syreren.haohuo.ui.util;

import android.widget.AbsListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class FlingStopper {
    // Ends a running fling by calling endFling() on AbsListView's private fling runnable via reflection.
    public static void stopFling(AbsListView absListView) {
        if (absListView != null) {
            try {
                Field declaredField = AbsListView.class.getDeclaredField("mFlingRunnable");
                declaredField.setAccessible(true);
                Method declaredMethod = declaredField.getType().getDeclaredMethod("endFling");
                declaredMethod.setAccessible(true);
                // If the field or method is missing on this platform version, or the runnable is
                // null and invoke throws, the exception is swallowed and the call does nothing. A
                // null list is ignored too.
                declaredMethod.invoke(declaredField.get(absListView));
            } catch (NoSuchFieldException e) {
            } catch (NoSuchMethodException e2) {
            } catch (Exception e3) {
            }
        }
    }
}
