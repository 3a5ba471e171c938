/*
 * Drives the app-update flow through MainActivity under Robolectric against TestApp.server, whose
 * update version is set per test: the silent check at start, the drawer's update button, the offer
 * dialog, downloading and installing, ignoring a version, and the failure toasts. The network type
 * and the free space seen through StatFs decide the path a check takes, so each test sets them
 * before acting. shownAfter and offer find each new dialog by comparing it by identity with the
 * one shown before. tearDown puts the server back to failing off and version 2, which the other
 * tests take as the version on offer.
 */
package com.syreren.haohuo.ui.activity;

import static com.syreren.haohuo.Screen.network;
import static com.syreren.haohuo.Screen.toast;
import static com.syreren.haohuo.Screen.waitToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.syreren.haohuo.R;
import com.syreren.haohuo.TestApp;
import com.syreren.haohuo.TextToastShadow;
import com.syreren.haohuo.Waits;
import com.syreren.haohuo.core.Settings;
import com.syreren.haohuo.update.AppUpdater;
import com.lenovo.lps.sus.SUS;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TextToastShadow.class)
public class UpdateTest {

    /** The home's own requests fail, so its carousel (whose fling never ends on Robolectric's paused clock) stays away. */
    @Before
    public void setUp() {
        TestApp.server.setFailing(true);
    }

    @After
    public void tearDown() {
        TestApp.server.setFailing(false);
        // Version 2 is the newer version the tests expect, the one in haohuo-2.apk and the one
        // stored as ignored.
        TestApp.server.setUpdateVersion(2);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void freeSpace() {
        // Registers enough free blocks on the data directory; without this the download stops with
        // the no-space toast.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
    }

    private static MainActivity home() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer with the update button is built after start, so tests wait for it before
        // using btnUpgrade.
        Waits.until(() -> activity.slidingSettingView != null);
        return activity;
    }

    /** Waits until an update dialog other than before shows, and returns it. */
    private static AlertDialog shownAfter(AlertDialog before) throws Exception {
        // Compared by identity: a null before accepts any dialog, otherwise only one created after
        // it counts.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the drawer's update entry and returns the update dialog it brings up. */
    private static AlertDialog offer(MainActivity activity) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        activity.findViewById(R.id.btnUpgrade).performClick();
        return shownAfter(before);
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void newerVersionIsOfferedAtStartOnWifiAndDownloaded() throws Exception {
        // A silent check runs at start only on Wi-Fi, and there the offer dialog appears without a
        // tap.
        network(ConnectivityManager.TYPE_WIFI);
        freeSpace();
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = shownAfter(null);
        assertEquals(app().getString(R.string.update_dialog_title_foundnew), title(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // The download ends by starting an ACTION_VIEW install intent on the application; other
        // started activities are skipped until it comes.
        Waits.until(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        assertEquals("haohuo-2.apk", apk.getName());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void sameVersionIsReportedLatest() throws Exception {
        // The server offers the same version as installed, so a manual check reports the app as
        // newest and keeps no update info.
        TestApp.server.setUpdateVersion(1);
        MainActivity activity = home();
        activity.findViewById(R.id.btnUpgrade).performClick();
        waitToast(R.string.update_is_newest);
        assertFalse(AppUpdater.hasUpdateInfo());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void ignoreStoresVersionAndClearsInfo() throws Exception {
        MainActivity activity = home();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // The menu key opens the drawer; drawing the decor on each poll moves the drawer's
        // animation forward until it is open.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Waits.until(() -> { decor.draw(canvas); return drawer.isDrawerOpen(Gravity.LEFT); });
        View icon = activity.findViewById(R.id.app_self_update_view);
        AlertDialog dialog = offer(activity);
        // While an update is known the update entry's icon uses theme_button_2_bg; ignoring it
        // returns the icon to theme_button_1_bg.
        assertEquals(R.drawable.theme_button_2_bg, shadowOf(icon.getBackground()).getCreatedFromResId());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Waits.until(() -> shadowOf(icon.getBackground()).getCreatedFromResId() == R.drawable.theme_button_1_bg);
        assertFalse(AppUpdater.hasUpdateInfo());
        // The negative button ignores the offer: it stores version 2 as ignored and drops the
        // update info.
        assertEquals(2, Settings.getIgnoredUpdateVersion());
    }

    @Test
    public void ignoredVersionIsNotOfferedAtStartUntilANewerOne() throws Exception {
        network(ConnectivityManager.TYPE_WIFI);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog ignored = shownAfter(null);
        ignored.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Destroying the first activity lets the next start run its own silent check.
        first.pause().stop().destroy();

        // the next start's silent check (begun before its drawer comes, a second after the start) ends
        // without a dialog; the drawer still offers the version
        MainActivity activity = home();
        // Once the check has ended and the looper is idle, the latest dialog is still the one
        // ignored before, so the silent check showed nothing.
        Waits.until(() -> !SUS.isVersionUpdateStarted() && shadowOf(Looper.getMainLooper()).isIdle());
        assertSame(ignored, ShadowAlertDialog.getLatestAlertDialog());
        // A manual check still offers the ignored version.
        AlertDialog manual = offer(activity);
        assertEquals(app().getString(R.string.update_dialog_title_foundnew), title(manual));
        manual.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // A version above the ignored one is offered again at start.
        TestApp.server.setUpdateVersion(3);
        Robolectric.buildActivity(MainActivity.class).setup();
        shownAfter(manual);
        assertEquals(3, (int) AppUpdater.getUpdateInfo().versionCode);
    }

    @Test
    public void mobileNetworkAsksFirstAndFailuresGiveToasts() throws Exception {
        // No network is set here, so this runs on a mobile network, where start makes no silent
        // check.
        MainActivity activity = home();
        // no silent check on a mobile network; a second check while one runs
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.findViewById(R.id.btnUpgrade).performClick();
        // The first tap starts a check; a second tap while it runs only shows update_checking.
        assertEquals(app().getString(R.string.update_start_check), toast());
        AlertDialog dialog = offer(activity);
        assertEquals(app().getString(R.string.update_checking), toast());
        // on a mobile network a second dialog asks; with no free space the download stops
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog mobile = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.update_dialog_title_gprs_warning), title(mobile));
        mobile.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast(R.string.update_dialog_error_no_space);

        network(ConnectivityManager.TYPE_WIFI);
        freeSpace();
        File dir = new File(app().getCacheDir(), "update");
        // A plain file where the update directory should be makes the download fail with no_dir.
        dir.delete();
        assertTrue(dir.createNewFile());
        offer(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast(R.string.update_dialog_error_no_dir);

        // A directory in place of the apk file lets the directory exist but makes the download
        // itself fail.
        assertTrue(dir.delete() && new File(dir, "haohuo-2.apk").mkdirs());
        offer(activity).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast(R.string.update_dialog_error_download);

        AlertDialog last = offer(activity);
        // The network is lost after the offer but before accepting it, so the download reports no
        // network; a new check then fails with the network error and leaves no update info.
        network(-1);
        last.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitToast(R.string.update_dialog_error_download_no_network);
        activity.findViewById(R.id.btnUpgrade).performClick();
        waitToast(R.string.update_dialog_error_network);
        assertFalse(AppUpdater.hasUpdateInfo());
    }
}
