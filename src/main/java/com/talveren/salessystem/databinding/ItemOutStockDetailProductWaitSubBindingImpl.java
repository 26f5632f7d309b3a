/*
 * Shows a BaseProduct in a LinearLayout row of two custom text views: the first gets the bean's
 * show name and the second its sub-product partially-ready count string. setBean, or setVariable
 * with id 3, stores the bean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings copies and clears the flags under the object's lock. If either bit was
 * set, it reads both strings from the bean and writes them to the views. A null bean leaves both
 * strings null, and those nulls are what the views are given.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOutStockDetailProductWaitSubBindingImpl extends ItemOutStockDetailProductWaitSubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.talveren.salessystem.weight.CustomTextView mboundView1;
    @NonNull
    private final com.talveren.salessystem.weight.CustomTextView mboundView2;

    public ItemOutStockDetailProductWaitSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 bound views and fills slots 0 to 2, which the private
        // constructor casts below. Both static tables are null because there are no includes and
        // no extra id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOutStockDetailProductWaitSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through their tags, so each tag is cleared once the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talveren.salessystem.weight.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talveren.salessystem.weight.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before any bean is set; at this
        // point both get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings tests the mask 0x3 and
                // any set bit causes the full write.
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
        // variable id 3 is the one set through setBean
        if (3 == variableId) {
            setBean((com.talveren.salessystem.bean.product.BaseProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.talveren.salessystem.bean.product.BaseProduct Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ed so that a pending 0x2 from invalidateAll is kept together with the bean bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock means a setBean that arrives mid-bind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talveren.salessystem.bean.product.BaseProduct bean = mBean;
        java.lang.String beanSubProductPartiallyReadyNumStr = null;
        java.lang.String beanShowName = null;

        // Either bit leads to the same reads. For example, after setBean dirtyFlags is 0x1, and
        // 0x1 & 0x3 is nonzero, so the name and count string are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.subProductPartiallyReadyNumStr
                    beanSubProductPartiallyReadyNumStr = bean.getSubProductPartiallyReadyNumStr();
                    // read bean.showName
                    beanShowName = bean.getShowName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSubProductPartiallyReadyNumStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
