/*
 * Configures Glide when it is built: a 50 MB disk cache in a folder named pic in the app's
 * internal cache, and ARGB_8888 decoding.
 */
package com.syreren.haohuo.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide图片加载框架的自定义模块
 */

public final class GlideModuleCustom implements GlideModule {
    /**
     * Left empty, so Glide's default components are kept.
     */
    @Override
    public void registerComponents(Context context, Glide glide) {
    }

    /**
     * The cache limit 50 * 1024 * 1024 is 52,428,800 bytes; ARGB_8888 keeps full color at 4 bytes
     * per pixel.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 名为pic、大小50MB的图片磁盘缓存
        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, "pic", 50 * 1024 * 1024));
        // 设置Glide解码方式的默认值
        builder.setDecodeFormat(DecodeFormat.PREFER_ARGB_8888);
    }
}
