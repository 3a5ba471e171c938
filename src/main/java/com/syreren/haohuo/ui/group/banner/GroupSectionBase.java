/*
 * Holds a section's display and layout settings and declares the two steps every concrete section
 * implements: parseJson fills the section's data, then createItems builds row objects from it. The
 * row builders copy title, name and sectionIndex into each row they make. The shop-item builders
 * also read layoutColumns as a cap on how many rows they emit.
 */
package com.syreren.haohuo.ui.group.banner;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for a section parsed from JSON. parseJson returns an empty string on success or an error
 * code. The shown subclasses' createItems return null when there are too few items to show.
 */
public abstract class GroupSectionBase {
	protected GroupSectionListener listener;
	protected String moreUrl;
	protected String title;
	protected String subtitle;
	protected String footer;
	protected boolean expandable;
	protected boolean hasMore;
	/**
	 * The row builders copy this into each row's groupPos, which every visit report carries.
	 */
	protected int sectionIndex;
	protected int actionType;
	/**
	 * In the shop-item sections, a positive value caps the number of rows createItems emits; zero
	 * or a negative value means no cap.
	 */
	protected int layoutColumns;
	protected int rowCount;
	protected String header;
	protected boolean cached;
	protected int type;
	/**
	 * The group's name, handed on to its rows as their group id.
	 */
	protected String name;
	protected boolean showTitle;
	protected String targetName;
	protected String bizInfo;
	
	public GroupSectionBase() {
	}
	
	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
	
	protected int maxCount;
	
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}
	
	public int getSectionIndex() {
		return sectionIndex;
	}

	public void setSectionIndex(int index) {
		this.sectionIndex = index;
	}

	public void setListener(GroupSectionListener listener) {
		this.listener = listener;
	}

	public String getMoreUrl() {
		return moreUrl;
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public void setCached(boolean cached) {
		this.cached = cached;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShowTitle(boolean showTitle) {
		this.showTitle = showTitle;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public void setBizInfo(String bizInfo) {
		this.bizInfo = bizInfo;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}

	public int getLayoutColumns() {
		return layoutColumns;
	}

	public void setLayoutColumns(int layoutColumns) {
		this.layoutColumns = layoutColumns;
	}

    /**
     * ShopItemList returns an empty list rather than null when no items were parsed, so callers
     * must handle both results.
     */
    public abstract List<GroupItemBase> createItems();
	
	/**
	 * The banner parser returns "GROUP_ERROR_JSON_NO_DATALIST" for a missing or empty list; the
	 * shop-item parser returns it only for a missing one.
	 */
	public abstract String parseJson(JSONObject data) throws JSONException;
	
	public void setFooter(String footer) {
		this.footer = footer;
	}
	
	public int getRowCount() {
		return rowCount;
	}
	
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	
	public String getHeader() {
		return header;
	}
	
	public void setHeader(String header) {
		this.header = header;
	}
}
