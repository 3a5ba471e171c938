/*
 * Drives the in-app web activities, the target router and the mall opener under Robolectric
 * against the test app's local server. Activities are opened through open, which holds back until
 * the client registration and the fail-URL setting are in place and returns only once the WebView
 * has loaded a URL. The shadow WebView never fires page started, page finished or load errors, so
 * these are called on the captured WebViewClient by hand. Started activities are read back in
 * order through next. Activity checking and the static SDK flag are each switched around one call
 * only and restored in a finally.
 */
package com.syreren.haohuo.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lenovo.leos.ams.base.AmsNetworkHandler;
import com.syreren.haohuo.R;
import com.syreren.haohuo.Screen;
import com.syreren.haohuo.TestApp;
import com.syreren.haohuo.TextToastShadow;
import com.syreren.haohuo.Waits;
import com.syreren.haohuo.core.IntentRouter;
import com.syreren.haohuo.core.SdkInitializer;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.ui.activity.OpenMallActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    /**
     * Removes and returns the oldest intent the application was asked to start, or null if none is
     * queued, so each start is read once and in order.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * setup() runs the whole create-to-resume sequence; the second wait covers a first load that
     * only happens on a later main-loop turn.
     */
    private static <T extends BaseWebActivity> T open(Class<T> type, Intent intent) throws Exception {
        Waits.until(() -> !AmsNetworkHandler.clientNotRegisted() && SystemParams.isFailUrlEnabled());
        final T a = Robolectric.buildActivity(type, intent).setup().get();
        Waits.until(() -> shadowOf(a.webView).getLastLoadedUrl() != null);
        return a;
    }

    private static MotionEvent touch(int action, float y) {
        return MotionEvent.obtain(0, 0, action, 100, y, 0);
    }

    private static WebViewActivity openPage(String url) throws Exception {
        return open(WebViewActivity.class, new Intent(IntentActions.webAction()).putExtra("web.uri.key", url));
    }

    @Test
    public void pageLoadsWithHeadersCookiesTitleAndRefresh() throws Exception {
        String url = TestApp.server.baseUrl() + "web/p.html?title=Hello";
        WebViewActivity a = openPage(url);
        ShadowWebView web = shadowOf(a.webView);
        assertEquals(url, web.getLastLoadedUrl());
        // The clientid header must equal the registered client id; channelid need only be present.
        assertEquals(AmsNetworkHandler.getClientId(), web.getLastAdditionalHttpHeaders().get("clientid"));
        assertNotNull(web.getLastAdditionalHttpHeaders().get("channelid"));
        String cookies = CookieManager.getInstance().getCookie(url);
        assertTrue(cookies, cookies.contains("clientid=" + AmsNetworkHandler.getClientId())
                && cookies.contains("channelid=") && cookies.contains("phoneInfo="));
        // The regex keeps phoneInfo's value alone; once decoded from Base64, it must list the
        // seven device fields in exactly this order, comma-separated, each possibly empty.
        String phoneInfo = new String(Base64.decode(cookies.replaceAll(".*phoneInfo=([^;]*).*", "$1"), Base64.NO_WRAP));
        assertTrue(phoneInfo, phoneInfo.matches("imei=[^,]*,msisdn=[^,]*,iccid=[^,]*,imsi=[^,]*,operator=[^,]*,networkType=[^,]*,did=[^,]*"));
        assertNotNull(web.getJavascriptInterface("Webview"));
        assertEquals("Hello", a.titleView.getText().toString());

        WebViewClient client = web.getWebViewClient();
        // Robolectric's WebView loads nothing, so page started and page finished are called by
        // hand; the waits let the loading view change on a later main-loop turn.
        client.onPageStarted(a.webView, url, null);
        Waits.until(() -> a.loadingView.getVisibility() == View.VISIBLE);
        client.onPageFinished(a.webView, url);
        Waits.until(() -> a.loadingView.getVisibility() == View.GONE);

        // a pull as the frame gets it while the page takes the touch (Robolectric's WebView has no size)
        a.pullToRefresh.onInterceptTouchEvent(touch(MotionEvent.ACTION_DOWN, 10));
        a.pullToRefresh.onInterceptTouchEvent(touch(MotionEvent.ACTION_MOVE, 40));
        // Once a parent intercepts, Android sends the rest of the gesture to the parent's
        // onTouchEvent, so the later moves and the up go there.
        a.pullToRefresh.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 50));
        // The move to 900 makes the pull 890 px from the down at 10.
        a.pullToRefresh.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 900));
        a.pullToRefresh.onTouchEvent(touch(MotionEvent.ACTION_UP, 900));
        // Release must start the refresh and reload the page exactly once.
        assertTrue(a.pullToRefresh.isRefreshing());
        assertEquals(1, web.getReloadInvocations());
        client.onPageFinished(a.webView, url);
        assertFalse(a.pullToRefresh.isRefreshing());
    }

    @Test
    public void errorRetryAndBack() throws Exception {
        String url = TestApp.server.baseUrl() + "web/p.html";
        WebViewActivity a = openPage(url);
        ShadowWebView web = shadowOf(a.webView);
        web.getWebViewClient().onReceivedError(a.webView, -2, "offline", url);
        Waits.until(() -> a.errorView.getVisibility() == View.VISIBLE);
        // Retry hides the error view at once, which is checked without waiting, while the reload
        // may come on a later turn and must happen exactly once.
        a.errorView.findViewById(R.id.refresh_button).performClick();
        assertEquals(View.GONE, a.errorView.getVisibility());
        Waits.until(() -> web.getReloadInvocations() == 1);

        // With history, back goes back one page and leaves the activity open; with no history,
        // back finishes the activity.
        web.setCanGoBack(true);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Waits.until(() -> web.getGoBackInvocations() == 1);
        assertFalse(a.isFinishing());
        web.setCanGoBack(false);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Waits.until(a::isFinishing);
    }

    @Test
    @Config(shadows = DebuggingShadow.class)
    public void outsidePagesGetNoBridgeLocationOrDebugging() throws Exception {
        WebViewActivity a = openPage("http://h.example/a");
        ShadowWebView web = shadowOf(a.webView);
        assertNull(web.getJavascriptInterface("Webview"));
        // The value must be FALSE rather than null, so the activity must call the debugging setter
        // with false, not just skip the call.
        assertEquals(Boolean.FALSE, DebuggingShadow.enabled);
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, a.webView.getSettings().getMixedContentMode());
        String own = TestApp.server.baseUrl() + "web/p.html";
        // Loading an own-server page adds the bridge and loading an outside page drops it again,
        // so the bridge follows each navigation, not only the first URL.
        web.getWebViewClient().shouldOverrideUrlLoading(a.webView, own);
        assertNotNull(web.getJavascriptInterface("Webview"));
        web.getWebViewClient().shouldOverrideUrlLoading(a.webView, "http://h.example/b");
        assertNull(web.getJavascriptInterface("Webview"));

        String ownOrigin = TestApp.server.baseUrl().replaceAll("/$", "");
        List<String> granted = new ArrayList<>();
        for (String origin : new String[] {"http://h.example", ownOrigin}) {
            // Only allowed origins are added, so granted holds exactly what was allowed; the
            // outside origin must be refused.
            a.chromeClient.onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> { if (allow) granted.add(o); });
        }
        assertEquals(List.of(ownOrigin), granted);
    }

    /** Keeps the debugging flag the page set; Robolectric's own shadow drops it. */
    @Implements(WebView.class)
    public static class DebuggingShadow extends ShadowWebView {
        /**
         * Stays null until the setter runs, so a test can tell a call with false from no call at
         * all.
         */
        static Boolean enabled;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean on) {
            enabled = on;
        }
    }

    @Test
    public void fullScreenVideoGivesBackTheOrientation() throws Exception {
        WebViewActivity a = openPage(TestApp.server.baseUrl() + "web/p.html");
        // Hiding the custom view must give back the orientation set before full screen, portrait
        // here, not a fixed value; showing it switches to landscape.
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        a.chromeClient.onShowCustomView(new View(a), () -> { });
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.chromeClient.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
    }

    @Test
    public void downloads() throws Exception {
        WebViewActivity a = openPage(TestApp.server.baseUrl() + "web/p.html");
        String apk = TestApp.server.baseUrl() + "files/a.apk";
        shadowOf(a.webView).getDownloadListener().onDownloadStart(apk, "ua", "", "application/vnd.android.package-archive", 10);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        String zip = TestApp.server.baseUrl() + "files/a.zip";
        shadowOf(a.webView).getDownloadListener().onDownloadStart(zip, "ua", "", "application/zip", 10);
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(zip, browser.getDataString());
        // With checking on, startActivity throws when no activity resolves the intent, so the same
        // zip finds no browser and the no-browser toast must show; the finally turns checking off
        // again for the rest of the run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            shadowOf(a.webView).getDownloadListener().onDownloadStart(zip, "ua", "", "application/zip", 10);
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        assertEquals(a.getString(R.string.no_browser), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailPageGoShopping() throws Exception {
        String base = TestApp.server.baseUrl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // targetUrl is the page the detail activity loads, and jump_uri is the page its buy button
        // opens in the plain web activity, as the asserts below show.
        IntentRouter.openTarget(host, "leapp://8jbuy/detail.do?goodsId=g1&jump_uri=" + base
                + "web/g1.html&targetUrl=" + base + "web/detail-g1.html", 0);
        WebDetailActivity a = open(WebDetailActivity.class, next());
        assertEquals(base + "web/detail-g1.html", shadowOf(a.webView).getLastLoadedUrl());
        a.findViewById(R.id.btn_buy).performClick();
        Intent shop = next();
        assertEquals(IntentActions.webAction(), shop.getAction());
        assertEquals(base + "web/g1.html", shop.getStringExtra("web.uri.key"));
    }

    @Test
    public void routingPerTargetKindAndFailUrl() throws Exception {
        Waits.until(SystemParams::isFailUrlEnabled);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentRouter.openTarget(host, "leapp://8jbuy/search.do?keywords=x", 0);
        Intent app = next();
        assertEquals("com.syreren.haohuo.ui.activity.SearchActivity",
                app.resolveActivity(host.getPackageManager()).getClassName());
        // For web URLs the last argument decides: 0 opens the in-app page with the URL in the
        // extra, 1 sends a VIEW intent to a browser.
        IntentRouter.openTarget(host, "http://h.example/a", 0);
        assertEquals("http://h.example/a", next().getStringExtra("web.uri.key"));
        IntentRouter.openTarget(host, "http://h.example/b", 1);
        Intent browser = next();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://h.example/b", browser.getDataString());
        // Other schemes go out as a VIEW intent whose flags are exactly FLAG_ACTIVITY_NEW_TASK.
        IntentRouter.openTarget(host, "market://details?id=x", 0);
        Intent other = next();
        assertEquals("market://details?id=x", other.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, other.getFlags());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            IntentRouter.openTarget(host, "leapp://8jbuy/nothing.do", 0);
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
        Intent fail = next();
        String failPage = SystemParams.getFailUrl() + "?targetUrl=leapp%3A%2F%2F8jbuy%2Fnothing.do";
        assertEquals(failPage, fail.getStringExtra("web.uri.key"));
        WebViewActivity page = open(WebViewActivity.class, fail);
        assertEquals(failPage, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    @Config(shadows = TextToastShadow.class)
    public void openMall() throws Exception {
        String fb = TestApp.server.baseUrl() + "web/g3.html";
        Waits.until(() -> SdkInitializer.aliReady && SdkInitializer.jdReady && SystemParams.getTaokePid().length() > 0);
        // ic=1 with sgId goes to the trade service, whose log line must carry item 10003 and the
        // pid.
        mall("ic=1&sgId=10003&fb=" + fb);
        assertTrue(ShadowLog.getLogsForTag("TradeService").get(0).msg.contains("10003 pid " + SystemParams.getTaokePid()));
        // ic=2 hands the item to the other SDK as JSON with url set to the item id; by this point
        // neither call has started an activity.
        mall("ic=2&sgId=10004&fb=" + fb);
        assertTrue(ShadowLog.getLogsForTag("kepler").get(0).msg.contains("\"url\":\"10004\""));
        assertNull(next());
        // ic=3, and ic=1 without an item id, both open fb in the web activity.
        mall("ic=3&sgId=10005&fb=" + fb);
        assertEquals(fb, next().getStringExtra("web.uri.key"));
        mall("ic=1&fb=" + fb);
        assertEquals(fb, next().getStringExtra("web.uri.key"));
        // aliReady is static and shared, so it is restored in finally even if mall throws; while
        // it is false, ic=1 must show the init-failed text followed by aliStatus and start
        // nothing.
        SdkInitializer.aliReady = false;
        try {
            mall("ic=1&sgId=10003&fb=" + fb);
        } finally {
            SdkInitializer.aliReady = true;
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_openmall_init_failed)
                + SdkInitializer.aliStatus, Screen.toast());
        assertNull(next());
    }

    /**
     * Launches the mall activity on a VIEW intent for the mall URL plus the query and keeps no
     * reference, since results are read from logs, toasts and started intents.
     */
    private static void mall(String query) {
        Robolectric.buildActivity(OpenMallActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(IntentActions.mallUrl() + "?" + query))).setup();
    }
}
