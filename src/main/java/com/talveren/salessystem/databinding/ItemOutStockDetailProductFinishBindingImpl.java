/*
 * Turns one BaseProduct into the texts and visibilities of a row. setStockProduct, or setVariable
 * with id 3, stores the bean, raises a dirty bit and calls requestRebind, which schedules
 * executeBindings; that pass reads every getter once and writes all the views. The dirty flags are
 * the only state the setters and the pass share, and both sides touch them under the instance
 * lock. The constructor ends with invalidateAll, so the first pass runs even if no bean is ever
 * set.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.weight.CustomTextView;

/**
 * Binds one finished outbound-stock product row to a BaseProduct; every text and
 * visibility is recomputed from the bean on each rebind.
 */
public class ItemOutStockDetailProductFinishBindingImpl extends ItemOutStockDetailProductFinishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, each at the given index of the bindings array;
        // executeBindings never writes indices 8 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_code_switch, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tv_code_msg, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_code_msg, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tl_code, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These views are written by this binding but are not exposed: index 3 shows readyNum, index 4
     * actualNum and index 6 barcodeHead, and index 0 is the root.
     */
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    // dirty flags: 0x1 the data variable changed, 0x2 everything was invalidated
    private long mDirtyFlags = -1L;

    public ItemOutStockDetailProductFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots so that every index from 0 to 11 used below has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOutStockDetailProductFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable field is watched, which is why onFieldChange
        // has nothing to react to. The remaining views go to the parent in the order of its
        // parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (FlexboxLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the bindings array exists.
        this.codeHeadLayout.setTag(null);
        this.subProductLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.groupCategoryText.setTag(null);
        this.groupNameText.setTag(null);
        // Links the root view back to this binding so that later lookups on the root find it.
        setRootTag(root);
        // Queues one full pass. If no bean has been assigned, that pass writes null to every text
        // and sets both layouts to GONE, because the booleans keep their false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats any bit inside 0x3 as a
                // full refresh.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because mDirtyFlags
            // starts at -1 and is then set to 2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this row accepts. Any other id returns false so the caller can
        // tell the variable is not part of this layout. A value that is not a BaseProduct throws
        // ClassCastException in the cast.
        if (3 == variableId) {
            setStockProduct((BaseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockProduct(@Nullable BaseProduct StockProduct) {
        // The bean is stored before the bit is raised under the lock, so a pass that later takes
        // the lock and sees the bit also sees this bean.
        this.mStockProduct = StockProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 3 changed. requestRebind then schedules
        // the pass instead of running it during this call.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A change that arrives after this point
            // sets a new bit and triggers another pass, so it is never cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass works on a single bean, even if setStockProduct runs
        // in the meantime.
        BaseProduct stockProduct = mStockProduct;
        String actualNumInt = null;
        String showNameStockProduct = null;
        boolean stockProductHaveCode = false;
        int stockProductHaveCodeAndroidxDatabindingViewDataBindingGoneVISIBLE = 0;
        String readyNumInt = null;
        boolean isGroupedProductBooleanJavaLangBooleanFalse = false;
        int stockProductIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE = 0;
        String barcodeHeadStockProduct = null;
        String showCategoryStockProduct = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and both booleans stay false.
                if (stockProduct != null) {
                    // read stockProduct.actualNum
                    actualNumInt = stockProduct.getActualNum();
                    // read stockProduct.barcodeHead
                    barcodeHeadStockProduct = stockProduct.getBarcodeHead();
                    // read stockProduct.haveCode
                    stockProductHaveCode = stockProduct.haveCode();
                    // read stockProduct.showCategory
                    showCategoryStockProduct = stockProduct.getShowCategory();
                    // read stockProduct.showName
                    showNameStockProduct = stockProduct.getShowName();
                    // read stockProduct.readyNum
                    readyNumInt = stockProduct.getReadyNum();
                    // read stockProduct.isGroupedProductBoolean
                    isGroupedProductBooleanJavaLangBooleanFalse = stockProduct.getIsGroupedProductBoolean();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stockProductHaveCode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isGroupedProductBooleanJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: haveCode true with isGroupedProductBoolean false gives codeHeadLayout
                // VISIBLE and subProductLayout GONE.
                stockProductHaveCodeAndroidxDatabindingViewDataBindingGoneVISIBLE = ((stockProductHaveCode) ? (View.VISIBLE) : (View.GONE));
                stockProductIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE = ((isGroupedProductBooleanJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.codeHeadLayout.setVisibility(stockProductHaveCodeAndroidxDatabindingViewDataBindingGoneVISIBLE);
            this.subProductLayout.setVisibility(stockProductIsGroupedProductBooleanAndroidxDatabindingViewDataBindingGoneVISIBLE);
            // The mask test above is the only guard, so every text is rewritten on each pass that
            // has any pending bit.
            TextViewBindingAdapter.setText(this.mboundView3, readyNumInt);
            TextViewBindingAdapter.setText(this.mboundView4, actualNumInt);
            TextViewBindingAdapter.setText(this.mboundView6, barcodeHeadStockProduct);
            TextViewBindingAdapter.setText(this.groupCategoryText, showCategoryStockProduct);
            TextViewBindingAdapter.setText(this.groupNameText, showNameStockProduct);
        }
    }
}
