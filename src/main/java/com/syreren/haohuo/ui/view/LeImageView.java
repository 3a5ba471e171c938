/*
 * An ImageView whose drawing is reduced to painting the current drawable stretched over the whole
 * view. Each constructor stores the context and a corner radius of 15, and a shared static Paint
 * is configured once with a DST_IN transfer mode and black colour.
 */
package com.syreren.haohuo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LeImageView extends ImageView {
	private final int cornerRadius;
	private final Context context;
	private final static Xfermode maskXfermode = new PorterDuffXfermode(
			PorterDuff.Mode.DST_IN);
	private final static Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG
			| Paint.DITHER_FLAG);

	static {
		maskPaint.setFilterBitmap(false);
		maskPaint.setXfermode(maskXfermode);
		maskPaint.setColor(Color.BLACK);
	}

	public LeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		this.cornerRadius = 15;
	}

	public LeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.cornerRadius = 15;
	}

	public LeImageView(Context context) {
		super(context);
		this.context = context;
		this.cornerRadius = 15;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// super.onDraw is not called, so scaleType, the image matrix and padding have no effect; a
		// 100x40 view draws any image at exactly 100x40.
		Drawable drawable = getDrawable();
		if (drawable != null) {
			drawable.setBounds(0, 0, getWidth(), getHeight());
			drawable.draw(canvas);
		}
	}
}
