/*
 * Concrete binding for activity_add_goods_in_stock: mapBindings walks the inflated tree into an
 * eight-slot array, and the constructor casts those slots into the parent's fields. The layout has
 * no variables or expressions, so its only dynamic work is relaying to the included bottom-bar
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to bottomBar, and a full-change notice from bottomBar sets flag 0x1. mDirtyFlags is the shared
 * state, read and written under the instance lock.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityAddGoodsInStockBindingImpl extends ActivityAddGoodsInStockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the included bottom bar,
        // and 3 to 7 the id-bearing views registered below; mapBindings must be given this same
        // count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1 and its binding lands in slot 2, which is the index the
        // constructor casts to LayoutProductCartBottomBarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_cart_bottom_bar"},
            new int[] {2},
            new int[] {R.layout.layout_product_cart_bottom_bar});
        // Each id maps to the array index the constructor reads, for example R.id.rv_goods to 7
        // for goodsList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.page, 6);
        sViewsWithIds.put(R.id.rv_goods, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityAddGoodsInStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAddGoodsInStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for bottomBar, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutProductCartBottomBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers bottomBar as a child so that its changes come back through onFieldChange.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed flag 1; setting it makes a pass pending even when bottomBar
                // has not changed.
                mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.talveren.salessystem.databinding.LayoutProductCartBottomBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets 0x1 and returns true to ask for a rebind; any
     * other field id returns false and leaves the flags alone.
     */
    public final boolean onChangeBottomBar(com.talveren.salessystem.databinding.LayoutProductCartBottomBarBinding bottomBar, int fieldId) {
        // field id 0 means "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child rebinds, so a change raised during
            // executeBindingsOn sets a fresh flag for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): null
    flag mapping end*/
}
