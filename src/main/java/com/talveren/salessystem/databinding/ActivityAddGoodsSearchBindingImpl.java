/*
 * Concrete binding for activity_add_goods_search: mapBindings walks the inflated tree into a
 * six-slot array, and the constructor casts those slots into the parent's fields. The layout has
 * no variables or expressions, so its dynamic work is forwarding invalidation, pending checks, the
 * lifecycle owner and execution to the included bottom-bar binding. When that child reports a full
 * change it sets flag 0x1. The title bar is bound once through its own bind call and is not
 * tracked afterwards.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityAddGoodsSearchBindingImpl extends ActivityAddGoodsSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the FrameLayout, 2 the title-bar view, 3 the
        // included bottom bar, 4 the page container and 5 the list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_product_cart_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.layout_product_cart_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is mapped by id as a raw view; the constructor then wraps slot 2 with
        // LayoutSearchTitleBarBinding.bind.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.page, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActivityAddGoodsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAddGoodsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of the guard, titleBar is null when slot 2 was not found in the inflated tree.
        super(bindingComponent, root, 1
            , (com.talveren.salessystem.databinding.LayoutProductCartBottomBarBinding) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (bindings[2] != null) ? com.talveren.salessystem.databinding.LayoutSearchTitleBarBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only bottomBar is registered as a child, so changes inside the title bar never reach
        // onFieldChange.
        setContainedBinding(this.bottomBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the unnamed flag 1 (0x2), which makes hasPendingBindings true and lets
                // requestRebind schedule a pass.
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
        // Pending work in the child counts even when this binding's own flags are clear.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Returns true only for fieldId 0, after setting 0x1; other ids leave the flags unchanged and
     * return false.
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
            // Cleared under the lock before the child rebinds, so a change arriving during the
            // pass sets a new flag for the next one.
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
