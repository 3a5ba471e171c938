/*
 * Memory cache of drawables keyed by URL whose capacity is counted in bytes: LruCache asks sizeOf
 * for each entry, and bitmap drawables count their pixel bytes while any other drawable counts as
 * zero.
 */
package com.syreren.haohuo.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.LruCache;

class BitmapSizeLruCache extends LruCache<String, Drawable> {
        BitmapSizeLruCache(int maxByteCount) {
            super(maxByteCount);
        }

        @Override
        protected int sizeOf(String url, Drawable d) {
            return sizeOfDrawable(url, d);
        }
        
        /**
         * @return the byte size of a bitmap drawable, 0 for any other drawable.
         */
        protected int sizeOfDrawable(String url, Drawable d) {
        	int size = 0;
        	if (d instanceof BitmapDrawable) {
        		Bitmap bmp = ((BitmapDrawable)d).getBitmap();
        		// Example: a 100x100 RGB_565 bitmap has 200 row bytes, so it counts as 20,000
        		// bytes.
        		size = bmp.getRowBytes() * bmp.getHeight();
        	}
            return size;
        }
    }
