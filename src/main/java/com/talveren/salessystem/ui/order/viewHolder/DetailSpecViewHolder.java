/*
 * Holds a row of two text views, left and right, bound by ButterKnife in the constructor. The
 * getters return the same references as the public fields.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

public class DetailSpecViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_lf_viewholder_detail_spec)
    public TextView tvLeft;
    @BindView(R.id.tv_rh_viewholder_detail_spec)
    public TextView tvRight;

    public DetailSpecViewHolder(@NonNull View itemView) {
        super(itemView);
        // Fails here if the item layout lacks either id.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
