/*
 * Binds the adapter_instock_wait_item_new layout, whose root is a RelativeLayout, to seven typed
 * child fields. inflate always passes the newly inflated root through bind. bind checks the
 * children by id in a fixed order and throws on the first absent one, otherwise passing them all
 * to the constructor, which just stores them.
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
 * Its fields match AdapterInstockWaitItemBinding plus enNumView and numView; the two classes are
 * separate types, so one cannot bind the other's layout.
 */
public final class AdapterInstockWaitItemNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout labelLayout;

    @NonNull
    public final TextView enNumView;

    @NonNull
    public final TextView goodsNameView;

    @NonNull
    public final TextView numView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView skuCodeView;

    @NonNull
    public final TextView sumNumView;

    /**
     * Stores references only; the presence check lives in bind, so direct callers must pass
     * non-null views from one tree.
     */
    public AdapterInstockWaitItemNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llLabel,
            @NonNull TextView tvEnNum,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvNum,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSkuCode,
            @NonNull TextView tvSumNum) {
        this.rootLayout = rootView;
        this.labelLayout = llLabel;
        this.enNumView = tvEnNum;
        this.goodsNameView = tvGoodsName;
        this.numView = tvNum;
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
    public static AdapterInstockWaitItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterInstockWaitItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false uses it only for layout params; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_instock_wait_item_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs in every case, so a layout missing a child fails here even after being added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AdapterInstockWaitItemNewBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so a break leaves id at the first missing view; if
        // tv_num is absent, the three lookups before it succeed and id equals R.id.tv_num.
        missingId: {
            id = R.id.ll_label;
            LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.tv_en_num;
            TextView tvEnNum = ViewBindings.findChildViewById(rootView, id);
            if (tvEnNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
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

            // Reached only after all seven children were found; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new AdapterInstockWaitItemNewBinding((RelativeLayout) rootView, llLabel, tvEnNum,
                    tvGoodsName, tvNum, tvPrice, tvSkuCode, tvSumNum);
        }
        // Only a break reaches this point; getResourceName gives the package:type/name form of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
