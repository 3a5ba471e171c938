/*
 * Hosts the main screen: a left drawer plus a tabbed pager whose tabs come from a server menu
 * list. setupViews sets the layout. onResume then posts stub inflation, deferred up to one second
 * after that layout time, which shows a loading view and leads to a menu request; showMenus or
 * showError later replace the loading view. populateMenus fills parallel per-tab lists, and
 * currentIndex points into them for pausing, loading and page-view reporting. Back needs a second
 * press within three seconds to finish, and update dialogs are built by static helpers.
 */
package com.syreren.haohuo.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;

import com.syreren.haohuo.R;
import com.syreren.haohuo.application.AppStarter;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.core.BusinessThreads;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.intent.ResourceFormatter;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.ui.group.MenuGroupView;
import com.syreren.haohuo.ui.util.ToastHelper;
import com.syreren.haohuo.ui.view.DialogBuilders;
import com.syreren.haohuo.ui.view.ErrorRefreshView;
import com.syreren.haohuo.ui.view.HeaderViewMain;
import com.syreren.haohuo.ui.view.LeViewPager;
import com.syreren.haohuo.ui.view.PageLoadingView;
import com.syreren.haohuo.ui.view.SlidingSettingView;
import com.syreren.haohuo.update.AppUpdater;
import com.syreren.haohuo.update.DataRequester;
import com.syreren.haohuo.update.UpdateInfo;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.lenovo.leos.ams.AllMenusRequest;
import com.lenovo.leos.ams.base.AmsSession;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = MainActivity.class.getSimpleName();
	/**
	 * Listens for AppUpdater.upgradeChangedAction on the local broadcast manager; it is non-null
	 * exactly while registered.
	 */
	private BroadcastReceiver receiver;
	private DrawerLayout drawerLayout;
	private View retryButton;
	private HeaderViewMain headerView;
	private SmartTabLayout tabLayout;
	private LeViewPager viewPager;
	private MainPagerAdapter pagerAdapter;
	private String pageUrl = IntentActions.mainUrl();
	/**
	 * Allows one silent update check per setupViews call; checkNetworkAndPrompt clears it once the
	 * check runs on wifi.
	 */
	private boolean pendingCheck = true;
	private boolean tabsInitialized = false;
	/**
	 * menuItems, menuCodes and menuGroups hold one entry per tab at the same index, so any index
	 * valid for menuGroups is valid for the other two.
	 */
	List<ItemList> menuItems = new ArrayList<ItemList>();
	private List<String> menuCodes = new ArrayList<String>();
	List<MenuGroupView> menuGroups = new ArrayList<MenuGroupView>();
	/** Tab selected after loading: the first one with the lowest positive sort value, else the first tab. **/
	private int defaultTabIndex = 0;
	/**
	 * Index of the shown tab, or -1 before any tab is selected; every use checks it against
	 * menuGroups.size().
	 */
	int currentIndex = -1;
	private PageLoadingView loadingView;
	private ErrorRefreshView errorView;
	SlidingSettingView slidingSettingView;
	private boolean stubsInflated;
	/**
	 * Wall-clock time of the last back press that showed the exit toast; 0 means there has been
	 * none yet.
	 */
	private long lastBackPressTime = 0;
	boolean isRequesting=false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AmsSession.refreshAmsOnExpired(getApplicationContext());
		Tracker.trackLaunch();
	}

	@Override
	protected void setupViews() {
		setContentView(R.layout.activity_main);
		// An already positive value is kept, so the onResume delay is measured from the first
		// layout since the last onDestroy.
		if (AppState.lastTimestamp <= 0) {
			AppState.lastTimestamp = System.nanoTime();
		}
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerListener(new SideBarDrawerListener(this));
		pendingCheck = true;
		registerReceiver();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AppState.setPendingSource(getPageName());
		// wait until one second has passed since the layout was set, at most one second
		long delay = (AppState.lastTimestamp + 1000000000l - System.nanoTime()) / 1000000l;
		if (delay < 0) {
			delay = 0;
		} else if (delay > 1000) {
			delay = 1000;
		}
		if (!stubsInflated) {
			BusinessThreads.getMainHandler().postDelayed(new InflateStubsRunnable(this), delay);
		}
		BusinessThreads.getMainHandler().postDelayed(new InitViewsRunnable(this), 10);
	}

	@Override
	protected void onPause() {
		pauseCurrentPage();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		for (MenuGroupView view : menuGroups) {
			view.pause();
		}
		menuGroups.clear();
		unregisterReceiver();
		// Resetting to 0 makes the next setupViews take a fresh timestamp.
		AppState.lastTimestamp = 0;
		Tracker.trackLeave();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			toggleDrawer();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			return handleBackKey();
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	private boolean handleBackKey() {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			toggleDrawer();
		} else {
			long currentTime = System.currentTimeMillis();
			// Example: a first press at t shows the toast, and a press at t+2000 finishes. A press
			// at t+3500 instead shows the toast again and restarts the window. The <= check makes
			// a clock set backwards count as a first press.
			if (lastBackPressTime > 0 && lastBackPressTime <= currentTime && lastBackPressTime + 3 * 1000 >= currentTime) {
				finish();
			} else {
				lastBackPressTime = currentTime;
				String exitWarn = ResourceFormatter.formatResource(this, R.string.toast_press_again_to_exit);
				ToastHelper.showToast(this, exitWarn);
			}
		}
		// Back is always consumed, so the activity closes only through finish() above.
		return true;
	}

	final void refreshSlidingSettings() {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT) && slidingSettingView != null) {
			slidingSettingView.refreshThemeIcon();
		}
	}

	final void inflateStubs() {
		if (!stubsInflated) {
			getWindow().setBackgroundDrawableResource(R.color.vendorColor);
			ViewStub contentStub = (ViewStub) findViewById(R.id.main_content_stub);
			ViewStub sideBarViewStub = (ViewStub) findViewById(R.id.main_menu_stub);
			// stubsInflated is set only once both stubs are found, so a missing stub lets a later
			// onResume try again.
			if (contentStub != null && sideBarViewStub != null) {
				stubsInflated = true;
				contentStub.inflate();
				// A failing sidebar inflate is logged and tracked but does not stop the content
				// setup below. In that case slidingSettingView may be null, which
				// refreshSlidingSettings checks for.
				try {
					sideBarViewStub.inflate();
				} catch (Exception e) {
					FileLogger.logErrorWithStack(TAG, "", e);
					Tracker.trackError(TAG, e);
				}

				contentView = findViewById(R.id.main);
				loadingView = (PageLoadingView) findViewById(R.id.global_loading_view);
				loadingView.setVisibility(View.VISIBLE);
				errorView = (ErrorRefreshView) findViewById(R.id.error_refresh);
				retryButton = findViewById(R.id.refresh_button);
				retryButton.setOnClickListener(this);
				retryButton.setEnabled(true);
				errorView.setVisibility(View.GONE);
				slidingSettingView = (SlidingSettingView) findViewById(R.id.left_sliding_setting_view);
				initHeader();
				applyWindowFlags();
				BusinessThreads.getMainHandler().postDelayed(new ShowLoadingRunnable(this), 100);
			}
		}
	}


	final void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
		requestMenus();
	}

	private void requestMenus() {

		DataRequester.requestData(0,new AllMenusRequest(),new AllMenusRequest.AllMenuResponse(),"",new MenuResponseListener(this));
	}

	void showError(int statusCode) {
		loadingView.setVisibility(View.GONE);
		// populateMenus also passes 803 when no menu entry is usable, which selects the
		// server-side hint.
		if (statusCode == 803) {
			errorView.setHintText(R.string.net_error_refresh_server);
		} else {
			errorView.setHintText(R.string.net_error_refresh);
		}
		errorView.setVisibility(View.VISIBLE);
	}

	void showMenus(List<ItemList> menus) {
		loadingView.setVisibility(View.GONE);
		errorView.setVisibility(View.GONE);
		initTabs();
		populateMenus(menus);
	}

	private void initHeader() {
		headerView = (HeaderViewMain) findViewById(R.id.header_view);
		headerView.expand();
		headerView.setOnManageClickListener(new ToggleDrawerAction(this));
	}

	private void initTabs() {
		// The tab stub can inflate only once and findViewById no longer finds it afterwards, so
		// the flag and the null check keep repeat calls from touching it.
		if (!tabsInitialized) {
			tabsInitialized = true;
			// 4 dp converted to pixels, for example 8 px at a density of 2.0.
			int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
			        getResources().getDisplayMetrics());
			ViewStub tabStub = (ViewStub) findViewById(R.id.vendor_tabs_stub);
			if (tabStub != null) {
				tabStub.inflate();
				tabStub.setVisibility(View.VISIBLE);
				tabLayout = (SmartTabLayout) findViewById(R.id.tabs);
				viewPager = (LeViewPager) findViewById(R.id.pager);
				viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
				pagerAdapter = new MainPagerAdapter(this);
				viewPager.setAdapter(pagerAdapter);
				viewPager.setPageMargin(margin);
				tabLayout.setViewPager(viewPager);
				tabLayout.setOnTabClickListener(new MainTabSelectListener(this));
			}
		}
	}

	final void toggleDrawer() {
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
		} else {
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}

	void selectTab(int newIndex) {
		pauseCurrentPage();
		// Visits are cleared only when a previously selected tab existed, not on the first
		// selection.
		if (currentIndex >= 0 && currentIndex < menuGroups.size()) {
			VisitReporter.clearVisits();
		}
		currentIndex = newIndex;
		loadCurrentPage();
		// newIndex must lie within the populated lists, or menuItems.get throws.
		headerView.refreshHints(true, menuItems.get(currentIndex));
	}

	private void pauseCurrentPage() {
		if (currentIndex >= 0 && currentIndex < menuGroups.size()) {
			menuGroups.get(currentIndex).pause();
			// The tracker is paused only when its target is this tab, as set by reportPageView.
			if (pageKey(currentIndex).equals(AppState.getTargetUrl())) {
				Tracker.pauseCurrentPage();
			}
		}
	}

	final void loadCurrentPage() {
		if (currentIndex >= 0 && currentIndex < menuGroups.size()) {
			MenuGroupView menuView = menuGroups.get(currentIndex);
			menuView.startInitialLoad();
			menuView.resume();
			// resumed comes from BaseActivity; while the activity is not resumed the page still
			// loads, but no referer or page view is reported.
			if (resumed) {
				// Example: code abc gives mainUrl()?menuCode=abc, which getReferer then returns
				// for reportPageView.
				pageUrl = IntentActions.mainUrl() + "?menuCode=" + menuCodes.get(currentIndex);
				AppState.setReferer(pageUrl);
				reportPageView(currentIndex);
			}
		}
	}

	private void reportPageView(int index) {
		AppState.setTargetUrl(pageKey(index));
		ContentValues values = new ContentValues();
		values.put("referer", getReferer());
		Tracker.trackCurrentPage(values);
	}

	private String pageKey(int index) {
		// Example: menu code abc gives MainPage_abc.
		return getPageName() + "_" + menuCodes.get(index);
	}

	private void populateMenus(List<ItemList> itemLists) {
		if (itemLists != null) {
			menuItems.clear();
			menuCodes.clear();
			menuGroups.clear();
			int tabIndex = 0;
			int minSort = Integer.MAX_VALUE;
			int count = itemLists.size();
			for (int i = 0; i < count; i++) {
				ItemList menu = itemLists.get(i);
				String menuName = menu.getTitle();
				String menuCode = menu.getCode();
				// A skipped entry adds nothing to any list and does not advance tabIndex, which
				// keeps the three lists and the tab positions aligned.
				if (TextUtils.isEmpty(menuName) || TextUtils.isEmpty(menuCode)) {
					FileLogger.logError(TAG, "menuName menuCode from server is emtpy");
					continue;
				}
				menuItems.add(menu);
				menuCodes.add(menuCode);
				int sort = menu.getDefaultMenu();
				// Example: sort values 0, 3, 2 give minSort 3 at tab 1, then 2 at tab 2, so
				// defaultTabIndex ends at 2. With no positive value, defaultTabIndex keeps its
				// current value.
				if (sort > 0 && sort < minSort) {
					minSort = sort;
					defaultTabIndex = tabIndex;
				}
				tabIndex++;
				MenuGroupView menuView = new MenuGroupView(this, menu);
				menuGroups.add(menuView);
			}
		}
		// With a null input the previous lists stay and are shown again; with no usable entry the
		// error view appears.
		if (menuGroups.size() > 0) {
			tabLayout.setViewPager(viewPager);
			pagerAdapter.notifyDataSetChanged();
			int previous = viewPager.getCurrentItem();
			viewPager.setCurrentItem(defaultTabIndex);
			// Keeps about half the tab count alive on each side of the current page, for example 3
			// for 7 tabs.
			viewPager.setOffscreenPageLimit(menuGroups.size() / 2);
			// no page change is reported when the item stays the same
			if (previous == defaultTabIndex) {
				selectTab(defaultTabIndex);
			}
		} else {
			showError(803);
		}

	}

	@Override
	protected String getReferer(){
		return pageUrl;
	}


	@Override
	protected String getPageName() {
		return "MainPage";
	}

	@Override
	public void onClick(View v) {
		if(v.getId()== retryButton.getId()){
			requestAppSettings();
		}
	}

	private void requestAppSettings() {

		// While isRequesting is true, further retry clicks post nothing.
		if(!isRequesting){
			isRequesting = true;
			AppStarter.postAfterInit(getApplicationContext(),new MainDelayedInit(this));
		}
	}

	final void checkNetworkAndPrompt(){
		// Runs at most once per setupViews call, and only on wifi.
		if (pendingCheck && "wifi".equals(NetworkUtils.getNetworkType(this))) {
			pendingCheck = false;
			AppUpdater.checkSilently(this);

		}
	}

	private void registerReceiver() {
		// The null check prevents a second registration. unregisterReceiver nulls the field, so a
		// later registration works.
		if (receiver == null) {
			receiver = new UpdateReceiver(this);
			LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(AppUpdater.upgradeChangedAction));
		}
	}

	private void unregisterReceiver() {
		if (receiver != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
			receiver = null;
		}
	}

	final void checkUpdate() {
		UpdateInfo info = AppUpdater.getUpdateInfo();
		if (info != null) {
			// The dialog is attached to the activity that AppState reports as current, which need
			// not be this one.
			showUpdateDialog(AppState.getCurrentActivity(), info);
		}
	}

	/**
	 * The page-end event is tracked before the dialog shows. The update and ignore listeners
	 * receive the context and info to act on the user's choice, and dismissing the dialog goes to
	 * its own listener.
	 */
	private static void showUpdateDialog(final Context context, final UpdateInfo info) {
		Tracker.trackPageEnd("showUpdateDialog");
		AlertDialog.Builder builder = DialogBuilders.createDialogBuilder(context);
		builder.setTitle(R.string.update_dialog_title_foundnew)
		        .setMessage(info.updateDesc)
		        .setPositiveButton(R.string.update_dialog_update, new ConfirmUpdateClickListener(context, info))
		        .setNegativeButton(R.string.update_dialog_ignore, new IgnoreUpdateClickListener(info));
		Dialog dialog = builder.create();
		dialog.setOnDismissListener(new IgnoreUpdateDismissListener());
		dialog.show();
	}

	/**
	 * Warning dialog built the same way as showUpdateDialog, with download and cancel listeners in
	 * place of update and ignore.
	 */
	static void show2GDialog(Context context, UpdateInfo info) {

		Tracker.trackPageEnd("show2GDialog");
		AlertDialog.Builder builder = DialogBuilders.createDialogBuilder(context);
		builder.setTitle(R.string.update_dialog_title_gprs_warning)
		        .setMessage(R.string.update_dialog_gprs_warning_content)
		        .setPositiveButton(R.string.update_dialog_download, new Ensure2GClickListener(context, info))
		        .setNegativeButton(R.string.update_dialog_cancle, new Cancel2GClickListener());
		Dialog dialog = builder.create();
		dialog.setOnDismissListener(new Cancel2GDismissListener());
		dialog.show();
	}
}
