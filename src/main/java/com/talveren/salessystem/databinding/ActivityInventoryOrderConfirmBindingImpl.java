/*
 * Serves activity_inventory_order_confirm, whose only dynamic part is the included scan-count
 * binding. mapBindings fills eleven slots: slot 0 is the root LinearLayout, slot 1 the FrameLayout
 * holding the include, slot 2 the scan-count binding, and slots 3 to 10 the id-bearing views. The
 * included binding is watched as local field 0: a whole-object change to it sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears both and then runs the child's pending
 * bindings. The lifecycle owner, invalidation and the pending check are all forwarded to the
 * child.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityInventoryOrderConfirmBindingImpl extends ActivityInventoryOrderConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, with the scan-count include in slot 2 inside the FrameLayout at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {2},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
        // Ids map to fixed slots that the constructor casts read back; for example,
        // R.id.tv_confirm goes to slot 10 and is cast to TextViewDrawable.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_onfir_put_title, 3);
        sViewsWithIds.put(R.id.ll_store_filter, 4);
        sViewsWithIds.put(R.id.fl_store, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.fl_type, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.ll_func_bottom, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers follow this binding's lifecycle.
        scanCountBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityInventoryOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityInventoryOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the scan-count binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            );
        // Marks this binding as the container of the scan-count binding, so a rebind the child
        // requests is routed through this one.
        setContainedBinding(this.scanCountBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, to mark a full refresh, and the child is
                // invalidated right after so both layers rebind.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child also counts, so a caller waiting for settled bindings waits
        // for the scan-count views too.
        if (scanCountBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts every id and stores nothing, because this binding keeps no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the scan-count binding, is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScanCountBinding(((com.talveren.salessystem.databinding.LayoutCommonScanConfirmScanCountBinding) object), fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onChangeScanCountBinding(LayoutCommonScanConfirmScanCountBinding LayoutScanCount, int fieldId) {
        // Only this whole-object case sets bit 0x1 and reports a change. For example, fieldId 3
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read, because this layout has nothing that depends
        // on them apart from the child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the child write its own pending changes in the same pass.
        executeBindingsOn(scanCountBinding);
    }
    // dirty flags: 0x1 = included scan count layout changed, 0x2 = full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
