/*
 * Declares the view fields and four bindable values for the activity_check_inventory layout, plus
 * static entry points that create an instance or attach one to an existing view. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.activity_check_inventory, and every
 * bind path ends in bind with the same layout id. The data binding library picks the concrete
 * subclass that fills the fields from that id. The subclass stores values through the abstract
 * setters, and the getters here return them unchanged.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TitleBar;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

/**
 * Subclasses hand in every view instance through the constructor and implement the four setters.
 * The view fields are final and assigned only once.
 */
public abstract class ActivityCheckInventoryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final ConstraintLayout clScan;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText keywordSearchInput;
    @NonNull
    public final FrameLayout finishFrame;
    @NonNull
    public final ImageView baseMsgExpandIndicator;
    @NonNull
    public final ImageView lightingIcon;
    @NonNull
    public final LinearLayout baseMsgContent;
    @NonNull
    public final LinearLayout baseMsgTitle;
    @NonNull
    public final LinearLayout lightLayout;
    @NonNull
    public final LinearLayout searchButtonLayout;
    @NonNull
    public final LinearLayout searchEditLayout;
    @NonNull
    public final PreviewView cameraPreview;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TitleBar inventoryListTitleBar;
    @NonNull
    public final CustomTextView finishText;
    @NonNull
    public final CustomTextView inventoryWayTitle;
    @NonNull
    public final TextView lightLabel;
    @NonNull
    public final CustomTextView remarkText;
    @NonNull
    public final CustomTextView scopeText;
    @NonNull
    public final CustomTextView storeHouseText;
    @NonNull
    public final CustomTextView typeText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View clearupEwmView;
    @NonNull
    public final EnhancedViewfinderViewReal viewfinderView;
    @Bindable
    public Boolean mIsShowScan;

    @Bindable
    public Boolean mIsShowSearch;

    @Bindable
    public String mRemarks;

    @Bindable
    public String mWareHouseName;

    /**
     * Views arrive by position in the order the subclass casts them. Several fields take names
     * that differ from their parameters, such as content becoming contentLayout and rvList
     * becoming listView, so match on position when adding or moving a view.
     */
    public ActivityCheckInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSearch, ConstraintLayout clScan, LinearLayout content,
        EditText etKeywordSearchProduct, FrameLayout flFinish, ImageView ivBaseMsgExpandIndicator,
        ImageView ivLighthing, LinearLayout llBaseMsgContent, LinearLayout llBaseMsgTitle,
        LinearLayout llLight, LinearLayout llSearchButton, LinearLayout llSearchEdit,
        PreviewView previewView, RecyclerView rvList, TitleBar tbInventoryList,
        CustomTextView tvFinish, CustomTextView tvInventoryWayTitle, TextView tvLabelLight,
        CustomTextView tvRemark, CustomTextView tvScope, CustomTextView tvStoreHouse,
        CustomTextView tvType, View vOverlay, View viewClearupEwm,
        EnhancedViewfinderViewReal viewfinderView) {
        // The local field count tells the superclass how many observable fields to track. The
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clScan = clScan;
        this.contentLayout = content;
        this.keywordSearchInput = etKeywordSearchProduct;
        this.finishFrame = flFinish;
        this.baseMsgExpandIndicator = ivBaseMsgExpandIndicator;
        this.lightingIcon = ivLighthing;
        this.baseMsgContent = llBaseMsgContent;
        this.baseMsgTitle = llBaseMsgTitle;
        this.lightLayout = llLight;
        this.searchButtonLayout = llSearchButton;
        this.searchEditLayout = llSearchEdit;
        this.cameraPreview = previewView;
        this.listView = rvList;
        this.inventoryListTitleBar = tbInventoryList;
        this.finishText = tvFinish;
        this.inventoryWayTitle = tvInventoryWayTitle;
        this.lightLabel = tvLabelLight;
        this.remarkText = tvRemark;
        this.scopeText = tvScope;
        this.storeHouseText = tvStoreHouse;
        this.typeText = tvType;
        this.overlayView = vOverlay;
        this.clearupEwmView = viewClearupEwm;
        this.viewfinderView = viewfinderView;
    }

    /**
     * What a set does is left to the subclass; getIsShowScan only reads mIsShowScan back.
     */
    public abstract void setIsShowScan(@Nullable Boolean isShowScan);

    @Nullable
    public Boolean getIsShowScan() {
        return mIsShowScan;
    }

    /**
     * Same pattern as isShowScan: the subclass stores the value and getIsShowSearch returns it.
     */
    public abstract void setIsShowSearch(@Nullable Boolean isShowSearch);

    @Nullable
    public Boolean getIsShowSearch() {
        return mIsShowSearch;
    }

    /**
     * The remarks value is read back by getRemarks exactly as the subclass stored it, including
     * null.
     */
    public abstract void setRemarks(@Nullable String remarks);

    @Nullable
    public String getRemarks() {
        return mRemarks;
    }

    /**
     * The warehouse name follows the same store-then-get pattern as the other three values.
     */
    public abstract void setWareHouseName(@Nullable String wareHouseName);

    @Nullable
    public String getWareHouseName() {
        return mWareHouseName;
    }

    @NonNull
    public static ActivityCheckInventoryBinding inflateViewDefault(@NonNull LayoutInflater inflater
        ) {
        // Inflates with no parent, so the new root is not attached anywhere and gets no layout
        // params from a parent.
        return inflateViewForComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckInventoryBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it supplies layout params, and with attachToRoot true the new root
        // view is also added to it.
        return inflateViewInRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCheckInventoryBinding inflateViewInRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed straight to inflateInternal and becomes the binding component of
        // the new instance. The layout id fixes which binding type is built.
        return ViewDataBinding.<ActivityCheckInventoryBinding>inflateInternal(inflater, R.layout.activity_check_inventory, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCheckInventoryBinding inflateViewForComponent(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Same as inflateViewInRoot with a null parent and no attach.
        return ViewDataBinding.<ActivityCheckInventoryBinding>inflateInternal(inflater, R.layout.activity_check_inventory, null, false, component);
    }

    /**
    * Bind an inflated view to this binding using default binding component.
    *
    * @param view The view to bind.
    *
    * @return A binding corresponding to the view.
    */
    public static ActivityCheckInventoryBinding bindViewDefault(@NonNull View view) {
        // The view must already be the root of an inflated activity_check_inventory layout.
        return bindViewForComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to this binding using provided binding component.
     *
     * @param view The view to bind.
     *
     * @return A binding corresponding to the view.
     */
    @Deprecated
    public static ActivityCheckInventoryBinding bindViewForComponent(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on bind building a binding for the activity_check_inventory id. A view
        // from another layout would give a different type.
        return (ActivityCheckInventoryBinding)bind(component, view, R.layout.activity_check_inventory);
    }
}
