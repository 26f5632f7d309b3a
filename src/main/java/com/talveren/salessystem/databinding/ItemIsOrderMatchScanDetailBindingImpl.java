/*
 * Binds an OrderMatchProductCount to three CustomTextViews in a LinearLayout row, showing its
 * name, matched count string and unmatched count string. Setting the product or invalidating
 * raises a bit in mDirtyFlags and requests a rebind. The later executeBindings call snapshots and
 * clears those bits under the object lock and, when either bit was set, rereads the getters and
 * pushes the strings into the views. No fields are observed, so changes inside the bean only
 * appear after setProductCount or invalidateAll runs again.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemIsOrderMatchScanDetailBindingImpl extends ItemIsOrderMatchScanDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every slot mapBindings fills comes from a
        // tagged view.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView mboundView1;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView mboundView2;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView mboundView3;

    public ItemIsOrderMatchScanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout and 1 to 3 are the text views, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemIsOrderMatchScanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talveren.salessystem.weight.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talveren.salessystem.weight.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.talveren.salessystem.weight.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing that with only the
        // invalidate bit so the first pass still writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidate replaces any pending variable bit,
                // since 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false with nothing changed.
        if (5 == variableId) {
            setProductCount((com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductCount(@Nullable com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount ProductCount) {
        this.mProductCount = ProductCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets its bit
            // again and gets another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String productCountMatchCountStr = null;
        java.lang.String productCountUnMatchCountStr = null;
        com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount productCount = mProductCount;
        java.lang.String productCountName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts
        // are written even with a null product, setting all three views to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (productCount != null) {
                    // read productCount.matchCountStr
                    productCountMatchCountStr = productCount.getMatchCountStr();
                    // read productCount.name
                    productCountName = productCount.getName();
                    // read productCount.unMatchCountStr
                    productCountUnMatchCountStr = productCount.getUnMatchCountStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productCountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productCountMatchCountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productCountUnMatchCountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productCount
        flag 1 (0x2L): null
    flag mapping end*/
}
