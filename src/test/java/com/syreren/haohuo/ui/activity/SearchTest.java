/*
 * Drives SearchActivity and SearchHistory under Robolectric, from the intent that starts a search
 * through result paging, suggestions, the history grid and its dialogs, to the rules the history
 * keeps. SearchHistory keeps its state in static fields, so restartHistory runs before every test,
 * and again inside a test, to make the next call reload from preferences. The helpers open,
 * search, enter and confirm act on the screen, and Waits.until polls until each asynchronous step
 * settles. results, titles and historySize read that state back as text joined with '|' or as a
 * count.
 */
package com.syreren.haohuo.ui.activity;

import static com.syreren.haohuo.Screen.texts;
import static com.syreren.haohuo.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.TestApp;
import com.syreren.haohuo.TextToastShadow;
import com.syreren.haohuo.Waits;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.SearchFilter;
import com.syreren.haohuo.search.SearchHistory;
import com.syreren.haohuo.ui.view.KeywordSpan;
import com.syreren.haohuo.web.WebViewActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** A new process: SearchHistory reads its preferences again on first use. */
    @Before
    public void restartHistory() throws Exception {
        // Clearing loaded forces the next SearchHistory call to read preferences again; nulling
        // prefsEditor drops the editor kept from the earlier test's context.
        Field loaded = SearchHistory.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        loaded.set(null, false);
        Field editor = SearchHistory.class.getDeclaredField("prefsEditor");
        editor.setAccessible(true);
        editor.set(null, null);
    }

    @Test
    public void headerHintSearchShowsMatchesPagesAndNoResultView() throws Exception {
        // the intent the home header's hint word sends
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Clicking the span on a plain TextView starts an activity from home, and that recorded
        // intent then becomes SearchActivity's start intent.
        new KeywordSpan("e").onClick(new TextView(home));
        Intent sent = shadowOf(home).getNextStartedActivity();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, sent).setup().get();
        // The hint word arrives asynchronously; enter on an input that is still empty then has to
        // search it.
        Waits.until(() -> "e".equals(String.valueOf(a.searchInput.getHint())));
        enter(a);
        Waits.until(() -> results(a).contains("Smart Phone X1 64GB"));
        // matches go three groups a page; the last match is on the third page
        Waits.until(() -> {
            // Scrolling to the last row makes the next page load, so this repeats until the third
            // page's last match appears.
            list(a).setSelection(list(a).getCount() - 1);
            return results(a).contains("Steel Water Bottle");
        });
        search(a, "zzzz");
        // A query with no match shows the first result page's empty container with the no-result
        // hint instead of rows.
        Waits.until(() -> texts(a.searchResults.get(0).findViewById(R.id.empty_container))
                .contains(a.getString(R.string.tab_search_no_result_hint)));
    }

    @Test
    public void suggestionTapSearchesIt() throws Exception {
        SearchActivity a = open("Phone");
        // Cancel hides the results and brings the tag grid back, which by now holds the history
        // word saved by open.
        a.findViewById(R.id.search_cancel).performClick();
        Waits.until(() -> texts(a.tagGrid).contains("Phone"));
        a.searchInput.setText("ho");
        // "ho" matches the one history word "Phone", so exactly one suggestion row appears.
        Waits.until(() -> a.autoCompleteList.getVisibility() == View.VISIBLE && a.autoCompleteList.getChildCount() == 1);
        a.autoCompleteList.getChildAt(0).performClick();
        Waits.until(() -> results(a).contains("Smart Phone X1 64GB"));
        // A tapped suggestion puts its plain title, without highlight markup, in the input and
        // hides the list.
        assertEquals("Phone", a.searchInput.getText().toString());
        assertEquals(View.GONE, a.autoCompleteList.getVisibility());
    }

    @Test
    public void serverSuggestionRowIsShown() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent(IntentActions.searchAction())).setup().get();
        SearchFilter word = new SearchFilter();
        word.setTitle("P<em>ho</em>ne");
        // The title carries the em markup of a server suggestion; the row has to show it as plain
        // "Phone".
        a.autoCompleteList.showSuggestions(Collections.singletonList(word), new HintWordClickListener(a));
        a.autoCompleteList.setVisibility(View.VISIBLE);
        Waits.until(() -> texts(a.autoCompleteList).equals("Phone|"));
    }

    @Test
    public void historySavedDeletedAndCleared() throws Exception {
        SearchActivity a = open("Phone");
        search(a, "Case");
        a.findViewById(R.id.search_cancel).performClick();
        String footer = a.getString(R.string.search_clear_history);
        // The newest word comes first and the clear-history footer is always the last cell.
        Waits.until(() -> texts(a.tagGrid).equals("Case|Phone|" + footer + "|"));
        // A long press on a word asks to delete only that word; a tap on the footer, now at index
        // 1, asks to clear everything.
        a.tagGrid.getChildAt(0).performLongClick();
        confirm(R.string.confirm_delete_historyword);
        Waits.until(() -> texts(a.tagGrid).equals("Phone|" + footer + "|"));
        a.tagGrid.getChildAt(1).performClick();
        confirm(R.string.confirm_clear_historyword);
        Waits.until(() -> a.tagGrid.getCount() == 0);
        // Clearing removes the stored entries as well as the grid cells.
        assertEquals(0, historySize(a));
    }

    @Test
    public void tagGridShowsHistoryAndAWordTapSearchesIt() throws Exception {
        SearchActivity a = open("Phone");
        a.findViewById(R.id.search_cancel).performClick();
        // Two cells: the history word and the footer.
        Waits.until(() -> a.tagGrid.getCount() == 2);
        // SearchCache holds no tag groups: no tag rows, no close/next button, only history and footer
        assertEquals("Phone|" + a.getString(R.string.search_clear_history) + "|", texts(a.tagGrid));
        a.tagGrid.getChildAt(0).performClick();
        Waits.until(() -> results(a).contains("Smart Phone X1 64GB"));
        // A search started from a grid word records its input mode as "history" and hides the
        // grid.
        assertEquals("history", a.inputMode);
        assertEquals(View.GONE, a.tagGrid.getVisibility());
    }

    @Test
    public void typedWebAddressOpensWebPageAndOtherUriGoesToSystem() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent(IntentActions.searchAction())).setup().get();
        // A typed http address opens in the in-app web page instead of running a search.
        String url = TestApp.server.baseUrl() + "web/g1.html";
        a.searchInput.setText(url);
        enter(a);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(url, web.getStringExtra("web.uri.key"));
        assertEquals(WebViewActivity.class.getName(),
                a.getPackageManager().resolveActivity(web, 0).activityInfo.name);
        // Any other scheme goes out as a plain ACTION_VIEW for the system to resolve.
        a.searchInput.setText("market://details?id=x");
        enter(a);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=x", view.getDataString());
    }

    @Test
    @Config(shadows = TextToastShadow.class)
    public void emptyQueryIsRefused() throws Exception {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent(IntentActions.searchAction())).setup().get();
        // An empty or blank query gives search_null; "<>" is refused with search_hint instead.
        // None of them opens a result page.
        String[] queries = {"", "   ", "<>"};
        int[] toasts = {R.string.search_null, R.string.search_null, R.string.search_hint};
        for (int i = 0; i < queries.length; i++) {
            a.searchInput.setText(queries[i]);
            enter(a);
            // The toast is posted; idling the main looper for a second lets it show before the
            // count is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(queries[i], a.searchResults.isEmpty());
            // The count grows by one each round, so every refused query gives exactly one toast.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals(a.getString(toasts[i]), toast());
        }
        // Refused queries are never saved.
        assertEquals(0, historySize(a));
    }

    @Test
    public void searchHistoryRules() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        SearchHistory.addKeyword(c, "Phone");
        SearchHistory.addKeyword(c, "case");
        // Words match case-insensitively: "PHONE" replaces "Phone" at the front and keeps its
        // newest spelling.
        SearchHistory.addKeyword(c, "PHONE");
        assertEquals("PHONE|case|", titles(c));
        // The matched part is wrapped in em with the stored word's case kept, so "ho" in "PHONE"
        // becomes "P<em>HO</em>NE".
        assertEquals("P<em>HO</em>NE", SearchHistory.search(c, "ho", Collections.<String>emptyList()).get(0).getTitle());
        // Words in the exclude list are skipped, also case-insensitively.
        assertTrue(SearchHistory.search(c, "ho", Collections.singletonList("phone")).isEmpty());
        SearchHistory.removeKeyword(c, "Case");
        assertEquals("PHONE|", titles(c));
        for (int i = 0; i < 20; i++) {
            SearchHistory.addKeyword(c, "k" + i);
        }
        // History holds at most 20 words; the twentieth addition pushes out the oldest, PHONE.
        assertEquals(20, historySize(c));
        assertFalse(titles(c).contains("PHONE"));

        // entries older than three months are dropped when the history is read at start
        long day = 24 * 60 * 60 * 1000L;
        // The h/t keys write words and their save times straight into the preferences file; 89
        // days is kept while 91 and 92 days are dropped at load.
        c.getSharedPreferences("searchhistory", Context.MODE_PRIVATE).edit()
                .putString("h0", "new").putLong("t0", System.currentTimeMillis() - 89 * day)
                .putString("h1", "old").putLong("t1", System.currentTimeMillis() - 91 * day)
                .putString("h2", "older").putLong("t2", System.currentTimeMillis() - 92 * day).commit();
        restartHistory();
        assertEquals("new|", titles(c));

        // cleared before anything else has read the history
        restartHistory();
        // clearHistory must also empty the stored preferences when the history was never loaded in
        // memory, or the reload would bring words back.
        SearchHistory.clearHistory();
        restartHistory();
        assertEquals("", titles(c));
    }

    private static SearchActivity open(String keyword) throws Exception {
        // A VIEW intent with a keywords query parameter starts the search at once; it counts as
        // run once the keyword heads the history.
        Uri uri = Uri.parse(IntentActions.searchUrl() + "?keywords=" + keyword);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        Waits.until(() -> titles(a).startsWith(keyword + "|"));
        return a;
    }

    /** Types the query and presses Enter; waits until the search has run and saved it. */
    private static void search(SearchActivity a, String query) throws Exception {
        a.searchInput.setText(query);
        enter(a);
        Waits.until(() -> titles(a).startsWith(query + "|"));
    }

    private static void enter(SearchActivity a) {
        // Only the key-down event is sent; that alone must start the search.
        a.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void confirm(int message) {
        // Checks the message of the newest dialog, to tell the delete and clear confirmations
        // apart, then accepts it.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String results(SearchActivity a) {
        // searchResults stays empty until a first search makes a page; this returns "" then, so
        // callers can poll before that.
        return a.searchResults.isEmpty() ? "" : texts(list(a));
    }

    private static ListView list(SearchActivity a) {
        return (ListView) a.searchResults.get(0).findViewById(R.id.listView);
    }

    private static int historySize(Context c) {
        List<SearchFilter> items = new ArrayList<SearchFilter>();
        SearchHistory.listHistory(c, items);
        return items.size();
    }

    /**
     * Each title is followed by '|', so an empty history gives "" and a one-word history gives
     * "word|".
     */
    private static String titles(Context c) {
        List<SearchFilter> items = new ArrayList<SearchFilter>();
        SearchHistory.listHistory(c, items);
        StringBuilder sb = new StringBuilder();
        for (SearchFilter item : items) {
            sb.append(item.getTitle()).append('|');
        }
        return sb.toString();
    }

}
