/*
 * Base frame for a paged list with swipe-to-refresh. It inflates its layout, binds a
 * GeneralListAdapter, and leaves fetching each page to the subclass's fetchData. Each load records
 * requestTime and pageOffset. GroupResponseHandler passes only responses carrying the latest
 * requestTime to updateUiAfterLoad, which advances loadOffset, shows error or empty states and
 * feeds the adapter. LoadMoreScrollListener calls loadData(false) at the list's end until
 * groupFinished is set. The initial load and pull-to-refresh start again from offset 0, while
 * retry reloads from the current loadOffset.
 */
package com.syreren.haohuo.ui.group;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.model.ItemList;
import com.syreren.haohuo.ui.group.adapter.GeneralListAdapter;
import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;
import com.syreren.haohuo.ui.group.banner.GroupHeaderSection;
import com.syreren.haohuo.ui.group.banner.GroupItemBase;
import com.syreren.haohuo.ui.group.banner.GroupSectionBase;
import com.syreren.haohuo.ui.group.banner.GroupSectionListener;
import com.syreren.haohuo.ui.scroll.ScrollToTop;
import com.syreren.haohuo.ui.util.FlingStopper;
import com.syreren.haohuo.ui.view.ErrorRefreshView;
import com.syreren.haohuo.update.ResultCallback;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表视图的基础类，提供下拉刷新等功能，便于在主界面和搜索界面中使用
 */
public abstract class GroupListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, ScrollToTop, Reloadable {
    private static final String logTag = GroupListView.class.getSimpleName();
    protected Context context;
    /**
     * Divider style, taken from the config and possibly replaced by a response. Styles 1 and 2 get
     * no separators between sections.
     */
    protected ItemList config;
    protected int listType;
    /**
     * Stamp of the latest forced load. Responses with any other stamp are ignored, and the
     * adapter's sequence is compared against it.
     */
    long requestTime;
    protected boolean showing;
    /**
     * Set once by startInitialLoad; nothing here resets it, so the initial load runs at most once
     * per view.
     */
    volatile boolean loadStarted = false;
    /**
     * Keeps the loading footer from being added or removed twice.
     */
    private boolean loadingMoreShown = false;
    private View loadingMoreView = null;
    private View emptyView = null;
    /**
     * Keeps the empty view from being added to or removed from the container twice.
     */
    boolean emptyShown = false;

    /**
     * True from loadData until an accepted response is handled; while true, load-more and
     * visible-range recording are skipped.
     */
    boolean loading = false;
    /**
     * True means there are no more pages. Starting at true keeps load-more off until the first
     * response reports otherwise.
     */
    boolean groupFinished = true;
    /**
     * Offset sent with the next page request; MenuGroupView also builds its cache key from it.
     */
    protected int loadOffset = 0;
    /**
     * The offset the page in flight was requested with; a network page that follows its cached
     * copy starts from it again.
     */
    private int pageOffset = 0;
    /**
     * While true, loads show the full-screen spinner instead of the footer; the first non-empty
     * result clears it and jumps to the top.
     */
    private boolean refreshing = false;
    /**
     * True until a network page has been applied. After that, cached pages are dropped in
     * applyItems.
     */
    private boolean firstLoad = true;
    /**
     * Stays null when inflation fails or the config is null, so the other methods check it before
     * use.
     */
    GeneralListAdapter adapter;
    ListView listView;
    private FrameLayout emptyContainer;
    SwipeRefreshLayout refreshLayout;
    ErrorRefreshView errorView;
    TextView retryButton;
    View loadingView;
    ResultCallback loadCallback = new GroupResponseHandler(this);

    /**
     * One listener instance shared by every section.
     */
    private final GroupSectionListener itemListener = new GroupItemListener(this);

    public GroupListView(final Context context, final ItemList conf) {
        super(context);
        this.context = context;
        this.config = conf;
        // If the layout fails to inflate, the config is never bound and adapter stays null.
        if (initViews()) {
            bindConfig(conf);
        }
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        if (adapter != null) {
            adapter.setShowing(this.showing);
        }
    }

    /**
     * Pushes the referer to the adapter again. SearchGroupView calls this once its own fields are
     * set, because bindConfig read getReferer during the base constructor.
     */
    protected void updateReferer() {
        if (adapter != null) {
            adapter.setRefer(getReferer());
        }
    }

    /**
     * Read in initViews during the base constructor, before subclass fields exist, so overrides
     * return a constant.
     */
    protected boolean isRefreshEnabled() {
        return false;
    }

    /**
     * bind the view with config
     */
    public void bindConfig(final ItemList conf) {
        // With a null config, nothing is bound and the list has no adapter.
        if (conf != null) {
            listType = conf.getDividerStyle();
            // The blank footer is added here, before setAdapter, which older ListView versions
            // require for footers.
            setupListView(listType);
            Context context = getContext();
            adapter = new GeneralListAdapter(context);
            adapter.setShowing(showing);
            adapter.setPageName(getPageName());
            adapter.setRefer(getReferer());
            adapter.setReloadable(this);
            listView.setAdapter(adapter);
            // This scroll listener drives load-more and the delayed icon loading for the visible
            // rows.
            listView.setOnScrollListener(new LoadMoreScrollListener(this));

            // The list stays INVISIBLE until showStatus(200) reveals it.
            loadingView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 本类使用iviews.xml配置的分组视图，在其中包括刷新、加载等辅助元素
     */
    private boolean initViews() {
        // The view fills its parent, and its background is transparent so the list's own
        // background shows.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            layoutInflater.inflate(R.layout.iviews, this, true);
        } catch (Exception e) {
            FileLogger.logErrorWithStack("", "", e);
            if (context instanceof Activity) {
                Toast.makeText(context, "布局文件加载出错，请重试", Toast.LENGTH_LONG).show();
                ((Activity) context).finish();
            }
            return false;
        }
        listView = (ListView) findViewById(R.id.listView);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Swipe-to-refresh is enabled only when the subclass hook allows it.
        refreshLayout.setEnabled(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(this);
        emptyContainer = (FrameLayout) this.findViewById(R.id.empty_container);
        errorView = (ErrorRefreshView) findViewById(R.id.error_refresh);
        retryButton = (TextView) errorView.findViewById(R.id.refresh_button);
        // Retry reloads through RetryClickListener; the button is enabled so the first error can
        // be retried.
        retryButton.setOnClickListener(new RetryClickListener(this));
        retryButton.setEnabled(true);
        loadingView = findViewById(R.id.loadingProgressBar);
        return true;
    }

    private void setupListView(int listStyle) {
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setBackgroundColor(getResources().getColor(R.color.default_background));
        // Blank footer with a minimum height of 0 dp, added before the adapter is set.
        View footerView = new View(context);
        footerView.setMinimumHeight(ScreenUtils.dpToPx(context, 0));
        listView.addFooterView(footerView);
        listView.setFadingEdgeLength(0);
        setListViewDividerStyle(listStyle);
    }

    private void setListViewDividerStyle(int dividerStyle) {
        // Styles 1 and 2 clear the divider drawable and set the divider height from
        // microappcell_divider_height; any other style only clears the drawable.
        switch (dividerStyle) {
            case 1:
            case 2:
                listView.setDivider(null);
                listView.setDividerHeight((int) getResources().getDimension(R.dimen.microappcell_divider_height));
                break;
            default:
                listView.setDivider(null);
                break;
        }
    }
//////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////
    //// 加载数据
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     * begin a load cycle
     */
    public void startInitialLoad() {
        // Resets state so the first page is requested at offset 0 with the full-screen spinner,
        // and a cached copy may show before the network page.
        if (!loadStarted) {
            FileLogger.logInfo(logTag, "initForLoad(code:" + config.getCode() + ", v:" + this.toString());
            loadStarted = true;
            // Keeps load-more off until the first response sets the real value.
            groupFinished = true;
            loadOffset = 0;
            refreshing = true;
            firstLoad = true;
            loadData(true);
        }
    }

    /**
     * pause the view
     */
    public void pause() {
        FileLogger.logInfo(logTag, "pause(code:" + config.getCode() + ", v:" + this.toString());
        setShowing(false);
        if (adapter != null) {
            adapter.onResume();
        }
    }

    public void onHidden() {
        setShowing(false);
    }

    /**
     * resume the view and update the visible range of the adapter
     */
    public void resume() {
        // Marks the view as showing and asks the adapter to load icons for the rows now on screen.
        FileLogger.logInfo(logTag, "resume(code:" + config.getCode() + ", v:" + this.toString());
        setShowing(true);
        if (adapter != null) {
            adapter.onPause();
            int firstVisible = listView.getFirstVisiblePosition();
            int lastVisible = listView.getLastVisiblePosition();
            // A list that has not been laid out reports -1 (AdapterView.INVALID_POSITION), so both
            // ends are clamped to 0.
            if (firstVisible < 0) {
                firstVisible = 0;
            }
            if (lastVisible < 0) {
                lastVisible = 0;
            }
            adapter.loadIcons(firstVisible, lastVisible);
        }
    }

    protected View getEmptyView() {
        // Inflated once and reused, so showEmptyView and hideEmptyView act on the same instance.
        // Subclasses may supply their own view.
        if (emptyView == null) {
            emptyView = ((LayoutInflater) getContext().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.empty_page, null);
        }
        return emptyView;
    }

    private void showEmptyView() {
        if (!emptyShown) {
            emptyShown = true;
            emptyContainer.addView(getEmptyView());
        }
    }

    private void hideEmptyView() {
        if (emptyShown) {
            emptyShown = false;
            emptyContainer.removeView(getEmptyView());
        }
    }

    /**
     * A forced load gets a new requestTime, so responses to older requests are ignored and the
     * adapter clears its items on the next apply. Load-more keeps the old stamp, so its pages are
     * appended.
     */
    void loadData(final boolean forceRefresh) {
        if (forceRefresh) {
            requestTime = System.currentTimeMillis();
        }
        loading = true;
        // A refresh-started load shows the full-screen spinner; any other load shows the footer.
        if (refreshing) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            showLoadingMore();
        }
        pageOffset = loadOffset;
        // fetchData receives the stamp so the callback can be matched against requestTime.
        fetchData(loadCallback, requestTime);
    }

    /**
     * 触发下拉刷新
     */
    @Override
    public void onRefresh() {
        // Records the swipe with the page name, then reloads from offset 0.
        ContentValues data = new ContentValues();
        data.put("pn", getPageName());
        Tracker.trackPageInfo("swipeRefresh", data);
        // Blocks load-more while the refresh is in flight.
        groupFinished = true;
        loadOffset = 0;
        // refreshing is not set here, so the footer spinner, not the full-screen one, shows
        // alongside the swipe indicator.
        loadData(true);
    }

    /**
     * keep parent views from intercepting the list's touch events
     */
    @Override
    public void reload() {
        if (listView != null) {
            listView.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void showLoadingMore() {
        if (!loadingMoreShown) {
            loadingMoreShown = true;
            listView.addFooterView(getLoadingMoreView());
        }
    }

    final void hideLoadingMore() {
        if (loadingMoreShown) {
            loadingMoreShown = false;
            listView.removeFooterView(getLoadingMoreView());
        }
    }

    protected View getLoadingMoreView() {
        // Inflated once and reused; it is neither clickable nor selected, so it doesn't act as a
        // list row.
        if (loadingMoreView == null) {
            loadingMoreView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.list_loading_card, null);
            loadingMoreView.setClickable(false);
            loadingMoreView.setSelected(false);
        }
        return loadingMoreView;
    }
/////////////////////////////////////////////////////////////////////////
    ///////////////////
    //// 显示数据
    ////////////////////////////////////////////////////////////////////////

    public void showStatus(int status) {
        // Status 200 reveals the list. Any other status hides the list and shows the error view
        // with the no-data hint for 803 and the network-error hint otherwise; for example, 500
        // gets net_error_refresh.
        loadingView.setVisibility(View.GONE);
        if (status == 200) {
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.INVISIBLE);
            retryButton.setEnabled(true);
            errorView.setVisibility(View.VISIBLE);
            if (status == 803) {
                errorView.setHintText(R.string.no_data_hint);
            } else {
                errorView.setHintText(R.string.net_error_refresh);
            }
        }
    }

    /**
     * ScrollToTop interface 用于滚回到顶部
     */
    @Override
    public void scrollToTop() {
        listView.setSelection(0);
        FlingStopper.stopFling(listView);
    }

    /**
     * convert section list to GroupItem list
     */
    public List<GroupItemBase> convertItems(final List<GroupSectionBase> sections, final int offset) {
        // Public entry point that builds the adapter rows for one page.
        return buildItemList(sections, offset);
    }

    /**
     * Each section gets the shared listener and adds its items. For list types other than 1 and 2,
     * a separator follows each non-empty section that is not the last. The first page (offset 0)
     * of any type but 1 also gets a leading header. For example, type 0 at offset 0 with sections
     * A (2 items), B (none) and C (1 item) gives header, A1, A2, separator, C1.
     */
    private List<GroupItemBase> buildItemList(final List<GroupSectionBase> sections, final int offset) {
        List<GroupItemBase> itemList = new ArrayList<>();
        for(int i = 0; i < sections.size(); ++i) {
            GroupSectionBase sec = sections.get(i);
            sec.setListener(itemListener);
            List<GroupItemBase> items = sec.createItems();
            if (items != null && !items.isEmpty()) {
                itemList.addAll(items);
                // add separator between sections for other list types
                if (listType != 2
                        && listType != 1
                        && i < sections.size() - 1) {
                    itemList.add(new GroupHeaderSection(listType, false));
                }
            }
        }
        if (itemList.size() > 0 && offset == 0 && listType != 1) {
            itemList.add(0, new GroupHeaderSection(listType, true));
        }
        return itemList;
    }

    /**
     * Merges one page into the adapter and decides between replacing and appending.
     */
    private void applyItems(final long requestTime, final List<GroupSectionBase> sections,
                    boolean cached, int offset, int dividerStyle) {
        // Once a network page has been applied, a later cached page is skipped.
        if (firstLoad || !cached) {
            if (adapter != null) {
                // A response style other than -1 replaces listType before convertItems, so
                // separators follow the new style.
                if (dividerStyle != -1 && listType != dividerStyle) {
                    listType = dividerStyle;
                    setListViewDividerStyle(dividerStyle);
                }
                List<GroupItemBase> items = convertItems(sections, offset);
                if (items != null) {
                    // The first network page after cached ones clears the cached rows and sets
                    // firstLoad to false. A cached page on the first load leaves firstLoad true
                    // and clears nothing.
                    if (firstLoad != cached) {
                        firstLoad = cached;
                        adapter.clearItems();
                    }
                    // A new stamp from a forced load also clears the adapter, so a refresh
                    // replaces the list while load-more pages, which share the stamp, are
                    // appended.
                    if (adapter.getSequence() != requestTime) {
                        adapter.setSequence(requestTime);
                        adapter.clearItems();
                    }
                    adapter.addItems(items);
                    adapter.notifyDataSetChanged();
                    listView.invalidate();
                }
            }
        }
    }

    /**
     * update adapter and then the list view
     */
    final void updateUiAfterLoad(final long requestTime, final int requestResult, final List<GroupSectionBase> sections,
                                 boolean groupFinished, int gnsi, int groupCount, boolean isCached, int dividerStyle) {
        FileLogger.logInfo(logTag, "updateUiAfterLoad(cacheId:" + getCacheId() + " @" + Tracker.getSessionTime());
        // After a failure, loadOffset and groupFinished stay unchanged, so a retry requests the
        // same page again.
        if (requestResult != 200) {
            // show the error state only when there is nothing to display
            if (adapter.isEmpty()) {
                showStatus(requestResult);
            }
        } else {
            // offset is the value this page was requested with. The next request uses gnsi when it
            // is positive, else that offset plus groupCount: offset 20, gnsi 0 and 10 groups
            // give 30.
            int offset = this.pageOffset;
            // The response decides whether more pages may be loaded.
            this.groupFinished = groupFinished;
            if (gnsi > 0) {
                this.loadOffset = gnsi;
            } else {
                this.loadOffset = offset + groupCount;
            }
            // Status 200 here, so the spinner is hidden and the list becomes visible.
            showStatus(requestResult);
            // An empty page only updates offset, groupFinished and the empty view.
            if (sections != null && !sections.isEmpty()) {
                applyItems(requestTime, sections, isCached, offset, dividerStyle);
            }
            // The empty view is decided after merging, so an empty page following full ones still
            // hides it.
            if (adapter == null || adapter.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
            refreshAdapter();
        }
    }

    /**
     * Runs only when the adapter has rows. After a refresh-started load, the first non-empty
     * result jumps to the top and ends the refreshing state.
     */
    public void refreshAdapter() {
        if (adapter != null && !adapter.isEmpty()) {
            FileLogger.logInfo(logTag, "updateView:adapter.notifyDataSetChanged(" + config.getCode() + ")");
            adapter.notifyDataSetChanged();
            if (refreshing) {
                refreshing = false;
                listView.setSelection(0);
            }
        }
    }
/////////////////////////////////////////////////////////////////////////////
    ////////////////////
    //// 子类实现
    //////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////

    protected abstract void fetchData(ResultCallback callback, long requestTime);

    /**
     * May return null, as SearchGroupView does.
     */
    protected abstract String getCacheId();

    /**
     * Used for tracking and the adapter; it is called from bindConfig during the base constructor.
     */
    protected abstract String getPageName();

    protected abstract String getReferer();
}
