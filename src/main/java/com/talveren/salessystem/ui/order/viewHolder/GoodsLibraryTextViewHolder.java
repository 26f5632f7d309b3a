/*
 * Holds the title text of one category row in the goods library menu. It is bound from the row's
 * layout when the holder is built.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

/**
 * Row holder for one category in the goods library menu (viewholder_goods_text).
 */
public class GoodsLibraryTextViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title_viewholder_goods_text)
    public TextView tvTitle;

    public GoodsLibraryTextViewHolder(View itemView) {
        super(itemView);
        // Binds tvTitle from itemView so that getTvTitle works as soon as the constructor returns.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
