/*
 * Robolectric tests of the feedback screen, of the about screen's file-logging toggle, and of the
 * permission flow through AndroidMPermissionActivity, with TextToastShadow active so that toast
 * texts can be read. Feedback tests fill in the form, tap submit, and check the toasts and what
 * TestApp.server stored through count. Permission tests let PermissionUtils start the permission
 * screen from a bare Activity, build that screen with start and request, and then answer its
 * system request. The server's failure mode and FileLogger's state are shared across tests, so
 * they are restored in finally blocks.
 */
package com.syreren.haohuo.ui.activity;

import static com.syreren.haohuo.Screen.network;
import static com.syreren.haohuo.Screen.toast;
import static com.syreren.haohuo.Screen.waitToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.TestApp;
import com.syreren.haohuo.TextToastShadow;
import com.syreren.haohuo.Waits;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.PermissionCallback;
import com.syreren.haohuo.util.PermissionUtils;

import java.lang.reflect.Field;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class FeedbackAboutPermissionTest {

    @Test
    public void feedbackFromDrawerIsStoredByServer() throws Exception {
        // Going through the home screen's drawer also checks that the entry's click leads to this
        // activity.
        FeedbackActivity a = (FeedbackActivity) fromDrawer(R.id.btnFeedBack);
        // nanoTime makes the content unique, so count sees only this test's entry even though the
        // server keeps the feedback of earlier tests.
        String content = "stored " + System.nanoTime();
        submit(a, content, "me@mail.example");
        // The start toast is shown synchronously on the click, before the request is answered.
        assertEquals(text(R.string.feedback_toast_msg_start_commit), toast());
        waitToast(R.string.feedback_toast_msg_success);
        assertEquals(1, count(content, "me@mail.example"));
        a.findViewById(R.id.header_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        submit(a, "  ", "me@mail.example");
        assertEquals(text(R.string.feedback_toast_msg_content_cant_empty), toast());
        // Whitespace-only content counts as empty and stops the submit before any start toast, so
        // exactly one toast is shown.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void feedbackOfflineRepeatWaitAndServerError() throws Exception {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        String content = "rules " + System.nanoTime();
        network(-1);
        submit(a, content, "");
        assertEquals(text(R.string.toast_error_network), toast());
        network(ConnectivityManager.TYPE_WIFI);
        submit(a, content, "");
        // A second tap while the first request is still in flight gets the wait toast and sends
        // nothing.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(text(R.string.feedback_toast_msg_wait_result), toast());
        waitToast(R.string.feedback_toast_msg_success);
        // Submitting the same form again after it succeeded is refused as a duplicate; count
        // staying at 1 shows nothing was sent twice.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(text(R.string.feedback_toast_msg_duplicate), toast());
        assertEquals(1, count(content, ""));
        TestApp.server.setFailing(true);
        try {
            // New content, so the duplicate rule does not apply, and the failing server produces
            // the fail toast.
            submit(a, content + " again", "");
            waitToast(R.string.feedback_toast_msg_fail);
        } finally {
            // Restored in finally so that a failed wait cannot leave the shared server failing for
            // later tests.
            TestApp.server.setFailing(false);
        }
        // the failed one is sent again, not taken for a repeat
        a.findViewById(R.id.btn_submit).performClick();
        waitToast(R.string.feedback_toast_msg_success);
        assertEquals(1, count(content + " again", ""));
    }

    @Test
    public void aboutTapsToggleFileLoggingAndNextStartRestoresIt() throws Exception {
        // Mounted storage and a granted write permission are the two conditions whose absence
        // fileLoggingNeedsStorageAndItsPermission checks.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AboutUsActivity a = (AboutUsActivity) fromDrawer(R.id.btnAbout);
        assertEquals(text(R.string.aboutus_version_v) + "1.0(1)",
                ((TextView) a.findViewById(R.id.aboutus_app_version)).getText().toString());
        try {
            // Ten taps after a pause leave logging off; the single click that follows is the
            // eleventh tap in the series and turns it on.
            tap(a, 10);
            assertFalse(FileLogger.isLogToFileEnabled());
            a.findViewById(R.id.secret).performClick();
            assertTrue(FileLogger.isLogToFileEnabled());
            assertEquals(text(R.string.toast_setting_logToFile_opened), toast());
            // a new process: the logger's static state is gone, the app starts again
            setStatic("initialized", false);
            setStatic("logToFile", false);
            RuntimeEnvironment.getApplication().onCreate();
            assertTrue(FileLogger.isLogToFileEnabled());
            // A new series of eleven taps turns logging back off.
            tap(a, 11);
            assertFalse(FileLogger.isLogToFileEnabled());
            assertEquals(text(R.string.toast_setting_logToFile_closed), toast());
        } finally {
            // Turned off in finally because the setting survives a restart, as the steps above
            // show, and would otherwise reach later tests.
            FileLogger.setLogToFile(RuntimeEnvironment.getApplication(), false);
        }
    }

    @Test
    public void fileLoggingNeedsStorageAndItsPermission() throws Exception {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // Storage is not mounted here, so eleven taps give the no-sdcard toast; once it is
        // mounted, the refusal moves on to the missing permission, and logging stays off in both
        // cases.
        tap(a, 11);
        assertEquals(text(R.string.toast_setting_logToFile_no_sdcard), toast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        tap(a, 11);
        assertEquals(text(R.string.toast_setting_logToFile_no_sdcard_permission), toast());
        assertFalse(FileLogger.isLogToFileEnabled());
    }

    @Test
    public void grantedAndDeniedPermissionsReachTheCallback() throws Exception {
        assertEquals("granted", ask(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED));
        assertEquals("denied", ask(Manifest.permission.GET_ACCOUNTS, PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void neverAskAgainShowsRationaleWhoseOkOpensSettings() throws Exception {
        String perm = Manifest.permission.GET_ACCOUNTS;
        // After this first denial, the rationale flag decides what the next request does.
        ask(perm, PackageManager.PERMISSION_DENIED);
        // denied before, the system still explains: asked again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        String[] result = new String[1];
        ActivityController<AndroidMPermissionActivity> c = request(perm, result);
        // A recorded request means the system dialog was asked for again.
        assertNotNull(shadowOf(c.get()).getLastRequestedPermission());
        // never ask again: the rationale dialog instead of the system request
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(perm, false);
        c = request(perm, result);
        // Null means that no system request was made this time and that the activity showed its
        // own dialog instead.
        assertNull(shadowOf(c.get()).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(text(R.string.permission_dialog_title), shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(text(R.string.permission_accounts_title)));
        // The positive button opens the app's details page in settings, and the activity stays
        // open waiting for the user to return.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", "com.syreren.haohuo", null), settings.getData());
        assertFalse(c.get().isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perm);
        // Pausing and resuming stands for coming back from settings; on resume the activity finds
        // the permission granted, reports it and finishes.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("granted", result[0]);
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void permissionGrantedWhileItsScreenWaitedIsNotShownAsMissing() throws Exception {
        String perm = Manifest.permission.CAMERA;
        String[] result = new String[1];
        // Robolectric records the activity that PermissionUtils starts from this asker instead of
        // launching it, so it can be started later.
        Activity asker = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.requestPermissions(asker, recorder(result), perm);
        Intent waiting = shadowOf(asker).getNextStartedActivity();
        // a second ask for the same permission, answered first
        assertEquals("granted", ask(perm, PackageManager.PERMISSION_GRANTED));
        ActivityController<? extends Activity> c = start(waiting).setup();
        // The waiting screen still makes the system request and shows no rationale dialog, even
        // though it was created before the grant.
        assertNotNull(shadowOf(c.get()).getLastRequestedPermission());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** Opens the home screen's drawer entry and starts the activity its intent resolves to. */
    private static Activity fromDrawer(int entry) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer's entries can only be clicked once slidingSettingView has been set, so the
        // wait comes first.
        Waits.until(() -> home.slidingSettingView != null);
        home.findViewById(entry).performClick();
        return start(shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // Resolves the intent through the package manager to the manifest's activity class and
        // builds that class unstarted with the intent; callers then call setup.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
    }

    /** Asks for one permission, answers the system request and returns what reached the callback. */
    private static String ask(String perm, int answer) throws Exception {
        String[] result = new String[1];
        ActivityController<AndroidMPermissionActivity> c = request(perm, result);
        // The activity must have requested exactly this one permission.
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{perm}, asked.requestedPermissions);
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Granting it on the shadow makes the app's permission state match the answer passed
            // below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perm);
        }
        // The result is delivered directly, as the system would after its dialog; idling then runs
        // what the activity posted, and it must finish.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<AndroidMPermissionActivity> request(String perm, String[] result) throws Exception {
        Activity asker = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionUtils.requestPermissions(asker, recorder(result), perm);
        // The cast is unchecked because start returns a wildcard type; the started intent must
        // resolve to AndroidMPermissionActivity, or using the controller's activity throws
        // ClassCastException.
        return (ActivityController<AndroidMPermissionActivity>) start(shadowOf(asker).getNextStartedActivity()).setup();
    }

    /** A callback that writes what reached it into result[0]. */
    private static PermissionCallback recorder(String[] result) {
        return new PermissionCallback() {
            @Override
            public void onGranted() {
                result[0] = "granted";
            }

            @Override
            public void onDenied() {
                result[0] = "denied";
            }
        };
    }

    private static void submit(FeedbackActivity a, String content, String contact) {
        ((EditText) a.findViewById(R.id.edit_content)).setText(content);
        ((EditText) a.findViewById(R.id.edit_contact)).setText(contact);
        a.findViewById(R.id.btn_submit).performClick();
    }

    /** Taps the about screen's secret view, the first tap after a pause of over a second. */
    private static void tap(AboutUsActivity a, int times) {
        // Moving the looper clock 1.1 s starts a new tap series, so the taps of an earlier call do
        // not add to this count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int i = 0; i < times; i++) {
            a.findViewById(R.id.secret).performClick();
        }
    }

    private static int count(String content, String contact) {
        int n = 0;
        for (JSONObject f : TestApp.server.getFeedbacks()) {
            // Only exact matches of both fields count; optString gives "" for a missing field, so
            // an empty contact also matches feedback stored without one.
            n += content.equals(f.optString("content")) && contact.equals(f.optString("contact")) ? 1 : 0;
        }
        return n;
    }

    private static void setStatic(String name, boolean value) throws Exception {
        // getDeclaredField throws NoSuchFieldException if FileLogger no longer has a field of this
        // name.
        Field field = FileLogger.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setBoolean(null, value);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

}
