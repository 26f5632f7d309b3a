/*
 * Finds the views of the return-order match scan confirm layout and manages one nested binding for
 * the included scan-count layout. mapBindings fills 10 slots: slot 0 is the root, slot 1 is the
 * include's binding, and slots 2 to 9 are the identified views, which the second constructor casts
 * into the parent's parameters. Each state method reaches the child as well. invalidateAll
 * invalidates it, hasPendingBindings reports its pending work, setLifecycleOwner forwards the
 * owner, and executeBindings runs its pass, so the pair behaves as one unit.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class LayoutInstockReturnOrderMatchScanConfirmBindingImpl extends LayoutInstockReturnOrderMatchScanConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the slot count given to mapBindings; setIncludes(0, ...) states that
        // the view in slot 0 contains the include tagged layout_common_scan_confirm_scan_count,
        // whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {1},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
        // Ids start at slot 2 because slot 0 holds the root and slot 1 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_select_store_title, 4);
        sViewsWithIds.put(R.id.tv_select_store_name, 5);
        sViewsWithIds.put(R.id.tv_return_customer, 6);
        sViewsWithIds.put(R.id.ll_func_bottom, 7);
        sViewsWithIds.put(R.id.tv_continue, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * The methods below use this field without a null check, so mapBindings must find the include
     * inside the tree.
     */
    @Nullable
    public final com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding scanCountBinding;

    public LayoutInstockReturnOrderMatchScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.tv_continue maps to 8, so the continue view lands in bindings[8] and
        // becomes tvContinue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutInstockReturnOrderMatchScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[4]
            );
        this.scanCountBinding = (com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) bindings[1];
        // Registers this binding as the child's container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.scanCountBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets this binding's own flag and invalidates the child, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child here means a full refresh of this binding also refreshes the
        // included layout.
        scanCountBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (scanCountBinding.hasPendingBindings()) {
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
        // Forwarding the owner gives the child the same lifecycle, so observation in both bindings
        // starts and stops together.
        scanCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass as part of this binding's pass, after clearing the local flags.
        executeBindingsOn(scanCountBinding);
    }
    /**
     * Every bit starts set, so a pass counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
