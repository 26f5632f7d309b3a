/*
 * Binds the adapter_instock_wait_item layout, whose root is a RelativeLayout, to five typed child
 * fields. inflate inflates the layout and always hands the root to bind. bind finds each child by
 * id in a fixed order, builds the binding only if all are present, and otherwise throws naming the
 * first missing id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the tree it
 * was built from.
 */
public final class AdapterInstockWaitItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final TextView goodsNameView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView skuCodeView;

    @NonNull
    public final TextView sumNumView;

    /**
     * Stores references without checks; bind is the path that checks every view is present.
     */
    public AdapterInstockWaitItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llLabel,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSkuCode,
            @NonNull TextView tvSumNum) {
        this.rootLayout = rootView;
        this.labelLayout = llLabel;
        this.goodsNameView = tvGoodsName;
        this.priceView = tvPrice;
        this.skuCodeView = tvSkuCode;
        this.sumNumView = tvSumNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdapterInstockWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterInstockWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets the inflater use parent only for layout params; attachToParent true therefore
        // needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.adapter_instock_wait_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so a missing child fails here in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static AdapterInstockWaitItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the missing one; if tv_price
        // is absent, ll_label and tv_goods_name succeed and id equals R.id.tv_price.
        missingId: {
            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sku_code;
            TextView tvSkuCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuCode == null) {
                break missingId;
            }

            id = R.id.tv_sum_num;
            TextView tvSumNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSumNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new AdapterInstockWaitItemBinding((RelativeLayout) rootView, llLabel, tvGoodsName,
                    tvPrice, tvSkuCode, tvSumNum);
        }
        // Reached only by a break; getResourceName turns the id into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
