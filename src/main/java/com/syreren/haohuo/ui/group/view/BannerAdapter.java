/*
 * Backs an endlessly scrolling banner gallery by reporting Integer.MAX_VALUE items whenever data
 * exists and mapping every adapter position back into the list with position modulo size. getView
 * inflates or reuses a cell and fills it with the image or the subtitle, depending on
 * AppState.isEnabled. It also stores the item in the ViewHolder, which the click and selection
 * listeners read. Access to the data list is synchronized on the adapter instance.
 */
package com.syreren.haohuo.ui.group.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.image.ImageDisplayer;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.util.FileLogger;

import java.util.List;

/** Banner data adapter */
public class BannerAdapter extends BaseAdapter {

    private static final String TAG = BannerAdapter.class.getSimpleName();

    private Context context;

    private List<GoodsInfo> items; // guarded by the adapter's lock

    private String refer = "";

    /**
     * Construct banner adapter from data and context
     */
    public BannerAdapter(List<GoodsInfo> infoList,
            Context con) {
        super();
        this.items = infoList;
        this.context = con;
    }


    /**
     * Goes by the real data count, not getCount, so callers can tell the endless list apart from
     * an empty one.
     */
    public boolean isEmpty() {
        return getDataCount() == 0;
    }

    /**
     * Return adapter data item count
     */
    public synchronized int getDataCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public synchronized int getCount() {
        // Reporting Integer.MAX_VALUE lets the gallery keep scrolling; with 3 items, position 7
        // maps to data index 7 % 3 = 1 in getItem and getView.
        return (items != null && items.size() > 0 ? Integer.MAX_VALUE : 0);
    }

    /** Get item at position, wrapping around the data */
    public synchronized Object getItem(int position) {
        return (items != null && items.size() > 0 ? items.get(position % items.size()) : null);
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    @Override
    public long getItemId(int position) {
        // Uses the same modulo as getItem, so ids repeat every data-count positions.
        return position % getDataCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled cell; the holder is set as the tag so
        // later calls reuse its view lookups.
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.banner_top_view_item, null);
            ViewHolder holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.banner_image);
            holder.text = (TextView)convertView.findViewById(R.id.banner_desp);

            convertView.setTag(holder);
        }

        final int adItemIndex;
        final GoodsInfo item;
        // The list is read under the adapter lock and the index and item are copied to locals, so
        // the rest of the method works on one consistent item.
        synchronized(this) {
            if (items == null || items.isEmpty()) {
                FileLogger.logError(TAG, "No top banner item found");
                // With no data, the new or recycled view is returned without being filled.
                return convertView;
            }
            adItemIndex = position % items.size();
            /*convert postion to top banner index*/
            item = items.get(adItemIndex);
        }

        View progress= convertView.findViewById(R.id.top_ad_item_progress);
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // When disabled, the cell shows only the subtitle text; otherwise it shows the progress
        // view and the image, and HideOnLoadCallback hides the progress view once the image loads.
        if (!AppState.isEnabled()) {
            holder.image.setVisibility(View.GONE);

            holder.text.setVisibility(View.VISIBLE);

            holder.text.setText(item.getSubtitle());

        }else {
            progress.setVisibility(View.VISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            holder.text.setVisibility(View.GONE);

            ImageDisplayer.display(holder.image, item.getImage().imagePath, new HideOnLoadCallback(this, progress));

        }

        String bizInfo = item.getBizInfo();
        String appId = "_" + adItemIndex;

        String link = item.getTargetUri();
        holder.item = null;
        if(!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            String packageName = uri.getQueryParameter("packagename");
            String versionCode = uri.getQueryParameter("versioncode");
            if(!TextUtils.isEmpty(packageName)&&!TextUtils.isEmpty(versionCode)) {
            }
            // Click and selection listeners read holder.item first. It is set only for a non-empty
            // link; otherwise it stays null, also in a recycled view.
            holder.item = item;
        }

        return convertView;
    }
}
