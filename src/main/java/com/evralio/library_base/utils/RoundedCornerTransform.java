/*
 * Rounds a Glide bitmap's corners with a radius fixed in pixels at construction, converted from dp
 * by the screen density. The radius also drives equals, hashCode and the disk cache key, so two
 * transforms with the same pixel radius share cached results while different radii never do.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners; the radius is given in dp (default 8dp).
 */
public class RoundedCornerTransform extends BitmapTransformation {
    private static final int DEFAULT_RADIUS_DP = 8;
    private static final String ID = "com.evralio.library_base.utils.RoundedCornerTransform";
    private final int radiusPx;

    public RoundedCornerTransform(Context context) {
        this(context, DEFAULT_RADIUS_DP);
    }

    public RoundedCornerTransform(Context context, int radiusDp) {
        // Example: 8dp at density 2.75 gives 22px; Math.round keeps the nearest whole pixel.
        this.radiusPx = Math.round(radiusDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform && ((RoundedCornerTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same inputs as hashCode, encoded as UTF-8, so the disk key changes exactly when
        // the radius does.
        messageDigest.update((ID + radiusPx).getBytes(Charset.forName("UTF-8")));
    }
}
