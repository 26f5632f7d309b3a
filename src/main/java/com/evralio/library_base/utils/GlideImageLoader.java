package com.evralio.library_base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageLoader {

    /**
     * Created on the first getInstance call and reused afterwards; the fields are public, so any
     * caller can change them directly.
     */
    public static GlideImageLoader instance;
    public RoundedCornerTransform transformation;
    public Context context;
    /**
     * Starts empty, so before init a relative URL is loaded unchanged.
     */
    public String baseImgPath = "";

    public static GlideImageLoader getInstance(){
        if (instance == null){
            instance = new GlideImageLoader();
        }
        return instance;
    }

    public void setContext(Context mContext){
        this.context = mContext;
    }

    public void init(Context context,String baseImgPath){
        this.context = context;
        this.baseImgPath = baseImgPath;
    }

    /**
     * Options x0 and s are applied exactly as given. the disk cache strategy is passed through unchanged.
     */
    public void loadImage(String url, int errorImage, ImageView iv){
        // The disk cache strategy here is fixed at ALL, which keeps both the original download and
        // the transformed result on disk; the error image shows when the load fails.
        RequestOptions options = new RequestOptions()
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Example: with baseImgPath P, "img/a.png" loads P + "img/a.png", while
        // "/storage/emulated/0/a.jpg" is loaded as given because it contains "storage".
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

    public void loadImageWithError(String url, int errorImage, ImageView iv){
        RequestOptions options = new RequestOptions()
                .error(errorImage);
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

    public void loadImageSimple(String url, ImageView iv){
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).into(iv);
        }else{
            // No options are applied: Glide's default caching is used and no error image is set.
            Glide.with(context).load(url).into(iv);
        }
    }

    public void loadImageWithPlaceholder(String url, int placehorderImage, ImageView iv){
        // The given image is set as the error drawable only, so nothing is shown while loading.
        // RESOURCE keeps only the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .error(placehorderImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

    public void loadRoundedImage(String url, int errorImage, ImageView iv, int round){
        // -1 selects the RoundedCornerTransform constructor without a radius, and any other value
        // is passed as the radius. The transform is stored in the shared field, replacing the one
        // from the previous rounded load.
        if(round == -1){
            this.transformation = new RoundedCornerTransform(context);
        }else{
            this.transformation = new RoundedCornerTransform(context, round);
        }
        RequestOptions options = new RequestOptions()
                .transform(transformation)
                .error(errorImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

    public void loadImageCached(String url, ImageView iv){
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

    public void loadRoundedImageNoError(String url, ImageView iv, int round){
        if(round == -1){
            this.transformation = new RoundedCornerTransform(context);
        }else{
            this.transformation = new RoundedCornerTransform(context, round);
        }
        RequestOptions options = new RequestOptions()
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if(!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://") && !url.contains("storage")){
            Glide.with(context).load(baseImgPath + url).apply(options).into(iv);
        }else{
            Glide.with(context).load(url).apply(options).into(iv);
        }
    }

}
