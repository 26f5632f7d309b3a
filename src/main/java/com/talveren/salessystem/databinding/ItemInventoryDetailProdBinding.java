/*
 * Declares the view fields and bindable values for an inventory detail product row whose concrete
 * binding fills them. The constructor receives every view already found by the subclass and stores
 * each one in a final field. The three @Bindable fields start null and change only through the
 * abstract setters, while the getters return whatever was last stored. The static inflate and bind
 * methods inflate or attach layout item_inventory_detail_prod through ViewDataBinding and return
 * the binding created for it.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import inventory.detail.InventoryDetailProductInfo;

public abstract class ItemInventoryDetailProdBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flCodeSingle;
    @NonNull
    public final android.widget.ImageView ivExpandGroup;
    @NonNull
    public final android.widget.ImageView ivSwitchSingle;
    @NonNull
    public final android.widget.LinearLayout llChildGroup;
    @NonNull
    public final android.widget.LinearLayout llCodeDetailGroup;
    @NonNull
    public final android.widget.LinearLayout llCodeHeadSingle;
    @NonNull
    public final android.widget.LinearLayout llCodeSwitchGroup;
    @NonNull
    public final android.widget.LinearLayout llCodeSwitchSingle;
    @NonNull
    public final android.widget.LinearLayout llGroupNum2;
    @NonNull
    public final android.widget.TextView tvExpandGroup;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tvGroupName;
    @NonNull
    public final android.widget.TextView tvGroupNum1TypeName;
    @NonNull
    public final android.widget.TextView tvProfitLoss;
    @NonNull
    public final android.widget.TextView tvSwitchSingle;
    /**
     * Last item passed to setInventoryItem; its strings feed the text views on each rebind.
     */
    @Bindable
    public InventoryDetailProductInfo mInventoryItem;
    /**
     * The subclass unboxes this value and passes it to setVisibility on llCodeDetailGroup, so it
     * should hold a View visibility constant; null unboxes to 0, which is View.VISIBLE.
     */
    @Bindable
    public java.lang.Integer mGroupViewVisibility;
    /**
     * Same rule for llCodeHeadSingle: for example View.GONE (8) hides the single-code header, and
     * null shows it.
     */
    @Bindable
    public java.lang.Integer mSingleViewVisibility;

    /**
     * The local field count is passed through to ViewDataBinding; the subclass passes 0, so no
     * observable fields are tracked.
     */
    public ItemInventoryDetailProdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flCodeSingle
        , android.widget.ImageView ivExpandGroup
        , android.widget.ImageView ivSwitchSingle
        , android.widget.LinearLayout llChildGroup
        , android.widget.LinearLayout llCodeDetailGroup
        , android.widget.LinearLayout llCodeHeadSingle
        , android.widget.LinearLayout llCodeSwitchGroup
        , android.widget.LinearLayout llCodeSwitchSingle
        , android.widget.LinearLayout llGroupNum2
        , android.widget.TextView tvExpandGroup
        , com.talveren.salessystem.weight.CustomTextView tvGroupName
        , android.widget.TextView tvGroupNum1TypeName
        , android.widget.TextView tvProfitLoss
        , android.widget.TextView tvSwitchSingle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCodeSingle = flCodeSingle;
        this.ivExpandGroup = ivExpandGroup;
        this.ivSwitchSingle = ivSwitchSingle;
        this.llChildGroup = llChildGroup;
        this.llCodeDetailGroup = llCodeDetailGroup;
        this.llCodeHeadSingle = llCodeHeadSingle;
        this.llCodeSwitchGroup = llCodeSwitchGroup;
        this.llCodeSwitchSingle = llCodeSwitchSingle;
        this.llGroupNum2 = llGroupNum2;
        this.tvExpandGroup = tvExpandGroup;
        this.tvGroupName = tvGroupName;
        this.tvGroupNum1TypeName = tvGroupNum1TypeName;
        this.tvProfitLoss = tvProfitLoss;
        this.tvSwitchSingle = tvSwitchSingle;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind instead of updating the
     * views at once.
     */
    public abstract void setInventoryItem(@Nullable InventoryDetailProductInfo InventoryItem);
    @Nullable
    public InventoryDetailProductInfo getInventoryItem() {
        return mInventoryItem;
    }

    public abstract void setGroupViewVisibility(@Nullable java.lang.Integer GroupViewVisibility);
    @Nullable
    public java.lang.Integer getGroupViewVisibility() {
        return mGroupViewVisibility;
    }

    public abstract void setSingleViewVisibility(@Nullable java.lang.Integer SingleViewVisibility);
    @Nullable
    public java.lang.Integer getSingleViewVisibility() {
        return mSingleViewVisibility;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
     * layout parameters and the returned root is not added to it.
     */
    @NonNull
    public static ItemInventoryDetailProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInventoryDetailProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryDetailProdBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.item_inventory_detail_prod, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so layout parameters from the root element are not applied until
     * the view is added to a parent.
     */
    @NonNull
    public static ItemInventoryDetailProdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInventoryDetailProdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryDetailProdBinding>inflateInternal(inflater, com.talveren.salessystem.R.layout.item_inventory_detail_prod, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_inventory_detail_prod, using the default
     * component.
     */
    public static ItemInventoryDetailProdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result is cast to this type, so the view must come from this layout.
     */
    @Deprecated
    public static ItemInventoryDetailProdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInventoryDetailProdBinding)bind(component, view, com.talveren.salessystem.R.layout.item_inventory_detail_prod);
    }
}
