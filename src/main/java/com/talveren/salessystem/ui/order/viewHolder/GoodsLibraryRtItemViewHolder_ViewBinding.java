/*
 * Binds and unbinds the seven views of a GoodsLibraryRtItemViewHolder. The constructor stores the
 * holder, then looks up each id under the source view and assigns the cast result to the holder's
 * field of the same name. unbind reverses this by nulling every field and the stored holder. The
 * stored holder doubles as a one-shot flag, so unbind works once.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.EditTextWithBt;

public class GoodsLibraryRtItemViewHolder_ViewBinding implements Unbinder {
    private GoodsLibraryRtItemViewHolder target;

    @UiThread
    public GoodsLibraryRtItemViewHolder_ViewBinding(GoodsLibraryRtItemViewHolder target, View source) {
        this.target = target;

        // Order matches the field declarations; a lookup failure throws partway, leaving earlier
        // fields already set.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_viewholder_goods_right_item, "field 'tvTitle'", TextView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture_viewholder_goods_right_item, "field 'ivPicture'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code_viewholder_goods_right_item, "field 'tvCode'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock_viewholder_goods_right_item, "field 'tvStock'", TextView.class);
        target.tvPriceLf = Utils.findRequiredViewAsType(source, R.id.tv_price_lf_viewholder_goods_right_item, "field 'tvPriceLf'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_viewholder_goods_right_item, "field 'tvPrice'", TextView.class);
        target.etbNum = Utils.findRequiredViewAsType(source, R.id.etb_num_viewholder_goods_right_item, "field 'etbNum'", EditTextWithBt.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsLibraryRtItemViewHolder target = this.target;
        // Throws on a repeated unbind rather than nulling an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's views are null, so adapter code must not touch them.
        target.tvTitle = null;
        target.ivPicture = null;
        target.tvCode = null;
        target.tvStock = null;
        target.tvPriceLf = null;
        target.tvPrice = null;
        target.etbNum = null;
    }
}
