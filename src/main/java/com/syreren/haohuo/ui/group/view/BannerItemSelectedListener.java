/*
 * Keeps the page indicator in step with the gallery selection and, once the banner's readyReport
 * flag is set, reports a visit for each selected item. Both use the data index, which is the raw
 * position modulo the data count.
 */
package com.syreren.haohuo.ui.group.view;

import android.view.View;
import android.widget.AdapterView;

import com.syreren.haohuo.model.GoodsInfo;

class BannerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final BannerTopView banner;
    private final BannerAdapter adapter;

    BannerItemSelectedListener(BannerTopView banner,
            BannerAdapter adapter) {
        this.banner = banner;
        this.adapter = adapter;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {
        if (!adapter.isEmpty()) {
            // With 4 items, the start position 1073741820 set by bind gives page 1073741820 % 4 =
            // 0.
            banner.setPage(position % adapter.getDataCount());
            
            if(banner.readyReport) {
                //report visit
                ViewHolder holder = (ViewHolder) view.getTag();

                GoodsInfo item = null;
                if(holder!=null) {
                    item = holder.getItem();
                }else {
                    // This fallback runs only when the view has no holder; a holder with a null
                    // item skips the report.
                    item = (GoodsInfo) adapter.getItem(position);
                }
                if(item!=null)
                    banner.reportVisit(item, position % adapter.getDataCount(), banner.getRefer());
            }
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {

    }
}
