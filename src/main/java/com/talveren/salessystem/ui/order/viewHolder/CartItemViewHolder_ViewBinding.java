/*
 * Fills and clears the view fields of a CartItemViewHolder. The constructor looks up each id under
 * the given root view and writes the cast view into the holder's public field of the same name.
 * unbind nulls those fields and drops the holder reference, so it may be called only once per
 * binding.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;

public class CartItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private CartItemViewHolder target;

    @UiThread
    public CartItemViewHolder_ViewBinding(CartItemViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws, and the quoted
        // field name goes into the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_viewholder_cart_item, "field 'tvTitle'", TextView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture_viewholder_cart_item, "field 'ivPicture'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_viewholder_cart_item, "field 'tvCode'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock_viewholder_cart_item, "field 'tvStock'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_viewholder_cart_item, "field 'tvPrice'", TextView.class);
        target.etBargain = Utils.findRequiredViewAsType(source, R.id.et_bargain_viewholder_cart_item, "field 'etBargain'", EditText.class);
        target.etbNum = Utils.findRequiredViewAsType(source, R.id.etb_num_viewholder_cart_item, "field 'etbNum'", EditTextWithBt.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartItemViewHolder target = this.target;
        // A second unbind reaches this check and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivPicture = null;
        target.tvCode = null;
        target.tvStock = null;
        target.tvPrice = null;
        target.etBargain = null;
        target.etbNum = null;
    }
}
