/*
 * Adapts Glide to the picture library's ImageEngine interface, so that library loads images, album
 * covers and grid thumbnails through Glide. Each load first checks the context with
 * ActivityCompatHelper.assertValidRequest and does nothing if the check fails. Pause and resume
 * pass straight to Glide's request manager for the context.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.evralio.library_base.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片加载框架
 */
public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {
    }

    /**
     * INSTANCE is created when Holder is first used, normally by the first getInstance() call; the
     * public constructor still allows other instances.
     */
    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       资源url
     * @param maxWidth  图片最大宽
     * @param maxHeight 图片最大高
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    /**
     * 加载相册封面
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);

    }

    /**
     * 加载列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200 x 200, are center-cropped and show the placeholder while
        // loading.
        Glide.with(context).load(url).override(200,200).centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }


    @Override
    public void pauseRequests(Context context) {
        // Unlike the loads, pause and resume skip the context check.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
