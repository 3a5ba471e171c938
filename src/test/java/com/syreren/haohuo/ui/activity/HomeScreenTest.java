/*
 * Robolectric tests of MainActivity against TestApp.server, covering start-up, tab order from the
 * server, paging, error screens and retry, and the intents started by rows, carousel and banners.
 * They also cover pull-to-refresh, visit reporting, the drawer and exiting by pressing back twice.
 * Helpers reach each tab's list through menuGroups, count rows through the adapter wrapped under
 * the header and footer views, and wait with Waits.until. The server is shared across tests, so
 * every change to it (failing mode, menu sort, delay, item title) is undone in finally.
 */
package com.syreren.haohuo.ui.activity;

import static com.syreren.haohuo.RequestLayerTest.drain;
import static com.syreren.haohuo.Screen.texts;
import static com.syreren.haohuo.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lenovo.leos.ams.base.AmsNetworkHandler;
import com.lenovo.lps.reaper.sdk.AnalyticsTracker;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.syreren.haohuo.R;
import com.syreren.haohuo.TestApp;
import com.syreren.haohuo.TextToastShadow;
import com.syreren.haohuo.Waits;
import com.syreren.haohuo.application.AppStarter;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.SdkInitializer;
import com.syreren.haohuo.core.SystemParams;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.ui.group.MenuGroupView;
import com.syreren.haohuo.ui.group.view.BannerAdapter;
import com.syreren.haohuo.ui.view.LeSwipeRefreshLayout;
import com.syreren.haohuo.ui.view.LeTitlePageIndicator;
import com.syreren.haohuo.update.DiskCache;
import com.syreren.haohuo.update.VisitReporter;
import com.viewpagerindicator.TitleProvider;

import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The launcher activity against the stand-in server, which lets no page be served from the cache:
 * the error and paging rules use the Living tab, which no other test opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Tab indexes in the server's order; index 0 is Home, as startShowsServerTabs shows.
     */
    private static final int DIGITAL = 1, LIVING = 2, FASHION = 3;

    private static ListView list(MainActivity a, int tab) {
        // Each tab's MenuGroupView holds its own list under the id listView.
        return (ListView) a.menuGroups.get(tab).findViewById(R.id.listView);
    }

    private static int rows(ListView list) {
        // The wrapped adapter's count leaves out header and footer views. Example: 20 rows under a
        // loading footer give 20.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    private static MainActivity start() throws Exception {
        final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // currentIndex stays negative until a tab is chosen, and more than two children means that
        // rows have been laid out.
        Waits.until(() -> a.currentIndex >= 0 && list(a, a.currentIndex).getChildCount() > 2);
        return a;
    }

    private static MainActivity startOnTab(int tab) throws Exception {
        MainActivity a = start();
        ((SmartTabLayout) a.findViewById(R.id.tabs)).getTabAt(tab).performClick();
        return a;
    }

    private static View withText(View view, String text) {
        // Depth-first search for the first TextView whose text is exactly equal; returns null when
        // none matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Intent opened() {
        // Takes the next started intent off the application shadow, so each intent is read once;
        // it is null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
    }

    /** Taps the view, or the nearest parent that listens for taps. */
    private static Intent tap(View view) {
        // Rows may put the click listener on a parent of the text view, so the walk climbs up to
        // the nearest one that has it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return opened();
    }

    private static void scrollToEnd(ListView list) throws Exception {
        // Selecting the last loaded row brings the list's end into view, which is what makes a tab
        // ask for its next page.
        int last = rows(list) - 1;
        list.setSelection(last);
        Waits.until(() -> list.getLastVisiblePosition() >= last);
    }

    private static void key(MainActivity a, int code) {
        // Only ACTION_DOWN is sent, and the assertions rely on the activity acting on the down
        // event.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void startShowsServerTabs() throws Exception {
        final boolean[] ran = {false};
        // Registered before the activity starts; the callback must still run once start-up has
        // finished.
        AppStarter.postAfterInit(RuntimeEnvironment.getApplication(), () -> ran[0] = true);
        // Read before the start, so the depth check is relative to whatever earlier tests left
        // behind.
        int depth = AppState.getDepth();
        MainActivity a = start();
        assertEquals("Home|Digital|Living|Fashion|", texts(a.findViewById(R.id.tabs)));
        assertSame(a, AppState.getCurrentActivity());
        assertEquals(depth + 1, AppState.getDepth());
        // Waits for the start-up's remaining background work, including the pid value, which is
        // set later than the first screen.
        Waits.until(() -> ran[0] && "mm_0000_0000_0000".equals(SystemParams.getTaokePid()));
        assertFalse(AmsNetworkHandler.clientNotRegisted());
        assertTrue(AnalyticsTracker.getInstance().getRecords().contains("initialize"));
        assertTrue(SdkInitializer.aliReady && SdkInitializer.jdReady);
    }

    @Test
    public void menusWithoutSortOpenTheFirstTab() throws Exception {
        for (int i = 0; i < 4; i++) {
            // With every sort set to 0 the first tab opens; the finally puts back sorts 1 to 4,
            // which the other tests rely on.
            TestApp.server.setMenuSort(i, 0);
        }
        try {
            assertEquals(0, start().currentIndex);
        } finally {
            for (int i = 0; i < 4; i++) {
                TestApp.server.setMenuSort(i, i + 1);
            }
        }
    }

    @Test
    public void tabShowsRowsAndLoadsNextPage() throws Exception {
        MainActivity a = start();
        ListView list = list(a, 0);
        assertTrue(texts(list).contains("Smart Phone X1 64GB"));
        int first = rows(list);
        // Reaching the end loads the second page; selecting the old row count then brings its
        // first new rows, including "Tablet 10 inch", into view.
        scrollToEnd(list);
        Waits.until(() -> rows(list) > first);
        list.setSelection(first);
        Waits.until(() -> texts(list).contains("Tablet 10 inch"));
    }

    @Test
    public void failingServerShowsErrorAndRetryRecovers() throws Exception {
        // The server fails before the activity is built, so the first menu request fails and the
        // full-screen error is shown.
        TestApp.server.setFailing(true);
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            View error = a.findViewById(R.id.error_refresh);
            Waits.until(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(a.getString(R.string.net_error_refresh_server), ((TextView) error.findViewById(R.id.hint)).getText());
            TestApp.server.setFailing(false);
            // Retrying once the server is back shows the list and hides the error view.
            error.findViewById(R.id.refresh_button).performClick();
            Waits.until(() -> a.currentIndex >= 0 && list(a, 0).getChildCount() > 2);
            assertEquals(View.GONE, error.getVisibility());
        } finally {
            TestApp.server.setFailing(false);
        }
    }

    @Test
    public void rowTapOpensTarget() throws Exception {
        MainActivity a = start();
        String base = TestApp.server.baseUrl();
        Intent app = tap(withText(list(a, 0), "Smart Phone X1 64GB"));
        // The tap records an analytics entry carrying the row's group id.
        assertTrue(AnalyticsTracker.getInstance().getRecords().stream().anyMatch(r -> r.contains("groupid=hot")));
        // A goods row opens WebDetailActivity with a detail link that wraps the web page and a
        // goodsId extra of "1"; the "Phone Case Clear" row instead opens WebViewActivity with the
        // page URL.
        assertTrue(app.getDataString().startsWith("leapp://8jbuy/detail.do?goodsId=g1&jump_uri=" + base + "web/g1.html"));
        assertEquals("1", app.getStringExtra("goodsId"));
        assertEquals("com.syreren.haohuo.web.WebDetailActivity", target(app));
        Intent web = tap(withText(list(a, 0), "Phone Case Clear"));
        assertEquals(base + "web/g2.html", web.getStringExtra("web.uri.key"));
        assertEquals("com.syreren.haohuo.web.WebViewActivity", target(web));
    }

    @Test
    public void pullShowsWhatTheServerHasNow() throws Exception {
        MainActivity a = start();
        ListView list = list(a, 0);
        int first = rows(list);
        // the stored first page is marked to be shown first, then asked for again over a slow network
        String id = ReflectionHelpers.callStaticMethod(MenuGroupView.class, "buildCacheId",
                ClassParameter.from(ItemList.class, a.menuItems.get(0)), ClassParameter.from(int.class, 0));
        DiskCache.saveCache(id, 0, "local", DiskCache.readCacheEntry(id).data, true);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) a.menuGroups.get(0).findViewById(R.id.swipe_refresh_layout);
        // A changed title together with 300 ms slower answers makes a fresh page differ from the
        // stored copy and arrive late.
        TestApp.server.setItemTitle("g2", "Phone Case Blue");
        TestApp.server.setDelay(300);
        try {
            pull.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            // the main thread is busy until the server's page is stored, so the stored copy is shown after that
            long end = System.currentTimeMillis() + 15000;
            // Real sleeps leave the main looper alone until the fresh page is on disk; after 15 s
            // the loop gives up and lets the following wait fail.
            while (!new String(DiskCache.readCacheEntry(id).data).contains("Phone Case Blue") && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            Waits.until(() -> !pull.isRefreshing() && texts(list).contains("Phone Case Blue"));
            // A refresh replaces the first page instead of appending to it, so the row count stays
            // the same.
            assertEquals(first, rows(list));
        } finally {
            TestApp.server.setDelay(0);
            TestApp.server.setItemTitle("g2", "Phone Case Clear");
        }
    }

    @Test
    public void pullOnARefreshLayoutBuiltInCodeRefreshes() {
        LeSwipeRefreshLayout pull = new LeSwipeRefreshLayout(RuntimeEnvironment.getApplication());
        pull.addView(new ListView(RuntimeEnvironment.getApplication()));
        // A down at y 0, two moves to y 1000 and an up, all at x 10: a long downward drag over a
        // list that sits at its top.
        int[] ys = {0, 100, 1000, 1000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 10, ys[i], 0));
        }
        assertTrue(pull.isRefreshing());
    }

    /** A pager of three titled pages, for the title strip. */
    private static class TitledPages extends PagerAdapter implements TitleProvider {
        public int getCount() { return 3; }
        public boolean isViewFromObject(View view, Object object) { return view == object; }
        public String getTitle(int position) { return "Tab" + position; }
    }

    @Test
    public void titleStripDrawsTitlesAndATapSelectsOne() {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new TitledPages());
        LeTitlePageIndicator strip = new LeTitlePageIndicator(RuntimeEnvironment.getApplication());
        strip.setTextColor(Color.GRAY);
        strip.setViewPager(pager);
        // Laid out by hand at 900 by 60 because it sits in no window; drawing it is what sets the
        // content description to the current page's title.
        strip.layout(0, 0, 900, 60);
        strip.draw(new Canvas(Bitmap.createBitmap(900, 60, Bitmap.Config.ARGB_8888)));
        assertEquals("Tab0", strip.getContentDescription());
        // A down and an up at x 450, the middle of the 900-pixel strip, select page 1.
        strip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 450, 5, 0));
        strip.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 450, 5, 0));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void scrollingBackAndForthReportsEachRowOnce() throws Exception {
        // Clearing and draining first keeps earlier visits out of the count; mark then separates
        // this test's visits in the server's shared list.
        VisitReporter.clearVisits();
        drain(VisitReporter.getHandler());
        List<JSONObject> visits = TestApp.server.getVisits();
        int mark = visits.size();
        ListView list = list(start(), 0);
        scrollToEnd(list);
        list.setSelection(0);
        Waits.until(() -> list.getFirstVisiblePosition() == 0);
        scrollToEnd(list);
        // Visits are read only after the reporter's handler has been drained again.
        drain(VisitReporter.getHandler());
        List<String> rows = visits.subList(mark, visits.size()).stream()
                .filter(v -> v.optString("referer").contains("menuCode=home"))
                .map(v -> v.optString("bizInfo")).collect(Collectors.toList());
        assertTrue(rows.contains("biz-g1"));
        // A set as large as the list means that no bizInfo was reported twice, even though the
        // rows were scrolled past twice.
        assertEquals(new HashSet<>(rows).size(), rows.size());
    }

    @Test
    public void carouselAndBannerCellsOpenTheirTargets() throws Exception {
        MainActivity a = start();
        String base = TestApp.server.baseUrl();
        Gallery carousel = (Gallery) list(a, 0).findViewById(R.id.top_ad);
        // Clicks the carousel's selected item as a tap on the Gallery would.
        carousel.performItemClick(carousel.getSelectedView(), carousel.getSelectedItemPosition(), 0);
        Intent search = opened();
        assertEquals("leapp://8jbuy/search.do?keywords=shoes", search.getDataString());
        assertEquals("com.syreren.haohuo.ui.activity.SearchActivity", target(search));
        Intent detail = tap(list(a, 0).findViewById(R.id.banner_multi_cell_view_item_0).findViewById(R.id.banner_area));
        assertTrue(detail.getDataString().startsWith("leapp://8jbuy/detail.do?goodsId=g9&jump_uri=" + base + "web/g9.html"));
        // target 1: a web link for the system's browser
        Intent browser = tap(list(a, 0).findViewById(R.id.banner_multi_cell_view_item_1).findViewById(R.id.banner_area));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(base + "web/sports.html", browser.getDataString());
        // the shown cell reused for a carousel banner without a link opens nothing
        BannerAdapter banners = (BannerAdapter) carousel.getAdapter();
        int next = carousel.getSelectedItemPosition() + 1;
        ((GoodsInfo) banners.getItem(next)).setTargetUri("");
        // getView is given the shown cell as its view to reuse, which binds that cell to the
        // banner without a link before the click.
        carousel.performItemClick(banners.getView(next, carousel.getSelectedView(), carousel), next, 0);
        assertNull(opened());
    }

    @Test
    public void groupListErrorsRetryAndPagingUntilFinished() throws Exception {
        MainActivity a = start();
        TestApp.server.setFailing(true);
        try {
            ((SmartTabLayout) a.findViewById(R.id.tabs)).getTabAt(LIVING).performClick();
            MenuGroupView living = a.menuGroups.get(LIVING);
            View error = living.findViewById(R.id.error_refresh);
            Waits.until(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(a.getString(R.string.no_data_hint), ((TextView) error.findViewById(R.id.hint)).getText());
            TestApp.server.setFailing(false);
            error.findViewById(R.id.refresh_button).performClick();
            // A retry hides the error at once and shows the loading bar before any answer arrives.
            assertEquals(View.GONE, error.getVisibility());
            assertEquals(View.VISIBLE, living.findViewById(R.id.loadingProgressBar).getVisibility());
            ListView list = list(a, LIVING);
            Waits.until(() -> list.getChildCount() > 2);
            int first = rows(list);
            // a failing next page keeps the rows and shows no error over them
            TestApp.server.setFailing(true);
            scrollToEnd(list);
            // After the failed page the list keeps its single footer.
            Waits.until(() -> list.getFooterViewsCount() == 1);
            assertEquals(first, rows(list));
            assertEquals(View.GONE, error.getVisibility());
            TestApp.server.setFailing(false);
            // Back to the top and then to the end again, which asks again for the page that
            // failed.
            list.setSelection(0);
            scrollToEnd(list);
            Waits.until(() -> rows(list) > first);
            // the server marked that page as the last one: the end of the list asks for no more
            int all = rows(list);
            // Reaching the end after the last page adds no rows, and the list keeps a single
            // footer.
            scrollToEnd(list);
            assertEquals(1, list.getFooterViewsCount());
            assertEquals(all, rows(list));
        } finally {
            TestApp.server.setFailing(false);
        }
    }

    @Test
    public void tabsSelectScrollToTopAndHintOpensSearch() throws Exception {
        MainActivity a = startOnTab(FASHION);
        ListView list = list(a, FASHION);
        Waits.until(() -> a.currentIndex == FASHION && texts(list).contains("Running Shoes Men"));
        TextView hint = (TextView) a.findViewById(R.id.search_hint);
        // The hint is one of two search words from the server, whichever one was picked.
        assertTrue(hint.getText().toString().matches("scarf|jacket"));
        list.setSelection(3);
        Waits.until(() -> list.getFirstVisiblePosition() > 0);
        ((SmartTabLayout) a.findViewById(R.id.tabs)).getTabAt(FASHION).performClick();
        Waits.until(() -> list.getFirstVisiblePosition() == 0);
        assertEquals(FASHION, a.currentIndex);
        ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(hint);
        Intent search = opened();
        assertEquals(IntentActions.searchAction(), search.getAction());
        assertEquals("com.syreren.haohuo.ui.activity.SearchActivity", target(search));
    }

    @Test
    @Config(shadows = TextToastShadow.class)
    public void drawerEntriesAndBackTwiceToExit() throws Exception {
        MainActivity a = startOnTab(DIGITAL);
        DrawerLayout drawer = (DrawerLayout) a.findViewById(R.id.drawer_layout);
        View decor = a.getWindow().getDecorView();
        // the drawer slides as it is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        key(a, KeyEvent.KEYCODE_MENU);
        Waits.until(() -> { decor.draw(canvas); return drawer.isDrawerOpen(Gravity.LEFT); });
        // Back closes the open drawer and leaves the activity running.
        key(a, KeyEvent.KEYCODE_BACK);
        Waits.until(() -> { decor.draw(canvas); return !drawer.isDrawerOpen(Gravity.LEFT); });
        assertFalse(a.isFinishing());
        a.findViewById(R.id.header_manage).performClick();
        Waits.until(() -> { decor.draw(canvas); return drawer.isDrawerOpen(Gravity.LEFT); });
        a.findViewById(R.id.btnFeedBack).performClick();
        assertEquals("com.syreren.haohuo.ui.activity.FeedbackActivity", target(opened()));
        a.findViewById(R.id.btnAbout).performClick();
        assertEquals("com.syreren.haohuo.ui.activity.AboutUsActivity", target(opened()));
        // No dialog exists before the upgrade tap, so the dialog waited for below comes from
        // btnUpgrade.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        a.findViewById(R.id.btnUpgrade).performClick();
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        key(a, KeyEvent.KEYCODE_MENU);
        Waits.until(() -> { decor.draw(canvas); return !drawer.isDrawerOpen(Gravity.LEFT); });
        // With the drawer closed, the first back only shows the toast; the second one right after
        // it finishes the activity, and no wait runs between them, so the looper clock does not
        // move.
        key(a, KeyEvent.KEYCODE_BACK);
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.toast_press_again_to_exit), toast());
        key(a, KeyEvent.KEYCODE_BACK);
        assertTrue(a.isFinishing());
    }
}
