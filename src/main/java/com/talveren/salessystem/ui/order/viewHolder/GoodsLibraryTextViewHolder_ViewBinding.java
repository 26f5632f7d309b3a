/*
 * Binds the single title text view of a GoodsLibraryTextViewHolder and clears it on unbind. The
 * holder reference is nulled, so unbind can only succeed once.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class GoodsLibraryTextViewHolder_ViewBinding implements Unbinder {
    private GoodsLibraryTextViewHolder target;

    @UiThread
    public GoodsLibraryTextViewHolder_ViewBinding(GoodsLibraryTextViewHolder target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_viewholder_goods_text, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsLibraryTextViewHolder target = this.target;
        // Reached on a second unbind, which throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
