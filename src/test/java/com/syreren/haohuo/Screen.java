/*
 * Helpers the tests use to read the screen and to set the network state Robolectric reports. texts
 * walks a view tree depth-first and joins its text views' texts. toast reads the message view that
 * TextToastShadow attaches to the latest toast, and waitToast polls that through Waits.until.
 * network replaces the active network on the shadow ConnectivityManager. Both toast helpers need
 * TextToastShadow in the test's config, because they look up android.R.id.message in the toast's
 * view.
 */
package com.syreren.haohuo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** What the tests read off the screen, and the network state they set. */
public final class Screen {
    /** The texts of the visible text views under view, each followed by "|". */
    public static String texts(View view) {
        // A text view ends the walk and its own visibility is not checked; only children are
        // filtered. Example: a group with visible "A", hidden "B" and visible "C" gives "A|C|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // INVISIBLE and GONE children are skipped together with their whole subtrees.
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    sb.append(texts(group.getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }

    /** The latest toast's text (its view comes from TextToastShadow). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet; a toast built without a view makes this
        // line throw, which is why TextToastShadow is needed.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Blocks until the latest toast shows the resource's text and fails with Waits' AssertionError
     * after its time limit; a toast already showing that text passes at once.
     */
    public static void waitToast(int id) throws Exception {
        String expected = RuntimeEnvironment.getApplication().getString(id);
        Waits.until(() -> expected.equals(toast()));
    }

    /** A connected network of the given ConnectivityManager type; a negative type means none. */
    public static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A negative type gives null active network info, which the app sees as offline; otherwise
        // the network is a connected, available one of that type with subtype 0.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }
}
