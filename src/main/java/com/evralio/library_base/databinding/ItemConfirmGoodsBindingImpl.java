/*
 * Implements the item_confirm_goods binding. It maps six inflated views into fields and, on each
 * rebind, writes the product's name into one unexposed text view. setMP sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each of them requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates the text when either bit was set. The constructor ends with
 * invalidateAll, so the first pass clears the text until a product is set.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

import com.evralio.library_base.BR;

public class ItemConfirmGoodsBindingImpl extends ItemConfirmGoodsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id and go into slots 2 to 5. Slot 0 is the root and slot 1 is
        // the text view that shows the name.
        sViewsWithIds.put(R.id.rl_goods, 2);
        sViewsWithIds.put(R.id.tv_add_title, 3);
        sViewsWithIds.put(R.id.et_add, 4);
        sViewsWithIds.put(R.id.item_Delete, 5);
    }
    // views
    @NonNull
    public final com.evralio.library_base.widget.TextViewDrawable mboundView1;

    public ItemConfirmGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, one for each view listed in the constructor, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemConfirmGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, must be an EasySwipeMenuLayout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (com.evralio.library_base.widget.EditTextWithBt1) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            );
        this.swipeMenuLayout.setTag(null);
        // This view exists only in this class, and it is the only one any binding writes to.
        // tvAddTitle in slot 3 is not written here.
        this.mboundView1 = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them. 0x2 alone triggers the full pass, so
                // losing a pending 0x1 changes nothing.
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
        // Returns false and changes nothing for any variable id other than BR.mP.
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
            // The bit is ORed in, so repeated sets before a pass are merged into that single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mP);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. A product renamed in place is shown only after another
        // setMP or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock ensures that a set made during this pass marks the flags
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mPName = null;
        com.evralio.library_base.bean.MainProduct mP = this.mP;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves mPName null, which sets the text to null.
                if (mP != null) {
                    // read mP.getName()
                    mPName = mP.getName();
                }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // text is written even with no product.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mPName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mP
        flag 1 (0x2L): null
    flag mapping end*/
}
