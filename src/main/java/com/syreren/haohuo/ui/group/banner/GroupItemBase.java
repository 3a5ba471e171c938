package com.syreren.haohuo.ui.group.banner;

import android.content.Context;
import android.text.TextUtils;

import com.syreren.haohuo.ui.group.adapter.callback.Reloadable;

public abstract class GroupItemBase {

	/**
	 * layoutFrom must be set before imageUri, because setImageUri reads it then.
	 */
	protected String imageUri;
	protected String layoutFrom;
	protected int itemCount;
	protected String groupId;
	protected String trackId;
	protected Reloadable reloadable;
	
	/**
	 * With a non-empty URI and layoutFrom "Top", this stores uri + "&layoutFrom=Top". If either is
	 * empty, the URI is stored unchanged.
	 */
	public void setImageUri(String imageUri) {
		if (!TextUtils.isEmpty(imageUri)) {
			if (!TextUtils.isEmpty(layoutFrom)) {
				this.imageUri = imageUri + "&layoutFrom=" + layoutFrom;
				return;
			}
		}
		this.imageUri = imageUri;
	}
	
	public String getImageUri() {
		return imageUri;
	}
	
	public void setLayoutFrom(String layoutFrom) {
		this.layoutFrom = layoutFrom;
	}
	
	public String getLayoutFrom() {
		return layoutFrom;
	}
	
	public abstract void report(Context context);

	public int getItemCount() {
		return itemCount;
	}

	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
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
