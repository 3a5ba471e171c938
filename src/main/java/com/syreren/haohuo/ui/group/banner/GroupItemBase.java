/*
 * Base for the row objects the sections build. It holds the reporting context (referer, layout
 * source, section position, group id, track id) that subclasses pass into VisitInfo in report,
 * plus a Reloadable reference.
 */
package com.syreren.haohuo.ui.group.banner;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;

public abstract class GroupItemBase {

	/**
	 * layoutFrom must be set before referer, because setReferer reads it then.
	 */
	protected String referer;
	protected String layoutFrom;
	protected int groupPos;
	protected String groupId;
	protected String trackId;
	protected Reloadable reloadable;
	
	public void setReferer(String referer) {
		// The suffix is added only when both values are non-empty: referer "home" with layoutFrom
		// "Hot" gives "home&layoutFrom=Hot". In every other case referer is stored as given,
		// including null.
		if (!TextUtils.isEmpty(referer)) {
			if (!TextUtils.isEmpty(layoutFrom)) {
				this.referer = referer + "&layoutFrom=" + layoutFrom;
				return;
			}
		}
		this.referer = referer;
	}
	
	public String getReferer() {
		return referer;
	}
	
	public void setLayoutFrom(String layoutFrom) {
		this.layoutFrom = layoutFrom;
	}
	
	public String getLayoutFrom() {
		return layoutFrom;
	}
	
	public abstract void report(Context context);

	public int getGroupPos() {
		return groupPos;
	}

	public void setGroupPos(int groupPos) {
		this.groupPos = groupPos;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	
	public String getTrackId() {
		return trackId;
	}
	
	public void setTrackId(String trackId) {
		this.trackId = trackId;
	}

	public Reloadable getReloadable() {
		return reloadable;
	}

	public void setReloadable(Reloadable reloadable) {
		this.reloadable = reloadable;
	}
}
