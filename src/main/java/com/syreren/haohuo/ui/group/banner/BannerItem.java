package com.syreren.haohuo.ui.group.banner;

import android.content.Context;

import com.syreren.haohuo.model.GoodsInfo;
import com.syreren.haohuo.model.VisitInfo;
import com.syreren.haohuo.update.VisitReporter;
import com.syreren.haohuo.util.FileLogger;

/**
 * Wraps one GoodsInfo as filled by BannerListBase.parseJson. The image is always set there, so
 * the size and path getters can read it directly.
 */
public class BannerItem extends GroupItemBase {

	private GoodsInfo banner;
	private int position;
	
	public BannerItem(GoodsInfo banner) {
		this.banner = banner;
	}

	public String getImagePath() {
		return banner.getImage().imagePath;
	}
	
	/**
	 * These getters read the slots parseJson filled. getTargetUri returns JSON "targetUri",
	 * getTitle "title", getDescription "desc", getBizId "target", and getBizInfo "bizinfo".
	 */
	public String getTargetUri() {
		return banner.getTargetUri();
	}
	
	public int getBizId() {
		return banner.getTarget();
	}
	
	public int getWidth() {
		return banner.getImage().width;
	}
	
	public int getHeight() {
		return banner.getImage().height;
	}
	
	public String getTitle() {
		return banner.getTitle();
	}
	
	public String getDescription() {
		return banner.getSubtitle();
	}
	
	public String getBizInfo() {
		return banner.getBizInfo();
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	/**
	 * referer carries the layoutFrom suffix only if setLayoutFrom ran before setReferer.
	 */
	@Override
	public void report(Context context) {
		VisitInfo visitInfo = new VisitInfo(getBizInfo(), 
												groupPos, 
												position, 
												getReferer(), 
												getTitle(),
												getTrackId(),
												"",
												getTargetUri());
		VisitReporter.reportVisit(context, visitInfo);
		FileLogger.logDebug("Report", "Reporting Banner = " + getTitle());
	}
}
