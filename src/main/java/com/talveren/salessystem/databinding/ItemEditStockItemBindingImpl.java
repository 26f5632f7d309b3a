/*
 * Holds the views of an editable stock item row whose root is a swipe menu layout, finding each
 * view once through a slot table. The public constructor maps the view tree into a 14-slot array.
 * The private constructor hands those slots to the superclass fields, tags the root and marks the
 * binding dirty. One dirty-flag word, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ItemEditStockItemBindingImpl extends ItemEditStockItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array; for example,
        // R.id.etInputMoney lands in bindings[9] and becomes the ExtendedEditText argument, while
        // slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slContent, 1);
        sViewsWithIds.put(R.id.clContent, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvGoodsCode, 4);
        sViewsWithIds.put(R.id.tvGoodsCategory, 5);
        sViewsWithIds.put(R.id.llMoneyCount, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.llInputMoney, 8);
        sViewsWithIds.put(R.id.etInputMoney, 9);
        sViewsWithIds.put(R.id.llInputCount, 10);
        sViewsWithIds.put(R.id.etb_num, 11);
        sViewsWithIds.put(R.id.rvChild, 12);
        sViewsWithIds.put(R.id.flDelete, 13);
    }

    public ItemEditStockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 ids above; sIncludes is null, so no included layouts
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEditStockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so a new view needs an
        // entry both in the id table and in this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (com.evralio.library_base.widget.ExtendedEditText) bindings[9]
            , (com.evralio.library_base.widget.EditTextWithBt) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.evralio.library_base.widget.ChildRecyclerView) bindings[12]
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first rebind is scheduled.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The layout has no variables, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
