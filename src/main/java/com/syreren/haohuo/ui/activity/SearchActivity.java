/*
 * Search screen: it reads a keyword, input mode and related fields from the launching intent's
 * URI, shows a grid of history and hint tags while the user types, and on submit either opens a
 * web or viewable URI or shows results in a pager holding one SearchGroupView. Typed queries flow
 * submitSearch, searchKeyword, performSearch, applyQuery, then searchFor; performSearch hides the
 * keyboard and, when it was showing, defers applyQuery by 250 ms. The listener and runnable
 * classes in this package act through the package-private fields here, such as searchInput,
 * inputMethodManager and searchResults. A static list holds at most two instances, and a new one
 * finishes the oldest.
 */
package com.syreren.haohuo.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.search.SearchCache;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.ui.group.SearchGroupView;
import com.syreren.haohuo.ui.scroll.ListMarker;
import com.syreren.haohuo.ui.view.CustomToast;
import com.syreren.haohuo.ui.view.LeViewPager;
import com.syreren.haohuo.ui.view.SearchAutoCompleteListView;
import com.syreren.haohuo.ui.view.SearchTagGridView;
import com.syreren.haohuo.util.DeviceUtils;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnTouchListener, ListMarker {

	static final String TAG = SearchActivity.class.getSimpleName();
	Context context;
	/**
	 * True when the launching intent supplied a keyword; set once in setupViews.
	 */
	boolean hasInitialKeyword = false;

	SearchHintsTask hintsTask;

	AutoCompleteTextView searchInput;
	ImageView clearButton;
	SearchAutoCompleteListView autoCompleteList;
	SearchTagGridView tagGrid;
	private View tagContainer;
	private View backButton;

	private View rootView;
	private FrameLayout.LayoutParams rootLayoutParams;
	/**
	 * Visible window height seen at the last adjustForKeyboard pass; it starts at 0.
	 */
	private int lastVisibleHeight;

	private LeViewPager viewPager;
	PagerAdapter pagerAdapter = new SearchPagerAdapter(this);
	/**
	 * Result pages shown by pagerAdapter; searchFor leaves exactly one entry in it.
	 */
	List<SearchGroupView> searchResults = new ArrayList<SearchGroupView>();

	private String keyword = "";
	/**
	 * Written only through setPendingKeyword.
	 */
	private String pendingKeyword = "";
	InputMethodManager inputMethodManager = null;
	/**
	 * "input" for typed text; URI mode parameters and submitSearch change it, and "link" makes
	 * runInitialSearch show a hint instead of searching.
	 */
	String inputMode = "input";
	String jumpMode = "";
	String referUrl = IntentActions.searchUrl();
	/**
	 * Set true only while applyQuery writes the field itself.
	 */
	boolean ignoreTextChange = false;
	/**
	 * Fallback keyword that submitSearch uses when the field is empty; LinkHintRunnable sets it.
	 */
	String hintKeyword = "";
	String pageName = "Search";
	/**
	 * True from construction until onResume and again after onPause; switchPage reports page
	 * changes to Tracker only while it is false.
	 */
	private boolean paused = true;
	String lastQuery = "";
	/**
	 * Reset to 0 on each page switch and reported as "lasPos" when the old page pauses.
	 */
	private int scrollPosition = 0;
	/**
	 * Live search screens in creation order; setupViews trims it to two.
	 */
	private static List<Activity> activities = new ArrayList<Activity>();
	/**
	 * Taken from the URI "subInfo" parameter and reset by submitSearch.
	 */
	private String subInfo = "";
	long startTime = 0;

	/**
	 * Maps 1 to "history"; 0 and every other value give "normal".
	 */
	static final String pageModeName(int mode) {
		switch(mode) {
			case 0:
				return "normal";
			case 1:
				return "history"; 
		}
		return "normal";
	}

	/**
	 * Pauses the old result pages, logs the search with its query and referer, clears
	 * VisitReporter's visits, then replaces all pages with one SearchGroupView for queryText and
	 * resumes it 250 ms later through SearchGroupResumeTask.
	 */
	private void searchFor(String queryText) {
		if (searchResults.size() != 0) {
			for (SearchGroupView groupView : searchResults) {
				groupView.pause();
			}
		}
		ContentValues extendedData = new ContentValues();
		extendedData.put("skw", queryText);
		extendedData.put("ref", getReferer());
		Tracker.trackPageInfo("search", extendedData);

		searchResults.clear();
		VisitReporter.clearVisits();
		ItemList keywordList = new ItemList();
		keywordList.setActionType(0);
		keywordList.setCode("Search");
		keywordList.setDividerStyle(2);
		SearchGroupView groupView = new SearchGroupView(this, keywordList, queryText);
		searchResults.add(groupView);
		pagerAdapter.notifyDataSetChanged();
		BusinessThreads.getMainHandler().postDelayed(new SearchGroupResumeTask(this, groupView), 250L);
	}

	/**
	 * Resets keyword, field text and results, re-shows the tag panel, then takes referUrl from the
	 * intent's URI; with no URI or an empty one, referUrl falls back to the default search URL and
	 * keyword stays empty. inputMode is not reset here, so a new intent without a mode parameter
	 * keeps the previous mode.
	 */
	private void applyIntent(Intent intent) {
		Uri data = intent.getData();
		keyword = "";
		// On the call from setupViews the views are not yet looked up, so these null checks skip
		// the UI steps; later calls from onNewIntent reach them.
		if (searchInput != null) {
			searchInput.setText("");
		}
		for (SearchGroupView groupView : searchResults) {
			groupView.pause();
		}
		searchResults.clear();
		if (tagContainer != null) {
			setTagVisibility(View.VISIBLE);
		}
		if (tagGrid != null) {
			tagGrid.setVisibility(View.VISIBLE);
		}
		if ((data != null) && (data.toString().length() > 0)) {
			referUrl = data.toString();
			parseUri(intent, data);
		} else {
			referUrl = IntentActions.searchUrl();
		}
	}

	/**
	 * A hierarchical URI is read for query parameters only when StringUtils accepts its scheme; an
	 * opaque URI such as "scheme:word" gives its scheme-specific part, "word", directly as the
	 * keyword.
	 */
	private void parseUri(Intent intent, Uri uri) {
		if (uri.isHierarchical()) {
			String scheme = uri.getScheme();
			if (StringUtils.isSupportedScheme(scheme)) {
				parseQueryParams(intent, uri);
			}
		} else {
			keyword = uri.getSchemeSpecificPart();
		}
	}

	/**
	 * Each value comes from the first non-empty of its parameter names: keyword from "keywords"
	 * then "keyname", mode from "mode", "inputmode", then "inputMode". Example:
	 * "?keyname=tea&inputMode=link" sets keyword "tea" and inputMode "link". A missing keyword or
	 * mode keeps the old value, jumpMode is cleared when absent, and pendingKeyword becomes
	 * "referwords" or "".
	 */
	private void parseQueryParams(Intent intent, Uri uri) {
		if (uri != null) {
			String keywordList = uri.getQueryParameter("keywords");
			if (TextUtils.isEmpty(keywordList)) {
				keywordList = uri.getQueryParameter("keyname");
			}
			if (!TextUtils.isEmpty(keywordList)) {
				keyword = keywordList;
			}
			String queryMode = uri.getQueryParameter("mode");
			if (TextUtils.isEmpty(queryMode)) {
				queryMode = uri.getQueryParameter("inputmode");
			}
			if (TextUtils.isEmpty(queryMode)) {
				queryMode = uri.getQueryParameter("inputMode");
			}
			if (!TextUtils.isEmpty(queryMode)) {
				inputMode = queryMode;
			}
			String jumpModeValue = uri.getQueryParameter("jumpMode");
			if (!TextUtils.isEmpty(jumpModeValue)) {
				jumpMode = jumpModeValue;
			} else {
				jumpMode = "";
			}
			String subInfoValue = uri.getQueryParameter("subInfo");
			if (!TextUtils.isEmpty(subInfoValue)) {
				subInfo = subInfoValue;
			}
			String referWords = uri.getQueryParameter("referwords");
			if (TextUtils.isEmpty(referWords)) {
				setPendingKeyword("", false);
			} else {
				setPendingKeyword(referWords, false);
			}
		}
	}

	/**
	 * Searches at once for a non-empty keyword unless the mode is "link"; otherwise
	 * LinkHintRunnable runs after 200 ms to set the hint and focus the field.
	 */
	private void runInitialSearch() {
		if (!TextUtils.isEmpty(keyword) && !"link".equals(inputMode)) {
			performSearch(keyword, "text");
		} else {
			BusinessThreads.getMainHandler().postDelayed(new LinkHintRunnable(this), 200);
		}
	}

	/**
	 * Reuses this screen for a new search intent: its state is reset from the intent, then its
	 * search runs.
	 */
	@Override
	public void onNewIntent(Intent newIntent) {
		super.onNewIntent(newIntent);
		applyIntent(newIntent);
		runInitialSearch();
	}

	/**
	 * Closes the autocomplete dropdown, then passes the event to the activity's own onTouchEvent.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		searchInput.dismissDropDown();
		return super.onTouchEvent(event);
	}

	/**
	 * The three listener fields must be set before bindListeners reads them.
	 */
	private void initListeners() {
		clearClickListener = new ClearTextClickListener(this);
		editorActionListener = new SearchEditorActionListener(this);
		backClickListener = new BackClickListener(this);
		bindListeners();
	}

	/**
	 * Typed text switches inputMode to "input"; an empty field falls back to hintKeyword, and with
	 * both empty a toast is shown and nothing is searched. Exceptions are logged, not thrown, so
	 * the Enter key handler does not fail.
	 */
	final void submitSearch() {
		try {
			this.keyword = this.searchInput.getText().toString();
			if (TextUtils.isEmpty(this.keyword)) {
				this.keyword = this.hintKeyword;
			} else {
				this.inputMode = "input";
			}
			if (TextUtils.isEmpty(this.keyword)) {
				CustomToast.makeText(this.context, this.context.getString(R.string.search_null), Toast.LENGTH_SHORT).show();
				return;
			}
			this.lastQuery = this.keyword;
			this.subInfo = "";
			searchKeyword();
		} catch (Exception e) {
			FileLogger.logErrorWithStack(TAG, "goSearch", e);
		}
	}

	/**
	 * Tries, in order, a web URL opened through the app's web action with the "web.uri.key" extra,
	 * a viewable URI opened with ACTION_VIEW, and otherwise a text search; a failed start falls
	 * through to the next case. Example: " abc ", matching neither check, trims to "abc", giving
	 * referUrl = search URL + "?keywords=" + encoded "abc" and jumpMode "list".
	 */
	private void searchKeyword() {
		String keyword = this.keyword.trim();
		if (TextUtils.isEmpty(keyword)) {
			CustomToast.makeText(this.context, this.context.getString(R.string.search_null), Toast.LENGTH_SHORT).show();
			return;
		}
		if (StringUtils.isWebUrl(keyword)) {
			try {
				Intent intent = new Intent();
				intent.setAction(IntentActions.webAction());
				intent.putExtra("web.uri.key", keyword);
				this.context.startActivity(intent);
				return;
			} catch (Exception e) {
			}
		}
		if (StringUtils.isViewableUri(keyword)) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(keyword));
				this.context.startActivity(intent);
				return;
			} catch (Exception e) {
				// don't throw.
			}
		}
		// Stripping can leave nothing, which shows the search_hint toast below.
		if (StringUtils.hasIllegalChars(keyword)) {
			keyword = StringUtils.stripIllegalChars(keyword).trim();
		}
		if (keyword.length() == 0) {
			CustomToast.makeText(this.context, this.context.getString(R.string.search_hint), Toast.LENGTH_SHORT).show();
		} else {
			// pendingKeyword gets the URL-encoded raw field text, and only while the current page
			// is "Search".
			setPendingKeyword(getQueryText(), true);
			String encodedKeyword = StringUtils.urlEncode(keyword);
			this.referUrl = new StringBuilder(String.valueOf(IntentActions.searchUrl())).append("?keywords=").append(encodedKeyword).toString();
			this.jumpMode = "list";
			performSearch(keyword, "text");
		}
	}

	/**
	 * Sets lastQuery to the full query and caps the text used at 50 characters; a 60-character
	 * query searches its first 50. Voice ("sound") input updates the pending keyword and referer
	 * the way searchKeyword does for text. When hiding the keyboard succeeds the query is applied
	 * 250 ms later through DelayedSearchRunnable, otherwise at once.
	 */
	void performSearch(String query, String inputMode) {
		this.lastQuery = query;
		String queryToUse = query;
		if (TextUtils.isEmpty(query)) {
			CustomToast.makeText(this.context, this.context.getString(R.string.search_null), Toast.LENGTH_SHORT).show();
		} else if (query.length() > 50) {
			queryToUse = query.substring(0, 50);
		}
		if ("sound".equals(inputMode)) {
			setPendingKeyword(query, true);
			String queryEncoded = StringUtils.urlEncode(queryToUse);
			referUrl = new StringBuilder(String.valueOf(IntentActions.searchUrl())).append("?keywords=").append(queryEncoded).toString();
			jumpMode = "list";
		}
		if (inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0)) {
			BusinessThreads.getMainHandler().postDelayed(new DelayedSearchRunnable(this, queryToUse, inputMode), 250);
		} else {
			applyQuery(queryToUse, inputMode);
		}
	}

	/**
	 * Writes the query into the field with ignoreTextChange raised for just that write, hides the
	 * tags, switches to the "Search" page, moves the cursor to the end, saves the keyword through
	 * SaveKeywordTask and builds the results. A threshold of 20 means a query shorter than 20
	 * characters opens no suggestions.
	 */
	void applyQuery(String keyword, String inputMode) {
		searchInput.clearFocus();
		searchInput.setThreshold(20);
		this.keyword = keyword;
		ignoreTextChange = true;
		searchInput.setText(this.keyword);
		hideTags();
		switchPage("Search");
		searchInput.setSelection(this.keyword.length());
		ignoreTextChange = false;
		saveKeyword(keyword);
		searchFor(keyword);
	}

	/**
	 * When the window flags equal FLAG_FULLSCREEN or DeviceUtils asks for the workaround, keyboard
	 * changes are tracked by global layout on the grid view and its layout params are cached for
	 * adjustForKeyboard; otherwise the grid's own resize callback is used. Only one of the two is
	 * installed.
	 */
	private void bindListeners() {
		clearButton.setOnClickListener(clearClickListener);
		backButton.setOnClickListener(backClickListener);
		searchInput.setOnEditorActionListener(editorActionListener);

		if ((getWindow().getAttributes().flags == WindowManager.LayoutParams.FLAG_FULLSCREEN) || DeviceUtils.needsLayoutWorkaround()) {
			// The cast below requires the grid view's parent to give it FrameLayout.LayoutParams.
			rootView = ((LinearLayout)findViewById(R.id.search_linearLayout)).findViewById(R.id.grid_view);
			rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
			rootLayoutParams = ((FrameLayout.LayoutParams) rootView.getLayoutParams());
			return;
		}

		tagGrid.setOnResizeListener(new KeyboardResizeListener(this));
	}

	/**
	 * Acts only when the visible height changed. The keyboard counts as open when it covers more
	 * than a quarter of the root height; either way the target height is the visible height minus
	 * the bottom bar, and it is copied to the autocomplete list and tag grid. Example: root 1920
	 * and visible 1100 give keyboard 820 > 480, so height = 1100 − bar and the tags are re-shown
	 * after 200 ms.
	 */
	final void adjustForKeyboard() {
		int visibleHeight = getVisibleHeight();
		if (visibleHeight != lastVisibleHeight) {
			int fullHeight = rootView.getRootView().getHeight();
			int keyboardHeight = fullHeight - visibleHeight;
			if (keyboardHeight > fullHeight / 4) {
				int bottomBarHeight = getResources().getDimensionPixelSize(R.dimen.category_bottom_height);

				rootLayoutParams.height = fullHeight - keyboardHeight - bottomBarHeight;
				showTagsDelayed();
				FileLogger.logDebug("onLayout:", "visible:" + rootLayoutParams.height + ", gridView.getHeight():" + tagGrid.getHeight());
			} else {
				int bottomBarHeight = getResources().getDimensionPixelSize(R.dimen.category_bottom_height);
				rootLayoutParams.height = fullHeight - keyboardHeight - bottomBarHeight;
				FileLogger.logDebug("onLayout:", "hidden:" + rootLayoutParams.height);
			}
			lastVisibleHeight = visibleHeight;

			ViewGroup.LayoutParams autoCompleteListLayoutParams = autoCompleteList.getLayoutParams();
			autoCompleteListLayoutParams.height = rootLayoutParams.height;
			autoCompleteList.setLayoutParams(autoCompleteListLayoutParams);
			autoCompleteList.invalidate();

			ViewGroup.LayoutParams tagGridLayoutParams = tagGrid.getLayoutParams();
			tagGridLayoutParams.height = rootLayoutParams.height;
			tagGrid.setLayoutParams(tagGridLayoutParams);
			tagGrid.invalidate();
		}
	}

	/**
	 * Height of the window's visible display frame as seen from rootView.
	 */
	private int getVisibleHeight() {
		Rect visibleFrame = new Rect();
		rootView.getWindowVisibleDisplayFrame(visibleFrame);
		return (visibleFrame.bottom - visibleFrame.top);
	}

	final void showTagsDelayed() {
		BusinessThreads.getMainHandler().postDelayed(new ShowTagsRunnable(this), 200);
	}

	private void hideTags() {
		setTagVisibility(View.GONE);
	}

	/**
	 * Drops the context and removes this screen from the static list so setupViews will not finish
	 * it later.
	 */
	@Override
	protected void onDestroy() {
		this.context = null;
		activities.remove(this);
		super.onDestroy();
	}

	/**
	 * Acts only while no source is set. Precedence is extra "Source", extra "source", URI
	 * "Source", URI "source", then "search|" plus the inputMode parameter. A missing parameter
	 * gives "search|null".
	 */
	protected void recordSource(Intent intent) {
		if (!Tracker.isSourceSet()) {
			String source = intent.getStringExtra("Source");
			if (!TextUtils.isEmpty(source)) {
				Tracker.setSource(source);
			} else {
				source = intent.getStringExtra("source");
				if (!TextUtils.isEmpty(source)) {
					Tracker.setSource(source);
				} else {
					Uri data = intent.getData();
					if ((data != null) && data.isHierarchical()) {
						source = data.getQueryParameter("Source");
						if (TextUtils.isEmpty(source)) {
							source = data.getQueryParameter("source");
							if (TextUtils.isEmpty(source)) {
								source = "search|" + data.getQueryParameter("inputMode");
							}
						}
					}
					if (!TextUtils.isEmpty(source)) {
						Tracker.setSource(source);
					}
				}
			}
		}
	}

	/**
	 * Order matters: applyIntent runs before the views are found, so only its field updates apply;
	 * hasInitialKeyword is read after it; listeners bind once all views exist; the pager is set
	 * before runInitialSearch so searchFor has an adapter to notify.
	 */
	@Override
	protected void setupViews() {
		recordSource(getIntent());
		setContentView(R.layout.activity_search);
		this.context = this;
		this.inputMethodManager = ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE));

		applyIntent(getIntent());

		findViewById(R.id.cover).setVisibility(View.VISIBLE);

		this.hasInitialKeyword = !TextUtils.isEmpty(this.keyword);

		this.tagContainer = findViewById(R.id.grid_view_container);
		this.tagGrid = ((SearchTagGridView)findViewById(R.id.grid_view));
		this.tagGrid.setCurPageName(getPageName());
		this.tagGrid.setOnItemClickListener(null);
		this.tagGrid.setListeners(new HintWordClickListener(this), new HistoryItemLongClickListener(this), new ClearHistoryClickListener(this), new SearchTagClickListener(this));
		this.autoCompleteList = ((SearchAutoCompleteListView)findViewById(R.id.auto_complete_list));

		this.searchInput = ((AutoCompleteTextView)findViewById(R.id.search_input));
		// Caps typed input at 50 characters, the same limit performSearch applies.
		this.searchInput.setFilters(new InputFilter[] { new MaxLengthInputFilter(this, 50) });
		this.clearButton = ((ImageView)findViewById(R.id.search_cancel));
		this.backButton = findViewById(R.id.header_back);

		initListeners();
		initPager();
		// Added before runInitialSearch, so the initial search's setText reaches the watcher with
		// ignoreTextChange raised.
		this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		runInitialSearch();
		this.searchInput.requestFocus();

		// Keep at most two search screens open at once.
		if (activities.size() > 1) {
			Activity activity = activities.get(0);
			activity.finish();
			activities.remove(0);
		}
		activities.add(this);
	}

	/**
	 * Showing the panel starts LoadHistoryTask and fills the grid from SearchCache's current
	 * revision, history and hints; hiding only changes visibility. Nothing happens before
	 * tagContainer is found.
	 */
	void setTagVisibility(int visibility) {
		if (this.tagContainer != null) {
			if (visibility == View.VISIBLE) {
				new LoadHistoryTask(this, this).execute(new String[0]);
				this.tagGrid.setData(SearchCache.getRevision(), SearchCache.getHistory(), SearchCache.getHints());
			}
			this.tagGrid.setVisibility(visibility);
			this.tagContainer.setVisibility(visibility);
		}
	}

	private View.OnClickListener clearClickListener;
	private TextView.OnEditorActionListener editorActionListener;
	private View.OnClickListener backClickListener;

	/**
	 * Swiping is disabled, so pages change only through the adapter.
	 */
	private void initPager() {
		this.viewPager = ((LeViewPager)findViewById(R.id.pager));
		this.viewPager.setEnableScroll(false);
		this.viewPager.setAdapter(this.pagerAdapter);
	}

	/**
	 * A change to a new name while resumed reports a pause of the old page with its scroll
	 * position and a resume of the new one with both referers, also setting the app's target URL;
	 * while paused only the name and position change. The same name does nothing.
	 */
	void switchPage(String pageName) {
		if (!pageName.equals(getPageName())) {
			if (!paused) {
				ContentValues pageValues = new ContentValues();
				pageValues.put("lasPos", Integer.valueOf(scrollPosition));
				Tracker.pausePageWithValues(getPageName(), pageValues);
			}

			scrollPosition = 0;
			this.pageName = pageName;
			if (!paused) {
				AppState.setTargetUrl(getPageName());
				ContentValues pageValues = new ContentValues();
				pageValues.put("prevReferer", AppState.getUrlStackString());
				pageValues.put("referer", getReferer());
				Tracker.resumePageWithValues(getPageName(), pageValues);
			}
		}
	}

	@Override
	protected String getPageName() {
		return this.pageName;
	}

	@Override
	protected String getReferer() {
		return this.referUrl;
	}

	@Override
	protected void onPause() {
		// Hides the keyboard before pausing, since the manager is set only once setupViews has
		// run.
		if (this.inputMethodManager != null) {
			this.inputMethodManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
		}
		paused = true;
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
	}

	/**
	 * URL-encoded field text, or "" when the field is empty.
	 */
	public String getQueryText() {
		String queryText = this.searchInput.getText().toString();
		if (!TextUtils.isEmpty(queryText)) {
			return StringUtils.urlEncode(queryText);
		}
		return "";
	}

	/**
	 * An unforced update always applies; a forced one applies only while the page name is
	 * "Search".
	 */
	void setPendingKeyword(String keyword, boolean forced) {
		if (((forced) && ("Search".equals(this.pageName)))
				|| (!(forced))) {
			this.pendingKeyword = keyword;
		}
	}

	/**
	 * Runs SaveKeywordTask with the query as its only argument.
	 */
	private void saveKeyword(String query) {
		new SaveKeywordTask(this).execute(new String[] { query });
	}
}
