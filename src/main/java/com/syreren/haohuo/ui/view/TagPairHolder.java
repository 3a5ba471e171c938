/*
 * Caches the views of a row that shows two tag items side by side, and binds a SearchTagData pair
 * into them. bindViews wires the clicks: the two titles get listener1, and every surrounding layer
 * gets listener2. The adapter passes its tag and noop listeners respectively. bindData stores each
 * item and its tag index on its title view, so the title listener can read them from the tapped
 * view. It also resets every visibility, so recycled rows show no stale data.
 */
package com.syreren.haohuo.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.util.StringUtils;

final class TagPairHolder {
	private RelativeLayout leftContainer;
	private TextView leftTitle;
	private TextView leftSubtitle;
	private ImageView leftIcon;
	private RelativeLayout rightContainer;
	private TextView rightTitle;
	private TextView rightSubtitle;
	private ImageView rightIcon;
	
	public static void bindViews(View convertView, TagPairHolder viewHolder, View.OnClickListener listener1, View.OnClickListener listener2) {
		// The row, its inner container and both side containers all take listener2. A tap anywhere
		// outside the titles therefore lands there and not on the list's own item click.
		convertView.setOnClickListener(listener2);
		LinearLayout container = (LinearLayout) convertView.findViewById(R.id.container);
		container.setOnClickListener(listener2);
		viewHolder.leftContainer = (RelativeLayout) convertView.findViewById(R.id.left_layout);
		viewHolder.leftContainer.setOnClickListener(listener2);
		viewHolder.leftTitle = (TextView) convertView.findViewById(R.id.left_title);
		viewHolder.leftSubtitle = (TextView) convertView.findViewById(R.id.left_subtitle);
		viewHolder.leftIcon = (ImageView) convertView.findViewById(R.id.left_icon);
		viewHolder.rightContainer = (RelativeLayout) convertView.findViewById(R.id.right_layout);
		viewHolder.rightContainer.setOnClickListener(listener2);
		viewHolder.rightTitle = (TextView) convertView.findViewById(R.id.right_title);
		viewHolder.rightSubtitle = (TextView) convertView.findViewById(R.id.right_subtitle);
		viewHolder.rightIcon = (ImageView) convertView.findViewById(R.id.right_icon);
		viewHolder.leftTitle.setOnClickListener(listener1);
		viewHolder.rightTitle.setOnClickListener(listener1);
	}
	
	/**
	 * The adapter supplies leftIdx and rightIdx as 2 * pairIndex and 2 * pairIndex + 1, the
	 * positions of the two tags in the overall tag order.
	 */
	public static void bindData(int position, View convertView, TagPairHolder viewHolder, SearchTagData data, int leftIdx, int rightIdx) {
		if (data.leftItem != null) {
			viewHolder.leftTitle.setText(data.leftItem.getTitle());
			// The index and the item are stored under separate ids, so the title's click listener
			// can read both from the view it receives.
			viewHolder.leftTitle.setTag(R.id.adaptor_position_tag, leftIdx);
			viewHolder.leftTitle.setTag(R.id.hotword_textview_hotword_tag, data.leftItem);
			// An empty subtitle is removed with GONE, so the title takes its place.
			if (!StringUtils.isEmpty(data.leftItem.getSubtitle())) {
				viewHolder.leftSubtitle.setText(data.leftItem.getSubtitle());
				viewHolder.leftSubtitle.setVisibility(View.VISIBLE);
			} else {
				viewHolder.leftSubtitle.setVisibility(View.GONE);
			}
			if (data.leftItem.hasIcon()) {
				viewHolder.leftIcon.setVisibility(View.VISIBLE);
				
			} else {
				viewHolder.leftIcon.setVisibility(View.GONE);
			}
			viewHolder.leftContainer.setVisibility(View.VISIBLE);
		} else {
			// A missing item leaves its cell INVISIBLE rather than GONE, so a lone left item keeps
			// its half-width column.
			viewHolder.leftContainer.setVisibility(View.INVISIBLE);
		}
		// The right side repeats the left-side rules with rightIdx and rightItem.
		if (data.rightItem != null) {
			
			viewHolder.rightTitle.setText(data.rightItem.getTitle());
			viewHolder.rightTitle.setTag(R.id.adaptor_position_tag, rightIdx);
			viewHolder.rightTitle.setTag(R.id.hotword_textview_hotword_tag, data.rightItem);
			if (!StringUtils.isEmpty(data.rightItem.getSubtitle())) {
				viewHolder.rightSubtitle.setText(data.rightItem.getSubtitle());
				viewHolder.rightSubtitle.setVisibility(View.VISIBLE);
			} else {
				viewHolder.rightSubtitle.setVisibility(View.GONE);
			}
			if (data.rightItem.hasIcon()) {
				viewHolder.rightIcon.setVisibility(View.VISIBLE);
			} else {
				viewHolder.rightIcon.setVisibility(View.GONE);
			}
			viewHolder.rightContainer.setVisibility(View.VISIBLE);
		} else {
			viewHolder.rightContainer.setVisibility(View.INVISIBLE);
		}
	}
}
