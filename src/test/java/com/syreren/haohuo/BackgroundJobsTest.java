/*
 * Robolectric tests of the app's background work against TestApp's stub server: visit reports with
 * their duplicate and enabled checks, recovery after a task kills a worker thread, the disk cache
 * for page responses, the Glide and the older image loaders, analytics records, device ids read
 * from telephony, and the sign-in ticket client. Work finishes on other threads, so tests wait
 * with Waits.until or drain a handler, and most first call settle() so the start-up registration
 * and fetches are out of the way.
 */
package com.syreren.haohuo;

import static com.syreren.haohuo.RequestLayerTest.drain;
import static com.syreren.haohuo.RequestLayerTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.module.ManifestParser;
import com.bumptech.glide.request.Request;
import com.lenovo.leos.ams.MenuGroupRequest;
import com.lenovo.leos.ams.MenuGroupRequest.MenuGroupResponse;
import com.lenovo.leos.uss.PsAuthenServiceL;
import com.lenovo.leos.uss.PsDeviceInfo;
import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.lenovo.lsf.identity.GeminiIdProvider;
import com.lenovo.lsf.identity.IdProvider;
import com.lenovo.lsf.identity.MultiSimIdProvider;
import com.lenovo.lsf.identity.PhoneIdProvider;
import com.lenovo.lsf.lenovoid.auth.NormalSingleUserAuth;
import com.lenovo.lsf.lenovoid.ui.LoginActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.image.GlideModuleCustom;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.image.ImageUtil;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.ui.activity.MainActivity;
import com.syreren.haohuo.update.DataRequester;
import com.syreren.haohuo.update.DiskCache;
import com.syreren.haohuo.update.ResultCallback;
import com.syreren.haohuo.update.VisitReporter;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

/** Visit reports, response and image caches, analytics, device ids and the sign-in ticket client. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The server's shared record of received visit reports; it keeps reports from earlier tests,
     * so checks compare a count taken before with one taken after.
     */
    private final List<JSONObject> visits = TestApp.server.getVisits();

    /**
     * Clicking the second tab must add visit reports for its rows; the count is taken once the tab
     * strip exists, so reports that arrived earlier do not satisfy the wait.
     */
    @Test
    public void rowsShownOnATabReportTheirVisits() throws Exception {
        settle();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        Waits.until(() -> root.findViewById(R.id.tabs) != null && ((SmartTabLayout) root.findViewById(R.id.tabs)).getTabAt(1) != null);
        long before = countVisits("menuCode=digital");
        ((SmartTabLayout) root.findViewById(R.id.tabs)).getTabAt(1).performClick();
        Waits.until(() -> countVisits("menuCode=digital") > before);
    }

    /**
     * Two identical reports reach the server once, and with rvEnabled saved as false and valid for
     * another minute, a report is not sent at all; draining the reporter's handler lets queued
     * sends finish before each count.
     */
    @Test
    public void visitsAreReportedOnceAndOnlyWhenEnabled() throws Exception {
        settle();
        long before = countVisits("biz-rule");
        VisitReporter.clearVisits();
        VisitReporter.reportVisit(app, visit("biz-rule", 1));
        VisitReporter.reportVisit(app, visit("biz-rule", 1));
        VisitReporter.reportVisit(app, visit("", 2));
        drain(VisitReporter.getHandler());
        assertEquals(before + 1, countVisits("biz-rule"));

        VisitReporter.clearVisits();
        SystemParams.saveParams(app, Collections.singletonMap("rvEnabled", "false"), System.currentTimeMillis() + 60000);
        VisitReporter.reportVisit(app, visit("biz-rule", 1));
        drain(VisitReporter.getHandler());
        assertEquals(before + 1, countVisits("biz-rule"));
    }

    /**
     * After the app's crash handlers let a failing task kill the visit reporter thread and the
     * business2 thread, a new report must still reach the server and business2 must still run
     * posted work, so both getters have to supply working handlers again.
     */
    @Test
    public void reportsAndRequestsGoOnAfterATaskCrashesItsThread() throws Exception {
        settle();
        crash(VisitReporter.getHandler(), "com.syreren.haohuo.update.VisitUncaughtHandler");
        crash(BusinessThreads.getBusiness2Handler(), "com.syreren.haohuo.core.ThreadCrashHandler");
        VisitReporter.clearVisits();
        long before = countVisits("after-crash");
        VisitReporter.reportVisit(app, visit("after-crash", 1));
        Waits.until(() -> countVisits("after-crash") > before);
        drain(BusinessThreads.getBusiness2Handler());
    }

    /** Sets the handler that the app installs outside debug mode, then lets a task on the thread throw. */
    private static void crash(Handler handler, String crashHandler) throws Exception {
        // The crash-handler classes are looked up by name, and setAccessible lets the test
        // construct them from outside their package.
        Constructor<?> constructor = Class.forName(crashHandler).getDeclaredConstructor();
        constructor.setAccessible(true);
        Thread thread = handler.getLooper().getThread();
        thread.setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) constructor.newInstance());
        handler.post(() -> {
            throw new IllegalStateException("task failed");
        });
        // join returns once the thread has ended or after 15 seconds; the assert then requires
        // that the uncaught exception really ended the thread.
        thread.join(15000);
        assertFalse(thread.isAlive());
    }

    /**
     * A fetched page is stored on disk, an entry whose time lies ahead is served with status 200
     * while the server fails, an expired entry is fetched again, and request 4, for page 99 under
     * its own key, gets 200 yet leaves no entry.
     */
    @Test
    public void cacheablePagesAreStoredAndServedUntilTheyExpire() throws Exception {
        settle();
        // The cache is given mounted, writable external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String id = DiskCache.cacheKeyName("bg"), empty = DiskCache.cacheKeyName("bg-empty");
        Map<Long, MenuGroupResponse> got = new HashMap<>();
        Map<Long, Integer> codes = new HashMap<>();
        // Records each answer by request id, so waits can count answers and asserts can pick one
        // out.
        ResultCallback callback = (requestId, status, response) -> {
            codes.put(requestId, status);
            got.put(requestId, (MenuGroupResponse) response);
        };
        DataRequester.requestData(1, new MenuGroupRequest("", "1", 0), new MenuGroupResponse(0), id, callback, false);
        // Waits for both the callback and the written entry, since either may come first.
        Waits.until(() -> got.size() == 1 && DiskCache.readCacheEntry(id) != null);
        assertFalse(got.get(1L).isCachedData());
        int groups = got.get(1L).getGroupList().size();

        // the server sends no Expires with pages: a page stored with a later time is served from the cache
        DiskCache.saveCache(id, System.currentTimeMillis() + 60000, null, DiskCache.readCacheEntry(id).data, true);
        TestApp.server.setFailing(true);
        try {
            DataRequester.requestData(2, new MenuGroupRequest("", "1", 0), new MenuGroupResponse(0), id, callback, false);
            Waits.until(() -> got.size() == 2);
        } finally {
            TestApp.server.setFailing(false);
        }
        assertEquals(200, (int) codes.get(2L));
        assertTrue(got.get(2L).isCachedData());
        assertEquals(groups, got.get(2L).getGroupList().size());

        // A time one second past makes the same entry expired, so request 3 must go to the server.
        DiskCache.saveCache(id, System.currentTimeMillis() - 1000, null, DiskCache.readCacheEntry(id).data, true);
        DataRequester.requestData(3, new MenuGroupRequest("", "1", 0), new MenuGroupResponse(0), id, callback, false);
        DataRequester.requestData(4, new MenuGroupRequest("", "1", 99), new MenuGroupResponse(99), empty, callback, true);
        Waits.until(() -> got.size() == 4);
        assertFalse(got.get(3L).isCachedData());
        assertEquals(200, (int) codes.get(4L));
        assertNull(DiskCache.readCacheEntry(empty));
    }

    /**
     * The manifest must register GlideModuleCustom; a loaded image then replaces the placeholder
     * with a GlideDrawable, and a missing one fails its Glide request and shows the same default
     * mipmap as its error image.
     */
    @Test
    public void glideShowsServerImagesWithPlaceholderAndErrorImage() throws Exception {
        assertTrue(new ManifestParser(app).parse().get(0) instanceof GlideModuleCustom);
        // unique urls: a load whose result Robolectric dropped between tests would hold its url
        ImageView shown = glide("img/red.png?" + System.nanoTime());
        ImageView failed = glide("img/none.png?" + System.nanoTime());
        // Glide keeps the view's Request in its tag, which lets the test see the failure.
        Request request = (Request) failed.getTag();
        Waits.until(() -> shown.getDrawable() instanceof GlideDrawable && request.isFailed());
        assertEquals(R.mipmap.ic_image_default, shadowOf(failed.getDrawable()).getCreatedFromResId());
    }

    private ImageView glide(String path) {
        ImageView view = new ImageView(app);
        // Fixed 40x40 layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        ImageDisplayer.display(view, TestApp.server.baseUrl() + path);
        // The placeholder must already be set when display returns, before any network work.
        assertEquals(R.mipmap.ic_image_default, shadowOf(view.getDrawable()).getCreatedFromResId());
        return view;
    }

    /**
     * Native graphics decode real bitmaps so pixels can be compared; the loader must show the icon
     * while loading, then store the server's exact bytes in the disk cache under the url and show
     * the decoded image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void olderImageLoaderShowsAndDiskCachesServerImages() throws Exception {
        settle();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The nanoTime query makes the url new, so nothing cached earlier can satisfy the wait.
        String url = TestApp.server.baseUrl() + "img/green.png?t=" + System.nanoTime();
        ImageView view = new ImageView(app);
        ImageUtil.showImage(view, url, 1);
        assertEquals(R.drawable.icon, shadowOf(view.getDrawable()).getCreatedFromResId());
        Waits.until(() -> DiskCache.readCacheBytes(url) != null && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.icon);
        try (InputStream in = getClass().getResourceAsStream("/stubserver/img/green.png")) {
            assertArrayEquals(in.readAllBytes(), DiskCache.readCacheBytes(url));
        }
        // a small square image is shown with rounded corners: its middle is the server's image
        Bitmap shown = ((BitmapDrawable) ((LayerDrawable) view.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(ImageUtil.decodeBitmap(DiskCache.readCacheBytes(url)).getPixel(2, 2), shown.getPixel(2, 2));
    }

    /**
     * With 2048 MiB of total memory (2048L << 20 bytes) and a memory class of 96, the expected
     * cache size 48 is half the memory class.
     */
    @Test
    public void imageMemoryCacheFitsASmallAppHeap() {
        ActivityManager am = app.getSystemService(ActivityManager.class);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2048L << 20;
        shadowOf(am).setMemoryInfo(memory);
        shadowOf(am).setMemoryClass(96);
        assertEquals(48, ImageUtil.calculateCacheSize());
    }

    /**
     * An https address must be fetched over TLS: a plain socket listens on a free loopback port,
     * the loader is started, and the first byte it sends must open a handshake.
     */
    @Test
    public void olderImageLoaderAsksTheServerForSecureAddresses() throws Exception {
        settle();
        try (ServerSocket secure = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // accept gives up after 15 seconds, so a loader that never connects fails the test
            // instead of hanging it.
            secure.setSoTimeout(15000);
            ImageUtil.showImage(new ImageView(app), "https://127.0.0.1:" + secure.getLocalPort() + "/img/green.png", 1);
            // Idling the main looper runs whatever the loader posted there, so the request gets
            // started.
            shadowOf(Looper.getMainLooper()).idle();
            try (Socket asked = secure.accept()) {
                // 22: the first byte of a TLS handshake
                assertEquals(22, asked.getInputStream().read());
            }
        }
    }

    /**
     * With the server failing, start-up must log a network error; then a page resume, the About
     * button click and a page pause, all for MainPage, must appear among the records added since
     * start.
     */
    @Test
    public void pagesClicksAndErrorsReachAnalytics() throws Exception {
        settle();
        List<String> records = AnalyticsTracker.getInstance().getRecords();
        // Only records after this index are searched, leaving out those from earlier tests.
        int start = records.size();
        TestApp.server.setFailing(true);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Waits.until(() -> has(records, start, "T/netError/") && controller.get().findViewById(R.id.btnAbout) != null);
            controller.get().findViewById(R.id.btnAbout).performClick();
            controller.pause();
        } finally {
            TestApp.server.setFailing(false);
        }
        assertTrue(has(records, start, "trackPageResume MainPage "));
        assertTrue(has(records, start, "trackUserAction btn_about MainPage "));
        assertTrue(has(records, start, "trackPagePause MainPage "));
    }

    /**
     * With slot 1 given an IMEI and a separate device id set, PsDeviceInfo must answer slot 1's
     * IMEI typed imei and take subscriber id, line number and operator straight from telephony;
     * the chained id providers answer slot 0 with the device id and have nothing for slot 1.
     */
    @Test
    public void deviceIdsComeFromTelephony() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setImei(1, "860000000000011");
        telephony.setDeviceId("860000000000002");
        telephony.setSubscriberId("460001234567890");
        telephony.setLine1Number("13800000000");
        telephony.setSimOperator("46000");
        assertArrayEquals(new String[] {"860000000000011", "imei"}, PsDeviceInfo.getDeviceIdAndType(app));
        assertEquals("460001234567890", PsDeviceInfo.getSubscriberId(app));
        assertEquals("13800000000", PsDeviceInfo.getLine1Number(app));
        assertEquals("46000", PsDeviceInfo.getSimOperator(app));
        IdProvider ids = new GeminiIdProvider(app, new MultiSimIdProvider(app, new PhoneIdProvider(app)));
        assertEquals("860000000000002", ids.getId(0));
        assertNull(ids.getId(1));
    }

    /**
     * No ticket is granted: the ticket calls give nothing, login starts LoginActivity, and
     * creating that activity reports failure with no ticket to the callback.
     */
    @Test
    public void signInGrantsNoTicket() {
        assertEquals("", PsAuthenServiceL.getStData(app, "shop.auth.example", false));
        assertEquals(1, NormalSingleUserAuth.getStatus(app));
        assertNull(NormalSingleUserAuth.getServiceTicket(app, "shop.auth.example", false));
        AtomicReference<Object[]> result = new AtomicReference<>();
        NormalSingleUserAuth.login(app, "shop.auth.example", (ok, st) -> result.set(new Object[] {ok, st}), false, new Bundle());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only create() is run; that alone must deliver (false, null) to the callback.
        Robolectric.buildActivity(LoginActivity.class, login).create();
        assertArrayEquals(new Object[] {false, null}, result.get());
    }

    private static VisitInfo visit(String bizInfo, int position) {
        // Only bizInfo and position vary; the other fields are fixed, so reports differ by those
        // two.
        return new VisitInfo(bizInfo, 0, position, "leapp://8jbuy/main.do", "rule", "RulePage", "g1", "leapp://8jbuy/detail.do");
    }

    private long countVisits(String text) {
        // Matches on the report's JSON text, so a substring such as a biz info or a query
        // parameter picks reports out.
        return visits.stream().filter(v -> v.toString().contains(text)).count();
    }

    private static boolean has(List<String> records, int start, String text) {
        // Copies the part after start before searching, rather than iterating a live view of a
        // list that other threads may append to.
        for (String r : new ArrayList<>(records.subList(start, records.size()))) {
            if (r.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
