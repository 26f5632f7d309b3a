/*
 * Shows the tips string in a CustomTextView. setTips, or setVariable with id 18, stores the text,
 * sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then writes the text when bit 0x1 or 0x2 is set. invalidateAll sets 0x2, so the first pass
 * writes the view even while tips is still null.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutIsOrderMatchEmptyBindingImpl extends LayoutIsOrderMatchEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.talveren.salessystem.weight.CustomTextView tipsView;

    public LayoutIsOrderMatchEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 for the root LinearLayout and slot 1 for tipsView. With no id table,
        // no slot is filled by looking up a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutIsOrderMatchEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsView = (com.talveren.salessystem.weight.CustomTextView) bindings[1];
        this.tipsView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the view is written on the first pass whatever tips holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is replaced, but 0x2 alone
                // still passes the 0x3 test.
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
        // Only id 18 is handled; other ids return false and leave tips unchanged.
        if (18 == variableId) {
            // The cast throws ClassCastException if variable is not a String; null is accepted.
            setTips((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTips(@Nullable java.lang.String Tips) {
        this.tips = Tips;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, and the lock pairs with executeBindings, so a change
            // made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // The flags are copied and cleared together, so a setTips that arrives during this
            // pass triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tips = this.tips;
        // 0x3 matches either bit: the first pass after construction has at least 0x2, and each
        // later setTips adds 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tipsView, tips);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tips
        flag 1 (0x2L): null
    flag mapping end*/
}
