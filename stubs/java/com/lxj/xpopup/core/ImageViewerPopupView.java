// Stand-in for XPopup (com.github.li-xiaojun:XPopup, not served): only the members this app calls; popups are really shown in a Dialog.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

/** Full-screen viewer of one or more images (shows the current one). */
public class ImageViewerPopupView extends BasePopupView {
    protected final List<Object> urls = new ArrayList<>();
    protected int position;
    protected PhotoView photoView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        photoView = new PhotoView(context);
        addView(photoView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        photoView.setOnClickListener(v -> dismiss());
    }

    public ImageViewerPopupView setImageUrls(List<Object> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    public ImageViewerPopupView setSrcView(android.widget.ImageView srcView, int position) {
        this.position = position;
        // Only the source view's current drawable is shown, and the urls list is stored but never
        // loaded, whereas XPopup's viewer pages through every url with its image loader.
        if (srcView != null) photoView.setImageDrawable(srcView.getDrawable());
        return this;
    }

    public int getPosition() {
        return position;
    }
}
