/*
 * Binds the views of the viewholder_inventory_detail layout. inflate builds the view tree from
 * that layout and hands it to bind, which looks up the seven required child views by ID and wraps
 * them, with the LinearLayout root, in one holder whose fields cannot be reassigned. Callers then
 * reach the views through the public final fields instead of calling findViewById, and getRoot
 * returns the top view to attach or to hand to an adapter.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

/**
 * Instances are made only through bind, so every field is non-null once construction succeeds.
 */
public final class ViewholderInventoryDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNumInventoryDetail;

    @NonNull
    public final TextView tvCategoryInventoryDetail;

    @NonNull
    public final TextView tvCountingInventoryDetail;

    @NonNull
    public final TextView tvNameInventoryDetail;

    @NonNull
    public final TextView tvNumInventoryDetail;

    @NonNull
    public final TextView tvSkuCodeInventoryDetail;

    @NonNull
    public final TextView tvStockInventoryDetail;

    private ViewholderInventoryDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNumInventoryDetail, @NonNull TextView tvCategoryInventoryDetail, @NonNull TextView tvCountingInventoryDetail, @NonNull TextView tvNameInventoryDetail, @NonNull TextView tvNumInventoryDetail, @NonNull TextView tvSkuCodeInventoryDetail, @NonNull TextView tvStockInventoryDetail) {
        this.rootView = rootView;
        this.llNumInventoryDetail = llNumInventoryDetail;
        this.tvCategoryInventoryDetail = tvCategoryInventoryDetail;
        this.tvCountingInventoryDetail = tvCountingInventoryDetail;
        this.tvNameInventoryDetail = tvNameInventoryDetail;
        this.tvNumInventoryDetail = tvNumInventoryDetail;
        this.tvSkuCodeInventoryDetail = tvSkuCodeInventoryDetail;
        this.tvStockInventoryDetail = tvStockInventoryDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewholderInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false so the root can be added by hand
        // below; passing the parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.viewholder_inventory_detail, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderInventoryDetailBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so that, if a view is missing, the exception below
        // names the first ID that was not found; for example, if the category text view is absent,
        // the message ends with the resource name of tv_category_inventory_detail.
        int id = R.id.ll_num_inventory_detail;
        LinearLayout llNumInventoryDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_num_inventory_detail);
        if (llNumInventoryDetail != null) {
            id = R.id.tv_category_inventory_detail;
            TextView tvCategoryInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_category_inventory_detail);
            if (tvCategoryInventoryDetail != null) {
                id = R.id.tv_counting_inventory_detail;
                TextView tvCountingInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_counting_inventory_detail);
                if (tvCountingInventoryDetail != null) {
                    id = R.id.tv_name_inventory_detail;
                    TextView tvNameInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_inventory_detail);
                    if (tvNameInventoryDetail != null) {
                        id = R.id.tv_num_inventory_detail;
                        TextView tvNumInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num_inventory_detail);
                        if (tvNumInventoryDetail != null) {
                            id = R.id.tv_sku_code_inventory_detail;
                            TextView tvSkuCodeInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sku_code_inventory_detail);
                            if (tvSkuCodeInventoryDetail != null) {
                                id = R.id.tv_stock_inventory_detail;
                                TextView tvStockInventoryDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_inventory_detail);
                                if (tvStockInventoryDetail != null) {
                                    // The root is cast to LinearLayout, so binding a view whose
                                    // top element is another type throws ClassCastException.
                                    return new ViewholderInventoryDetailBinding((LinearLayout) rootView, llNumInventoryDetail, tvCategoryInventoryDetail, tvCountingInventoryDetail, tvNameInventoryDetail, tvNumInventoryDetail, tvSkuCodeInventoryDetail, tvStockInventoryDetail);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric ID into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
