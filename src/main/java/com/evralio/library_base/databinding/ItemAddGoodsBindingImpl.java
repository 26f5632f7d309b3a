/*
 * Implements the item_add_goods binding. It maps the inflated views into fields, and on each
 * rebind it copies a MainProduct's selection flag, show name and classify text into the checkbox
 * and the two text views. Shared state is mDirtyFlags: setMP sets bit 0x1 and invalidateAll sets
 * bit 0x2. requestRebind schedules executeBindings, which takes and clears the flags under the
 * lock and writes the views only if either bit was set. The constructor ends with invalidateAll,
 * so a first pass runs even when no product was ever set.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.TextViewDrawable;

import com.evralio.library_base.BR;

public class ItemAddGoodsBindingImpl extends ItemAddGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only et_add is found by id. It goes into slot 4 of the bindings array.
        sViewsWithIds.put(R.id.et_add, 4);
    }
    // views
    @NonNull
    public final TextViewDrawable tvShowName;
    @NonNull
    public final TextViewDrawable tvShowType;

    public ItemAddGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: 0 the root row, 1 the checkbox, 2 and 3 the two text views, and 4 the
        // edit field found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemAddGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RCheckBox) bindings[1]
            , (com.evralio.library_base.widget.EditTextWithBt1) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tag on each view that is bound by expression once its reference has been
        // collected.
        this.cbGoods.setTag(null);
        this.tvShowName = (TextViewDrawable) bindings[2];
        this.tvShowName.setTag(null);
        this.tvShowType = (TextViewDrawable) bindings[3];
        this.tvShowType.setTag(null);
        this.rlGoods.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the null-product state (unchecked, no text) until
        // a product arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, which drops a pending 0x1. This is
                // harmless because 0x2 alone triggers the same full pass.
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
        // Any variable id other than BR.mP is reported as unhandled by returning false. A
        // non-MainProduct value for BR.mP throws ClassCastException at the cast.
        if (BR.mP == variableId) {
            setMP((com.evralio.library_base.bean.MainProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMP(@Nullable com.evralio.library_base.bean.MainProduct MP) {
        this.mP = MP;
        synchronized(this) {
            // The bit is ORed in, so a set made before a pending pass runs is merged into that
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mP);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A MainProduct changed in place shows only after
        // another setMP or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setMP made during the pass
            // sets a bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPShowName = null;
        java.lang.String mPShowClassify = null;
        com.evralio.library_base.bean.MainProduct mP = this.mP;
        boolean mPIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the defaults stand: the checkbox is unchecked and both texts
                // are set to null.
                if (mP != null) {
                    // read mP.isSelect
                    mPIsSelect = mP.isSelect();
                    // read mP.getShowName()
                    mPShowName = mP.getShowName();
                    // read mP.getShowClassify()
                    mPShowClassify = mP.getShowClassify();
                }
        }
        // Example: after setMP(p) the flags are 0x1, and 0x1 & 0x3 = 0x1 is non-zero, so all three
        // views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbGoods, mPIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowName, mPShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowType, mPShowClassify);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mP
        flag 1 (0x2L): null
    flag mapping end*/
}
