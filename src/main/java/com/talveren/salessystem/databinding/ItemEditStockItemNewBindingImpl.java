/*
 * Binds a layout's views to fields: the static table gives ten view ids slots 1 to 10, and
 * mapBindings fills an 11-slot array whose slot 0 is the root EasySwipeMenuLayout. The constructor
 * casts each slot to its widget type and hands it to the base class. No variables or observed
 * fields exist, so the only state is the dirty flag: construction raises it and requests a rebind,
 * and executeBindings clears it.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemEditStockItemNewBindingImpl extends ItemEditStockItemNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings returns and must match the indices the
        // constructor casts; for example, R.id.etb_num is slot 8, which is cast to EditTextWithBt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tv_gift, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvGoodsCategory, 4);
        sViewsWithIds.put(R.id.llMoneyCount, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.llInputCount, 7);
        sViewsWithIds.put(R.id.etb_num, 8);
        sViewsWithIds.put(R.id.rvChild, 9);
        sViewsWithIds.put(R.id.flDelete, 10);
    }
    /**
     * All bits are set until the constructor calls invalidateAll, so hasPendingBindings reports
     * true from the start.
     */
    public long mDirtyFlags = -1L;

    public ItemEditStockItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot in sViewsWithIds, which leaves room for the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemEditStockItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (com.evralio.library_base.widget.EditTextWithBt) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evralio.library_base.widget.ChildRecyclerView) bindings[9]
            , (com.talveren.salessystem.weight.MediumTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            );
        // Clears the tag that mapBindings read on the root, then records this binding on the root
        // view and queues the first bind.
        this.esmlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, binding only clears the flags, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
