/*
 * Feeds a list of GroupItemBase rows to an Android list view, building each row's holder through
 * HolderFactory and reusing it from the recycled view's tag. getView stamps each item with the
 * adapter's page name, referer and reload callback, then binds it. It also records item-to-holder
 * pairs so loadIcons can call onIdle on the holders of a settled range. Holders that implement
 * LifecycleListener are collected and get the adapter's pause and resume calls. Items are reported
 * only while showing is true, and once addItems has run, each bind also calls onIdle and reports
 * right away.
 */
package com.syreren.haohuo.ui.group.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syreren.haohuo.R;
import com.syreren.haohuo.ui.group.adapter.callback.LifecycleListener;
import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;
import com.syreren.haohuo.ui.group.adapter.holder.BaseLineViewHolder;
import com.syreren.haohuo.ui.group.adapter.holder.HolderFactory;
import com.syreren.haohuo.ui.group.banner.GroupItemBase;
import com.syreren.haohuo.util.FileLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GeneralListAdapter extends BaseAdapter implements LifecycleListener {
    private List<GroupItemBase> items = new ArrayList();
    private Context context;
    /**
     * Starts true so that holders bound before any onPause or onResume are told to resume.
     */
    private boolean resumed = true;
    /**
     * A set, so a holder that is rebound many times is added only once; entries stay for the
     * adapter's lifetime and clearItems leaves them.
     */
    private Set<LifecycleListener> lifecycleListeners = new HashSet();
    /**
     * Looked up by item in loadIcons to find the holder currently showing that item.
     */
    private HashMap<GroupItemBase, BaseLineViewHolder> holders = new HashMap();
    /**
     * False until the first addItems; until then bound rows wait for loadIcons to get onIdle.
     */
    protected boolean idleEnabled = false;
    protected boolean showing;
    private String refer, pageName;
    private long sequence;
    private Reloadable reloadable;

    public GeneralListAdapter(Context context) {
        this.context = context;
    }


    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public void setIdleEnabled(boolean idleEnabled) {
        this.idleEnabled = idleEnabled;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        FileLogger.logDebug("test", "pageName:" + pageName + ",isShowing:" + showing);
    }

    /**
     * Appends without calling notifyDataSetChanged, and turns on idleEnabled so later binds call
     * onIdle and report immediately.
     */
    public void addItems(List<GroupItemBase> pItems) {
        items.addAll(pItems);
        idleEnabled = true;
    }

    /**
     * Leaves holders, lifecycleListeners and idleEnabled as they are.
     */
    public void clearItems() {
        items.clear();
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public Reloadable getReloadable() {
        return reloadable;
    }

    public void setReloadable(Reloadable reloadable) {
        this.reloadable = reloadable;
    }

    /**
     * getHeaderCount is 0 here, so the count equals the item count unless a subclass overrides it.
     */
    public int getCount() {
        return items != null ? items.size() + getHeaderCount() : 0;
    }

    public boolean isEmpty() {
        return this.getCount() <= 0;
    }

    /**
     * Takes an index into items, not an adapter position, and gives null when the index is out of
     * range; callers subtract the header count first.
     */
    public Object getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * When no item matches, as for a header position, convertView is returned unchanged and may be
     * null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupItemBase item = null;
        if (items != null) {
            item = (GroupItemBase) this.getItem(position - getHeaderCount());
        }

        if (item != null) {
            BaseLineViewHolder holder;
            if (convertView == null) {
                // Relies on HolderFactory mapping the item's class to a holder class; the holder
                // is stored under a resource id key so other tags on the view stay free.
                holder = HolderFactory.createHolder(item, context);
                convertView = holder.getRootView();
                convertView.setTag(R.id.general_view_holder_tag, holder);
            } else {
                // The recycled view has the same view type, and getItemViewType derives that type
                // from the holder class, so its holder fits this item.
                holder = (BaseLineViewHolder) convertView.getTag(R.id.general_view_holder_tag);
                if (holder == null) {
                    throw new RuntimeException("Please check if you register the holder type in LineViewHolderManager.class");
                }
            }

            // A recycled holder first loses the entry of the item it showed before.
            holders.values().remove(holder);
            // Without that removal, loadIcons for the old item would call onIdle on a holder that
            // now shows another row.
            holders.put(item, holder);
            if (holder instanceof LifecycleListener) {
                LifecycleListener listener = (LifecycleListener) holder;
                this.lifecycleListeners.add(listener);
                // A holder bound after the last broadcast gets the current state at once.
                if (this.resumed) {
                    listener.onResume();
                } else {
                    listener.onPause();
                }
            }

            // This must come before bindData, because holders such as BannerViewHolder read the
            // layout source and reload callback from the item.
            item.setLayoutFrom(this.getPageName());
            item.setReferer(this.getRefer());
            item.setReloadable(getReloadable());
            holder.setRef(item.getTrackId());
            holder.setRefer(item.getGroupId());
            holder.bindData(item);
            if (idleEnabled) {
                holder.onIdle();
                this.reportItem(item);
            }
        }

        return convertView;
    }

    public int getHeaderCount() {
        return 0;
    }

    /**
     * One type per registered holder class plus one per header; with six classes and no headers
     * this is 6.
     */
    public int getViewTypeCount() {
        return HolderFactory.getTypeCount() + this.getHeaderCount();
    }

    /**
     * Header positions use their own position as the type, and items use headNum plus the holder's
     * index. A null item or a ClassCastException falls back to type 0.
     */
    public int getItemViewType(int position) {
        int headNum = this.getHeaderCount();
        if (position >= this.getHeaderCount()) {
            GroupItemBase item = null;
            if (items != null) {
                item = (GroupItemBase) this.getItem(position - headNum);
            }

            if (item != null) {
                try {
                    return headNum + HolderFactory.getTypeIndex(item);
                } catch (ClassCastException e) {
                    FileLogger.logWarnWithStack("GeneralListAdapter", "getItemViewType error", e);
                }
            }

            return 0;
        } else {
            return position;
        }
    }

    private void reportItem(GroupItemBase item) {
        if (showing) {
            item.report(context);
        }
    }

    /**
     * begin and end are inclusive indices into items, and end is clamped to the last index. With 5
     * items, loadIcons(2, 9) visits 2 to 4. Every item in the range is reported, but onIdle runs
     * only for items that have a bound holder.
     */
    public void loadIcons(int begin, int end) {
        FileLogger.logDebug("test", "viewOnIdle: pageName:" + pageName + ",isShowing:" + showing);
        if (this.items != null) {
            if (end >= this.items.size()) {
                end = this.items.size() - 1;
            }

            for (int position = begin; position <= end; ++position) {
                FileLogger.logDebug("GeneralListAdapter", "loading icon position = " + position);
                GroupItemBase item = this.items.get(position);
                this.reportItem(item);
                BaseLineViewHolder holder = this.holders.get(item);
                if (holder != null) {
                    holder.onIdle();
                }
            }
        }

    }

    /**
     * The stored flag decides which call holders bound later will get.
     */
    public void onPause() {
        this.resumed = false;
        for (LifecycleListener item : this.lifecycleListeners) {
            item.onPause();
        }

    }

    public void onResume() {
        this.resumed = true;
        for (LifecycleListener item : this.lifecycleListeners) {
            item.onResume();
        }

    }
}
