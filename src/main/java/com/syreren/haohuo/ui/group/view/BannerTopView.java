/*
 * Hosts the top banner: a NewTopAdGallery filled by a BannerAdapter, plus a page indicator. bind
 * builds a fresh adapter and starts the gallery near the middle of its Integer.MAX_VALUE
 * positions, on a multiple of the data count. It then installs click and selection listeners,
 * which read groupId, groupPos, refer and readyReport from this view. Auto-scroll runs only after
 * setAutoScrollForPage has turned it on, and it stops on detach.
 */
package com.syreren.haohuo.ui.group.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syreren.haohuo.R;
import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;
import com.syreren.haohuo.ui.view.newtopad.NewTopAdGallery;
import com.syreren.haohuo.ui.view.newtopad.PageIndicatorView;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.LayoutUtils;

import java.util.List;

/**
 * Top banner ad gallery
 */
public class BannerTopView extends FrameLayout {
    private String refer;

    private NewTopAdGallery gallery;
    private PageIndicatorView pageIndicator;
    private String currPageName;
    private boolean autoScroll = false;
    String groupId;
	int groupPos;
	
	/**
	 * False by default; BannerItemSelectedListener reports visits only after setReadyReport(true).
	 */
	boolean readyReport=false;
    
	public void setReadyReport(boolean readyReport) {
		this.readyReport = readyReport;
	}




    public BannerTopView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.banner_view, null);
        // The inflated layout takes full width and the height from LayoutUtils.getBannerHeight,
        // and the gallery is stretched to fill it.
        addView(convertView, LayoutParams.MATCH_PARENT, LayoutUtils.getBannerHeight(context));
        gallery = (NewTopAdGallery) convertView.findViewById(R.id.top_ad);
        gallery.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        gallery.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        gallery.requestLayout();
        // Found through this view's hierarchy, which now includes the layout added above.
        pageIndicator = (PageIndicatorView) findViewById(R.id.page_indi);
    }

    /** Bind data to banner view */
    public void bind(List<GoodsInfo> infoList, String currPageName, String refer, String groupId, int groupPos, Reloadable callback) {
        this.currPageName = currPageName;
        this.groupId = groupId; 
        this.groupPos=groupPos;
        this.refer = refer;
        
        // Each bind makes a new adapter, and setListeners builds new listeners that hold it.
        BannerAdapter adapter = new BannerAdapter(infoList, getContext()); 

        adapter.setRefer(refer);
        gallery.setAdapter(adapter);

        // Integer.MAX_VALUE / 2 is 1073741823. With 3 items the remainder is 0, so pos stays
        // 1073741823; with 4 items the remainder is 3, giving 1073741820. In both cases pos %
        // count is 0, so the first item is selected. With 0 or 1 items the midpoint is used
        // unchanged.
        int  pos = Integer.MAX_VALUE /2;
        if(adapter.getDataCount()>1) { 
            pos = Integer.MAX_VALUE /2 - (Integer.MAX_VALUE /2)%adapter.getDataCount();
        } 
        gallery.setSelection(pos);
        gallery.setSubViewCallback(callback);
        setListeners(adapter);
        // infoList must be non-null here, even though the adapter itself accepts null.
        pageIndicator.setTotalPageNum(infoList.size());

    }


    private void setListeners(BannerAdapter adapter) {
        gallery.setOnItemClickListener(new BannerItemClickListener(this, adapter));

        gallery.setOnItemSelectedListener(new BannerItemSelectedListener(this, adapter));
    }

    public String getRefer() {
        return refer;
    }
    
 

    /**
	 * Report banner visit event
	 */
	final void reportVisit(GoodsInfo info, int position, String refer) {
		// The visit combines the item's fields, this view's group position and page name, the data
		// index passed in and the given referer.
		VisitInfo visitInfo = new VisitInfo(info.getBizInfo(), groupPos,
				position, refer, info.getTitle(), getCurrPageName(), "",info.getTargetUri());
		
		FileLogger.logDebug("BannerTopView", "[nh] reportVisit "+"BannerTopView"+" position:"+position+" visitInfo:"+ visitInfo.toString());
		VisitReporter.reportVisit(getContext(), visitInfo);

		
	}

	private String getCurrPageName() {
		return currPageName;
	}

    void setPage(int position) {
        pageIndicator.setCurrentPage(position);
    }


    /**
     * Detaching always stops auto-scroll, while attaching restarts it only if the page flag is
     * set.
     */
    protected void onDetachedFromWindow() {
        setAutoScrollForFragment(false);
        super.onDetachedFromWindow();
    }

    protected void onAttachedToWindow() {
        setAutoScrollForFragment(true);
        super.onAttachedToWindow();
    }

    /**
     * Auto-scroll starts only when both the stored flag and the argument are true, passing the
     * data count to the gallery; in every other case it stops. Nothing happens until bind has set
     * an adapter.
     */
    public void setAutoScrollForFragment(boolean fragAutoScroll) {
        if (gallery != null) {
        	BannerAdapter adapter = (BannerAdapter) gallery.getAdapter();
        	if(adapter!=null) {
	            if (autoScroll && fragAutoScroll) {
	                gallery.setAutoScrollWithDelay(true,adapter.getDataCount());
	            } else {
	                gallery.setAutoScroll(false);
	            }
        	}
        }
    }

    /**
     * Set autoscroll flag by page, influenced by onAttachedToWindow and onDetachedFromWindow
     */
	public void setAutoScrollForPage(boolean autoScroll) {
		this.autoScroll = autoScroll;
		// Stores the page flag and applies it at once.
		setAutoScrollForFragment(autoScroll);
	}


}
