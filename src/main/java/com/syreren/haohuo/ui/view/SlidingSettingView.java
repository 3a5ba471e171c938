/*
 * Scrolling settings panel with check-update, feedback and about entries. The constructor inflates
 * the layout into this view and sizes the status-bar placeholder when the status bar is
 * translucent. It then registers this view as the click listener for the three entries. onClick
 * records a page-end event for the tapped entry, then starts the update check or launches the
 * matching activity by action. refreshThemeIcon picks the icon background by whether update info
 * is present.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.Tracker;
import com.syreren.haohuo.intent.IntentActions;
import com.syreren.haohuo.update.AppUpdater;
import com.syreren.haohuo.util.DeviceUtils;

public class SlidingSettingView extends ScrollView implements
		View.OnClickListener {
	private static final String TAG = SlidingSettingView.class.getSimpleName();

	private Context context;

	private LinearLayout feedbackView, checkUpdateView, aboutView;

	private ImageView themeIcon;

	public SlidingSettingView(Context context) {
		this(context, null);
	}

	public SlidingSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		LayoutInflater factory = LayoutInflater.from(context);
		// Inflating with this as the attached root makes the layout the scroll view's child.
		View view = factory.inflate(R.layout.sliding_setting_layout, this, true);

		View statusBarView = view.findViewById(R.id.statusbar_placeholder);
		// Without a translucent status bar, the placeholder keeps its layout height.
		if (DeviceUtils.hasTranslucentStatusBar() && statusBarView != null) {
			ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
			params.height = DeviceUtils.getStatusBarHeight();
			statusBarView.setLayoutParams(params);
		}
		checkUpdateView = (LinearLayout) view
				.findViewById(R.id.btnUpgrade);
		feedbackView = (LinearLayout) view
				.findViewById(R.id.btnFeedBack);
		aboutView = (LinearLayout) view
				.findViewById(R.id.btnAbout);
		themeIcon = (ImageView) view
				.findViewById(R.id.app_self_update_view);

		checkUpdateView.setOnClickListener(this);
		feedbackView.setOnClickListener(this);
		aboutView.setOnClickListener(this);
	}

	public void refreshThemeIcon() {
		if (AppUpdater.hasUpdateInfo()) {
			themeIcon.setBackgroundResource(R.drawable.theme_button_2_bg);
		} else {
			themeIcon.setBackgroundResource(R.drawable.theme_button_1_bg);
		}
	}

	@Override
	public void onClick(View v) {
		// Tracking runs before each action, so the event is recorded even if the launch that
		// follows throws.
		switch (v.getId()) {
		case R.id.btnUpgrade:
			Tracker.trackPageEnd("btn_checkupdate");
			AppUpdater.checkManually(getContext());
			break;
		case R.id.btnFeedBack:
			Tracker.trackPageEnd("btn_feedback");
			openFeedback();
			break;
		case R.id.btnAbout:
			Tracker.trackPageEnd("btn_about");
			openAbout();
			break;
		default:
			break;
		}
	}

	private void openFeedback() {
		Intent intent = new Intent();
		// Only an action is set, so the system resolves which activity handles it.
		intent.setAction(IntentActions.feedbackAction());
		context.startActivity(intent);
	}

	private void openAbout() {
		Intent intent = new Intent();
		intent.setAction(IntentActions.aboutAction());
		context.startActivity(intent);
	}
}
