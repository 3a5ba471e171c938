/*
 * Loads images into ImageViews by URL through a byte-sized LRU memory cache and a shared map of
 * views waiting on each URL, and decodes, samples, rounds, crops and cross-fades bitmaps. A view's
 * tag carries the URL it should show. setDrawable shows a cache hit at once; on a miss it adds the
 * view to pendingViews and starts a load only for the first view on that URL. That load's callback
 * caches the image and calls deliverDrawable, which removes the URL's set and shows the image in
 * each view whose tag still matches.
 */
package com.syreren.haohuo.image;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.syreren.haohuo.R;
import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.util.DeviceInfo;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.NetworkUtils;
import com.syreren.haohuo.util.TypeParser;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ImageUtil {
    private static final String LOG_TAG = "ImageUtil";

    /**
     * Placeholder for views still loading; while it is null the app icon resource is shown
     * instead, and when it holds a bitmap that bitmap is the mask for rounded images.
     */
    private static Drawable defaultDrawable;

    private static RetryingImageCallback defaultListener = new ForwardingImageCallback(true, true);
    
    public static void setDefaultDrawable(ImageView v) {
        if (defaultDrawable != null) {
            v.setImageDrawable(defaultDrawable);
        } else {
            v.setImageResource(R.drawable.icon);
        }
    }
    
    public static void setDrawable(ImageView v, String url, int next, boolean isLocal) {
        FileLogger.logDebug(LOG_TAG, "setDrawable(v: " + v.toString() + ", url = " + url);
        if (TextUtils.isEmpty(url)) {
        	FileLogger.logWarn(LOG_TAG, "setDrawable url is null, return: v.url=" + v.getTag());
        	// Tags are cast to String, so a view passed here must carry only a String or null as
        	// its tag.
        	String tag = (String)v.getTag();
        	// Taking the view out of its old URL's wait set and clearing the tag keep a load
        	// already running from delivering into it.
        	if (!TextUtils.isEmpty(tag) && pendingViews.containsKey(tag)) {
        		pendingViews.get(tag).remove(v);
        	}
        	if (next != 0)
        		ImageUtil.setDefaultDrawable(v);
        	v.setTag(null);
        	return;
        }
        
        // The tag is set first because reloadDrawable reads the URL back from it, and delivery
        // later compares against it.
        v.setTag(url);
        reloadDrawable(v, next, isLocal);
    }
    
    /**
     * Same tag-then-load order as setDrawable, with no empty-URL check: an empty url is still set
     * as the tag, and loadCachedDrawable then returns, leaving the current image.
     */
    public static void setCachedDrawable(ImageView v, String url, int next, String info) {
        FileLogger.logDebug(LOG_TAG, "setCachedDrawable(v: " + v.toString() + ", url = " + url);
        v.setTag(url);
        loadCachedDrawable(v, next, info);
	}
    
    private static void reloadDrawable(ImageView v, int next, boolean isLocal) {
        String url = (String)v.getTag();
        if (TextUtils.isEmpty(url)) {
        	FileLogger.logWarn(LOG_TAG, "reloadDrawable, url is null, return");
            return;
        }
        
        Drawable cacheDrawable = getCachedDrawable(url);
        if (cacheDrawable != null) {
            // A hit is set only when it differs from what the view shows, so an unchanged image is
            // not set again.
            if (cacheDrawable != v.getDrawable())
                v.setImageDrawable(cacheDrawable);
            
            FileLogger.logDebug(LOG_TAG, "reloadDrawable, return cacheDrawable for " + url);
            return;
        }
        
        // On a miss the placeholder goes up only when next is non-zero; zero keeps the current
        // image until delivery.
        if (next != 0)
            setDefaultDrawable(v);
        
        // Deduplicates loads: a view asking for a URL already loading joins its set and is served
        // by the first load. Example: three rows with the same icon URL cause one loadImage call.
        if (pendingViews.containsKey(url)) {
        	FileLogger.logInfo(LOG_TAG, "The url[" + url + "] is requesting, add to wait queue");
            pendingViews.get(url).add(v);
        } else {
            Set<ImageView> pendingSet = new HashSet<ImageView>(5);
            pendingSet.add(v);
            // The set is registered before loadImage starts, so even a result delivered at once
            // finds its views.
            pendingViews.put(url, pendingSet);
            FileLogger.logInfo(LOG_TAG, "loadDrawable(v: " + v.getClass() + ", url = " + url);
            // isLocal becomes the callback's withTransition flag, deciding whether delivery
            // cross-fades; the true asks the callback to cache the result.
            AsyncImageLoader.loadImage(v, url, new RetryingImageCallback(isLocal, true));
        }
    }
    
    private static void loadCachedDrawable(ImageView v, int next, String info) {
        String url = (String)v.getTag();
        if (TextUtils.isEmpty(url)) {
        	FileLogger.logWarn(LOG_TAG, "reloadDrawable, url is null, return");
            return;
        }
        
        Drawable cacheDrawable = getCachedDrawable(url);
        if (cacheDrawable != null) {
            if (cacheDrawable != v.getDrawable())
                v.setImageDrawable(cacheDrawable);
            
            FileLogger.logDebug(LOG_TAG, "reloadDrawable, return cacheDrawable for " + url);
            return;
        }
        
        // With next non-zero, the placeholder is shown for info null, app or video; any other info
        // keeps the current image.
        if (next != 0) {
        	if (info == null || info.equals("app")) {
        		ImageUtil.setDefaultDrawable(v);
        	} else if (info.equals("video")) {
        		ImageUtil.setDefaultDrawable(v);
        	}
        }
        
        FileLogger.logInfo(LOG_TAG, "loadCachedDrawable(v: " + v.getClass() + ", url = " + url);
        // This path puts the view in no wait set; the ImageViewCallback holds the view and checks
        // its tag when the image arrives.
        AsyncImageLoader.preloadImage(url, new ImageViewCallback(v));
    }
    
    /**
     * Call back when images are ready
     */
    static void deliverDrawable(String url, Drawable drawable, boolean withTransition) {
        // The set is removed first, so a request arriving after this point starts a new load. Each
        // view's own listener, stored under R.id.image_callback_tag, hears of the image before it
        // is shown.
        Set<ImageView> holders = pendingViews.remove(url);
        if (holders != null) {
        	for (ImageView v: holders){
        		// Views retagged with another URL while waiting are skipped.
        		if (url.equals(v.getTag())) {
        			ImageCallback listener = (ImageCallback)v.getTag(R.id.image_callback_tag);
                    if(listener != null){
                    	listener.onImageLoaded(drawable, url);
                    }
        			if (withTransition) {
        				ImageUtil.setImageWithTransition(v, drawable);
        			} else {
        				v.setImageDrawable(drawable);
        			}
        		}
        	}
        }
    }
    
	public static void showImage(ImageView v, String url, int next) {
		// Shorthand for displayImage with the cross-fade on.
		displayImage(v, url, next, true);
	}
	
	/**
	 * On a slow (2G) mobile network, loading goes through setCachedDrawable instead of
	 * the retrying path. When AppState is not enabled, only next == 1 gets the placeholder. Any
	 * exception leaves the app icon in the view.
	 */
	public static void displayImage(ImageView v, String url, int next, boolean withTransition) {
    	try {
    		if (AppState.isEnabled()) {
		        if (NetworkUtils.isMobileConnected(AppState.getAppContext()) && NetworkUtils.isSlowNetwork()) {
		        	ImageUtil.setCachedDrawable(v, url, next, "app");
		        } else {
		        	// withTransition goes into setDrawable's isLocal parameter, which becomes the
		        	// retrying callback's transition flag.
		        	ImageUtil.setDrawable(v, url, next, withTransition);
		        }
	    	} else if (next == 1){
	    		ImageUtil.setDefaultDrawable(v);
	    	}
    	} catch (Exception e) {
    		v.setImageResource(R.drawable.icon);
    		return;
    	}
    }
    
    private final static Map<String, WeakReference<Drawable>> weakDrawableCache;
    /** Last used drawables are cached */
    private final static LruCache<String, Drawable> memoryCache;
    
    /**
     * Maps each URL being loaded to the views waiting for it; an entry lives from the first miss
     * until delivery, error or spent retries, and its presence is what stops a second load from
     * starting. The map's own calls are synchronized; the sets inside are plain HashSets.
     */
    final static Map<String, Set<ImageView>> pendingViews = Collections.synchronizedMap(new HashMap<String, Set<ImageView>>());
    private final static Set<String> requestingUrls = new HashSet<String>();
    
    /**
     * Returns the memory cache limit in megabytes: 120 on API 14+ with more than 512 MB of RAM,
     * else 60, and 100 without an application context. Example: 2 GB is 2,097,152 KB, above
     * 524,288, so 120. Either is cut to half the app's heap limit (its memory class) when that is
     * smaller, so a small heap is not filled with cached images.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static int calculateCacheSize() {
        Context appContext = AppState.requireApplicationContext();

        if (appContext == null) {
            return 100;
        }
        
        ActivityManager am = ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE));
        long maxMemory = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        	// API Level >= 16
        	ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        	am.getMemoryInfo(mi);


        	// totalMem is in bytes; the shift by 10 gives KB, the unit the 512 * 1024 threshold
        	// below uses.
        	maxMemory = mi.totalMem >> 10;// Byte -> KB
        }else{
        	// Below API 16 the total comes from DeviceInfo and is compared as KB as well.
        	maxMemory = TypeParser.parseLong(DeviceInfo.readTotalMemory());
        }

        int cacheMemory;
        if (maxMemory > 512 * 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        	cacheMemory = 120;
        }
        else {
        	cacheMemory = 60;
        }
        // Example: a memory class of 64 gives 32, so a choice of 120 becomes 32.
        cacheMemory = Math.min(cacheMemory, am.getMemoryClass() / 2);
        
        return cacheMemory;
    }

    static {
        weakDrawableCache = Collections.synchronizedMap(new WeakHashMap<String, WeakReference<Drawable>>());
        // Megabytes times 1024 * 1024 is the byte budget that sizeOf entries count against;
        // example: 32 gives 33,554,432 bytes.
        memoryCache = new BitmapSizeLruCache(ImageUtil.calculateCacheSize() * 1024 * 1024);
    }
    
    public static final Drawable getCachedDrawable(String url) {
        if (TextUtils.isEmpty(url)) {
        	FileLogger.logWarn(LOG_TAG, "getCachedDrawable url is null, return null");
            return null;
        }
        
        Drawable res = memoryCache.get(url);
        if (res != null) {
        	if (res instanceof BitmapDrawable) {
        		BitmapDrawable bd = (BitmapDrawable)res;
        		Bitmap bmp = bd.getBitmap();
        		// A recycled bitmap is reported as a miss after eviction, so callers load the
        		// image again instead of showing it.
        		if (bmp != null && !bmp.isRecycled()) {
        			return res;
        		} else {
        			ImageUtil.memoryCache.remove(url);
    	            // 缓存中的bitmap可能已被回收，此处移除无效的缓存drawable
        			return null;
        		}
        	}
        }
        // Drawables other than bitmaps, such as nine-patches, are returned unchecked; null means a
        // miss.
        return res;
    }
    
    public static final void putCachedDrawable(String url, Drawable d) {
    	// LruCache.put throws on a null key or value; RetryingImageCallback calls this only with a
    	// non-null drawable.
    	if (defaultDrawable != d) // Don't cache defaultDrawable
    		memoryCache.put(url, d);
    }

    public static Drawable bitmapToDrawable(Resources res, final Bitmap bitmap) {
        Drawable d = null;
        
        // A bitmap with a valid nine-patch chunk becomes a stretchable NinePatchDrawable, any
        // other a BitmapDrawable; res, when given, sets the drawable's density.
        if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
            final NinePatch np = new NinePatch(bitmap, bitmap.getNinePatchChunk(), null);
            if (res != null) {
                d = new NinePatchDrawable(res, np);
            } else {
                d = new NinePatchDrawable(np);
            }
        } else {
            if (res != null) {
                d = new BitmapDrawable(res, bitmap);
            } else {
                d = new BitmapDrawable(bitmap);
            }
        }
        
        return d;
    }
    
    public static Drawable toRoundedDrawable(Resources res, final Bitmap bitmap, double radius) {
        Drawable d;
        // radius is a fraction of the bitmap's size: the corner radii are width * radius and
        // height * radius. Example: a 96x96 icon with radius 0.1 gets 9-pixel corners, as (int)9.6
        // is 9. Zero or less skips rounding.
        if (radius <= 0) {
            d = bitmapToDrawable(res, bitmap);
        } else {
            try {
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());  
                // ARGB_8888 gives the canvas an alpha channel, so pixels outside the mask stay
                // transparent.
                Bitmap backgroundBmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);  
                Canvas canvas = new Canvas(backgroundBmp);  


                // roundPaint uses SRC_IN, so the bitmap is kept only where the canvas already has
                // pixels. The default drawable's bitmap serves as that mask here; otherwise the
                // rounded rectangle drawn first, with a plain paint, does.
                if(defaultDrawable instanceof BitmapDrawable){
                	canvas.drawBitmap(((BitmapDrawable)defaultDrawable).getBitmap(), null, rect, null);
                	canvas.drawBitmap(bitmap, null, rect, roundPaint);
                }else{
                	RectF rectF = new RectF(rect);
                	canvas.drawRoundRect(rectF, (int)(rect.width() * radius), (int)(rect.height() * radius), new Paint(Paint.ANTI_ALIAS_FLAG));
                	canvas.drawBitmap(bitmap, null, rect, roundPaint);
                }

                
                // The result uses the app's Resources, not res; any exception instead returns the
                // unrounded bitmap built with res.
                d = bitmapToDefaultDrawable(backgroundBmp);
                
            } catch (Exception e) {
                FileLogger.logErrorWithStack("LeStore", "processAppIcon: " , e);
                d = bitmapToDrawable(res, bitmap);
            }
        }
        return d;
    }
    
    public static Drawable bitmapToDefaultDrawable(Bitmap bitmap) {
        return bitmapToDrawable(AppState.getResources(), bitmap);
    }
    
    public static Drawable bitmapToRoundedDrawable(Bitmap bitmap, double radius) {
        return toRoundedDrawable(AppState.getResources(), bitmap, radius);
    }
    
    public static Drawable decodeDrawable(byte[] bytes) {
        final Bitmap tnbmp = decodeBitmap(bytes);
        return tnbmp == null ? null : bitmapToDefaultDrawable(tnbmp);
    }
    
    /**
     * 根据宽度和高度来对图片进行采样
     */
    public static Drawable decodeSampledDrawable(byte[] data, int reqWidth, int reqHeight) {
        final Bitmap tnbmp = decodeSampledBitmap(data, reqWidth, reqHeight);
        return tnbmp == null ? null : bitmapToDefaultDrawable(tnbmp);
    }
    
    /**
     * Uses the smaller of the two size ratios, rounded up and at least 1. Example: 1000x600 for a
     * 200x200 target gives ratios 5 and 3, so a factor of 3.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片与目标尺寸的宽高比
        double widthRatio = options.outWidth * 1.0 / reqWidth, heightRatio = options.outHeight * 1.0 / reqHeight;
        return Math.max(1, (int)Math.ceil(Math.min(widthRatio, heightRatio)));
    }
    
    /**
     * One Options object serves every decode: each entry point sets inSampleSize and
     * decodeSampledBitmap toggles inJustDecodeBounds, so each decode must set these before it
     * runs.
     */
    private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    static {
        // 如果设置为true，你可以在BitmapFactory返回一个Bitmap的过程中释放像素空间。
        decodeOptions.inPurgeable = false;
        decodeOptions.inScreenDensity = DisplayMetrics.DENSITY_DEFAULT;
        // RGB_565 takes 2 bytes a pixel, half of ARGB_8888, and has no alpha channel.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
    }

    /**
     * On OutOfMemoryError the sample size doubles and the decode repeats until it reaches 8.
     * Example: 1 fails, then 2, 4 and 8 are tried; failing at 8 returns null, as does data
     * BitmapFactory cannot decode.
     */
    public static final Bitmap decodeBitmapSampled(byte[] data, int sampleSize) {
        decodeOptions.inSampleSize = sampleSize;
        Bitmap b = null;
        try {
            b = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        } catch (OutOfMemoryError e) {
            if (sampleSize < 8) {
                return decodeBitmapSampled(data, sampleSize*2);
            }
        }
        return b;
    }
    
    public static final Bitmap decodeSampledBitmap(byte[] data, int reqWidth, int reqHeight) {
        // Null or empty data, or a target side below 1, returns null before any decode.
        if (data == null || data.length == 0 || reqWidth < 1 || reqHeight < 1)
            return null;
        
        decodeOptions.inSampleSize = 1;
        
        // A bounds-only pass fills outWidth and outHeight without allocating pixels; the flag must
        // be cleared before the real decode, or that decode would return no bitmap either.
        decodeOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
        decodeOptions.inJustDecodeBounds = false;
        
        decodeOptions.inSampleSize = calculateInSampleSize(decodeOptions, reqWidth, reqHeight);
        
        return decodeBitmapSampled(data, decodeOptions.inSampleSize);
    }
    
    public static final Bitmap decodeBitmap(byte[] data) {
        if (data == null || data.length == 0)
            return null;
        
        // Full-size decode that still falls back to larger sample sizes under memory pressure
        // through decodeBitmapSampled.
        decodeOptions.inSampleSize = 1;
        
        return decodeBitmapSampled(data, decodeOptions.inSampleSize);
    }
    
    private final static Paint roundPaint;
    private static final Xfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    static {
        // SRC_IN keeps the drawn bitmap only where the canvas already has pixels; black is opaque,
        // so the paint's alpha leaves the bitmap fully visible.
        roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        roundPaint.setFilterBitmap(false);
        roundPaint.setXfermode(srcInXfermode);
        roundPaint.setColor(Color.BLACK);
    }
    
    private final static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Bitmap drawables are copied into a mutable ARGB_8888 bitmap, so centerCropBitmap's
            // recycle leaves the drawable's own bitmap intact.
            Bitmap bmp = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            return bmp;
        } else {
            // Other drawables are drawn at their intrinsic size into a new bitmap.
            Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            if (bmp == null) return null;
            drawable.draw(new Canvas(bmp));
            return bmp;
        }
    }
    
    /**
     * 将图片裁剪或缩放到指定大小，裁剪时取图片中间区域
     * @param width ImageView的宽度
     * @param height ImageView的高度
     */
    public static final Bitmap centerCropBitmap(Bitmap bitmap, int width, int height) {
    	// Takes ownership of bitmap: the input is recycled in finally unless it is itself
    	// returned, so callers must not use it afterward; null input, or OutOfMemoryError, returns
    	// null.
    	Bitmap resizedBmp = null;
		
		try {
			if (bitmap != null) {
				
				int bmpWidth = bitmap.getWidth();
				int bmpHeight = bitmap.getHeight();
				
				try {
					// Example: a 300x200 bitmap cut to 100x100 starts at (100, 50); if either side
					// is smaller than the target, the whole image is scaled, not cropped, to width
					// by height.
					if (bmpHeight >= height && bmpWidth >= width) {
						// 从图片中间裁剪出width * height的区域
						resizedBmp = Bitmap.createBitmap(bitmap, (bmpWidth - width ) / 2, (bmpHeight - height) / 2, width, height);
					} else {
						resizedBmp = Bitmap.createScaledBitmap(bitmap, width, height, false);
					}
				} catch (OutOfMemoryError e) {
				}
			}
		} finally {
			// The identity check is needed because createBitmap and createScaledBitmap may return
			// the source itself when the size already matches.
			if (bitmap != null && resizedBmp != bitmap) {
				bitmap.recycle();
			}
		}
		
		return resizedBmp;
	}
    
    public static final Bitmap centerCropDrawable(Drawable drawable, int width, int height) {
        return centerCropBitmap(drawableToBitmap(drawable), width, height);
    }
    
    public static void setImageWithTransition(ImageView v, Drawable d) {
        Drawable originalDrawable = v.getDrawable();
        // A null image shows the placeholder; an empty view or the placeholder itself is set
        // without a fade.
        if(d == null) {
            setDefaultDrawable(v);
            return;
        }
        if (originalDrawable == null || defaultDrawable == d) {
        	v.setImageDrawable(d);
        	return;
        }
        
        // Equal hash codes catch a CrossFadeDrawable whose second layer is d, so redelivering the
        // image just faded in starts no new fade.
        if (d == originalDrawable || d.hashCode() == originalDrawable.hashCode()) {
        	return;
        }
        
        // Only bitmap drawables cross-fade, from the current image to d over 450 ms; others
        // replace it at once.
        if (d instanceof BitmapDrawable) {
            Drawable[] layers = new Drawable[2];
            layers[0] = originalDrawable;
            layers[1] = d;
            TransitionDrawable trans = new CrossFadeDrawable(layers);
            v.setImageDrawable(trans);
            trans.startTransition(450);
        } else {
            v.setImageDrawable(d);
        }
    }
}
