/*
 * Loads images off the main thread for callers and ImageViews, trying the disk cache first and
 * then the network or a local URI. Each loadImage call posts message 1 to mainHandler, so
 * ImageLoadHandler runs startLoad or submitTask on the main thread. A LoadTask then runs on a pool
 * and posts message 0 with its result, which the handler passes to the callback. pendingTasks
 * holds one ImageTask per ImageView, so a new request for a view cancels the old one, and a cancel
 * that takes effect posts message 2 for onImageError.
 */
package com.syreren.haohuo.image;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syreren.haohuo.core.AppState;
import com.syreren.haohuo.network.HttpResult;
import com.syreren.haohuo.network.NetworkHttpRequest;
import com.syreren.haohuo.update.DiskCache;
import com.syreren.haohuo.util.FileLogger;
import com.syreren.haohuo.util.TaskThreadFactory;
import com.syreren.haohuo.util.NetworkUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncImageLoader {
	/**
	 * One thread, so cache writes from CacheSaveTask run one at a time in the order they were
	 * queued.
	 */
	private static final ExecutorService cacheExecutor = Executors.newFixedThreadPool(1, new TaskThreadFactory());
	/**
	 * Pool for LoadTask and CacheLoadTask work on normal networks; up to 10 run at once and the
	 * rest wait in the queue.
	 */
	private static final ExecutorService	networkExecutor	= Executors.newFixedThreadPool(10,
																	new TaskThreadFactory());
	private static final ExecutorService adExecutor = Executors.newFixedThreadPool(1, new TaskThreadFactory());
	/**
	 * Used instead of networkExecutor while NetworkUtils reports a slow network, which limits
	 * parallel loads to 2.
	 */
	private static final ExecutorService slowNetworkExecutor = Executors.newFixedThreadPool(2,new TaskThreadFactory());

	/**
	 * Maps each ImageView to the latest ImageTask started for it. startLoad fills it, and
	 * cancelTask or the finishing LoadTask clears it. Requests without a view are never stored
	 * here.
	 */
	static final Map<ImageView, ImageTask> pendingTasks = new HashMap<>();
	/**
	 * Bound to the main looper, so every message sent here, including results from pool threads,
	 * is handled on the UI thread.
	 */
	static final Handler mainHandler = new ImageLoadHandler(Looper.getMainLooper());
	
	private static void putTask(ImageView imageView, ImageTask imageTask) {
		pendingTasks.put(imageView, imageTask);
	}

	/**
	 * Removes the view's pending task and calls cancel(false), which does not interrupt a task
	 * that is already running. Message 2 is posted only when isCancelled reports true, so the old
	 * callback gets onImageError with the old URL. Any exception is logged and swallowed, so the
	 * new load can still start.
	 */
	private static void cancelTask(ImageView imageView) {
		try {
			if (pendingTasks.containsKey(imageView)) {
				ImageTask task = pendingTasks.remove(imageView);
				if (task != null) {
					task.future.cancel(false);
					if (task.future.isCancelled()) {
						Message msg = mainHandler.obtainMessage(2);
						ImageRequest imageRequest = new ImageRequest(imageView, task.callback, task.url, null);
						msg.obj = imageRequest;
						mainHandler.sendMessage(msg);
					}
				}
			}
		} catch (Exception e) {
			FileLogger.logErrorWithStack("AsyncImageLoader", "cancelImageTask", e);
		}
	}

	/**
	 * Runs on the main thread via message 1. Cancelling first, then submitting and storing, keeps
	 * at most one tracked task per view.
	 */
	static void startLoad(ImageView imageView, String imageUrl, ImageCallback imageCallback, Rect rect) {
		cancelTask(imageView);
		ImageTask imageTask = submitTask(imageView, imageUrl, imageCallback, rect);
		putTask(imageView, imageTask);
	}

	static ImageTask submitTask(ImageView imageView, String imageUrl, ImageCallback imageCallback, Rect rect) {
		// The slow flag is read at submit time, so a task that is already queued stays on the pool
		// it was given.
		ExecutorService executor = NetworkUtils.isSlowNetwork() ? slowNetworkExecutor : networkExecutor;
		LoadTask loadTask = new LoadTask(imageUrl, rect, imageCallback, imageView);
		return new ImageTask(executor.submit(loadTask), imageCallback, imageUrl);
	}

	/**
	 * 异步加载图片
	 */
	public static void loadImage(String url, ImageCallback imageCallback) {
		loadImage(url, imageCallback, null);
	}

	/**
	 * 异步加载图片
	 * @param url
	 * @param imageCallback
	 * @param rect
	 */
	public static void loadImage(String url, ImageCallback imageCallback, Rect rect) {
		// 请求一幅图片，包含图片回调接口和url地址
		ImageRequest request = new ImageRequest(imageCallback, url, rect);

		// Message 1 defers the submit to the main thread. With no view in the request, the handler
		// calls submitTask, and nothing is tracked or cancelled.
		Message msg = mainHandler.obtainMessage(1);
		msg.obj = request;
		mainHandler.sendMessage(msg);
	}

	/**
	 * 加载图片
	 */
	public static void loadImage(ImageView imageView, String imageUrl, ImageCallback imageCallback) {
		loadImage(imageView, imageUrl, imageCallback, null);
	}

	/**
	 * 加载图片
	 * @param imageView ImageView对象
	 * @param imageUrl 图片资源的路径
	 * @param imageCallback 图片回调接口类
	 * @param rect 显示规格
	 */
	public static void loadImage(ImageView imageView, String imageUrl, ImageCallback imageCallback, Rect rect) {
		// This request carries the view, so the handler calls startLoad and any earlier load for
		// the same view is cancelled.
		ImageRequest request = new ImageRequest(imageView, imageCallback, imageUrl, rect);
		Message msg = mainHandler.obtainMessage(1);
		msg.obj = request;
		mainHandler.sendMessage(msg);
	}

	/**
	 * 预加载图片
	 * @param imageUrl 图片链接地址
	 * @param imageCallback 回调接口类
	 */
	public static void preloadImage(String imageUrl, ImageCallback imageCallback) {
		// Reads only the disk cache, never the network. CacheLoadTask calls the callback directly
		// on the pool thread rather than through mainHandler.
		CacheLoadTask task = new CacheLoadTask(imageUrl, imageCallback);
		networkExecutor.submit(task);
	}
	
	/**
	 * Returns null for an empty URL, a non-200 response, a failed decode or any exception;
	 * exceptions are logged at debug level.
	 */
	private static Drawable loadNetworkDrawable(String imageUrl, Rect rect) {
		Drawable drawable = null;
		if (!TextUtils.isEmpty(imageUrl)) {
			try {
				HttpResult result = NetworkHttpRequest.fetchImage(imageUrl);
				if (result.code == HttpURLConnection.HTTP_OK) {
					Bitmap bitmap = null;
					// With a rect, the data is decoded sampled toward the rect's width and height;
					// without one, it is decoded at full size.
					if (rect != null) {
						bitmap = ImageUtil.decodeSampledBitmap(result.data, rect.width(), rect.height());
					} else {
						bitmap = ImageUtil.decodeBitmap(result.data);
					}
					if (bitmap != null) {
						Drawable loaded;
						// Small square images get rounded corners at 0.15. A 120x120 bitmap is
						// rounded, while a 150x150 or 120x80 one gets the default drawable.
						if (bitmap.getWidth() == bitmap.getHeight() && bitmap.getHeight() < 150) {
							loaded = ImageUtil.bitmapToRoundedDrawable(bitmap, 0.15);
						} else {
							loaded = ImageUtil.bitmapToDefaultDrawable(bitmap);
						}
						// Nine-patch results are returned but not cached. Any other non-null
						// drawable is queued for the disk cache with the raw response bytes, and
						// the caller gets it without waiting for the write.
						if (NinePatchDrawable.class.isInstance(loaded)) {
							FileLogger.logInfo("AsyncImageLoader", "ninePatch image:" + imageUrl);
						} else if (loaded != null){
							CacheSaveTask task = new CacheSaveTask(imageUrl, result, loaded);
							cacheExecutor.execute(task);
						}
						drawable = loaded;
					}
				}
			} catch (Exception e) {
				FileLogger.logDebugWithStack("AsyncImageLoader", "loadImageFromUrl", e);
			}
		}
		return drawable;
	}

	/**
	 * Handles android.resource, content and file URIs as well as plain paths. Returns null for an
	 * empty string, and logs and returns null when a resource or stream cannot be opened.
	 */
	private static Drawable loadLocalDrawable(String imageUrl, Rect rect) {
		Drawable drawable = null;
		if (!TextUtils.isEmpty(imageUrl)) {
			Uri uri = Uri.parse(imageUrl);
			String scheme = uri.getScheme();
			if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
				try {
					Resources res = AppState.getAppContext().getResources();
					List<String> paths = uri.getPathSegments();

					if (paths == null) {
						throw new FileNotFoundException("No path: " + uri);
					}

					int len = paths.size();
					int id;

					// One segment must be a numeric resource ID. Two segments are a type and then
					// a name, looked up in the package named by the authority, so a path
					// drawable/icon becomes getIdentifier("icon", "drawable", authority). Any
					// other count fails.
					if (len == 1) {
						try {
							id = Integer.parseInt(paths.get(0));
						} catch (NumberFormatException e) {
							throw new FileNotFoundException("Single path segment is not a resource ID: " + uri);
						}
					} else if (len == 2) {
						id = res.getIdentifier(paths.get(1), paths.get(0), uri.getAuthority());
					} else {
						throw new FileNotFoundException("More than two path segments: " + uri);
					}

					// getIdentifier returns 0 when nothing matches, so 0 is treated as not found.
					if (id == 0) {
						throw new FileNotFoundException("No resource found for: " + uri);
					}

					drawable = res.getDrawable(id);
				} catch (Exception e) {
					FileLogger.logWarnWithStack("AsyncImageLoader", "Unable to open content: " + uri, e);
				}
			} else if (ContentResolver.SCHEME_CONTENT.equals(scheme) || ContentResolver.SCHEME_FILE.equals(scheme)) {
				InputStream stream = null;
				try {
					ContentResolver resolver = AppState.getAppContext().getContentResolver();
					stream = resolver.openInputStream(uri);
					drawable = Drawable.createFromStream(stream, null);
				} catch (Exception e) {
					FileLogger.logWarnWithStack("AsyncImageLoader", "Unable to open content: " + uri, e);
				} finally {
					// The stream is closed in finally, so it is released even when decoding
					// throws.
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
							FileLogger.logWarnWithStack("AsyncImageLoader", "Unable to close content: " + uri, e);
						}
					}
				}
			} else {
				// Any other scheme, or none at all, is read as a file path using the whole string.
				drawable = Drawable.createFromPath(uri.toString());
			}
			// With a rect, the image is center-cropped to exactly the rect's size and wrapped in a
			// new BitmapDrawable that replaces the original.
			if (drawable != null && rect != null) {
				Bitmap bitmap = ImageUtil.centerCropDrawable(drawable, rect.width(), rect.height());
				drawable = new BitmapDrawable(AppState.getAppContext().getResources(), bitmap);
			}
		}
		return drawable;
	}

	/**
	 * Reads the bytes cached under the URL, and returns null when nothing is stored or the data
	 * has zero length.
	 */
	public static Drawable loadCachedDrawable(String imageUrl, Rect rect) {
		// 读取网络缓存的图片数据
		byte[] data = DiskCache.readCacheBytes(imageUrl);
		Drawable drawable = null;
		if (data != null && data.length > 0) {
			FileLogger.logDebug("AsyncImageLoader", "Get Cached image Bytes:" + data.length + " for " + imageUrl);
			if (rect != null) {
				drawable = ImageUtil.decodeSampledDrawable(data, rect.width(), rect.height());
			} else {
				drawable = ImageUtil.decodeDrawable(data);
			}
			// A nine-patch is only logged here; it is still returned.
			if (NinePatchDrawable.class.isInstance(drawable)) {
				FileLogger.logInfo("AsyncImageLoader", "ninePatch cache image:" + imageUrl);
			}
		}
		return drawable;
	}
	
	static Drawable loadDrawable(String imageUrl, Rect rect) {
		Drawable d = null;
		try {
			// Only URLs starting with "http:" or "https:" go to the network, and only while
			// connected. Everything else goes to loadLocalDrawable. A null URL throws inside the
			// try and gives null.
			if (imageUrl.startsWith("http:") || imageUrl.startsWith("https:")) {
				// While offline, an http or https URL gives null without any attempt to fetch it.
				if (NetworkUtils.isNetworkConnected(AppState.getAppContext())) {
					d = loadNetworkDrawable(imageUrl, rect);
				}
			} else {
				d = loadLocalDrawable(imageUrl, rect);
			}
		} catch (Exception e) {
			FileLogger.logErrorWithStack("", "", e);
		}
		return d;
	}
}
