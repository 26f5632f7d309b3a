/*
 * Concrete binding for the transfer scan confirm layout. A static id table and an include table
 * describe a 19-slot array, mapBindings fills that array from the inflated tree, and the
 * constructor hands the slots to the parent's final fields. It keeps the included scan-count
 * layout as a child binding. setTransferInfo sets dirty bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, then copies the in-store name and
 * the shown out-store name into two text views. The child binding is invalidated, checked, rebound
 * and given the lifecycle owner together with this one.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityTransferScanConfirmBindingImpl extends ActivityTransferScanConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. Slots 1 and 2 are the out-store and in-store name views, which carry
        // binding tags instead of an entry in the id table below. Slot 3 is the included layout,
        // and slots 4 to 18 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits inside slot 0's layout, goes to slot 3, and is inflated from
        // layout_common_scan_confirm_scan_count.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_scan_confirm_scan_count"},
            new int[] {3},
            new int[] {R.layout.layout_common_scan_confirm_scan_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_onfir_put_title, 4);
        sViewsWithIds.put(R.id.tv_out_store_title, 5);
        sViewsWithIds.put(R.id.tv_out_star, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.tv_in_store_title, 8);
        sViewsWithIds.put(R.id.tv_in_star, 9);
        sViewsWithIds.put(R.id.ll_type, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.ll_remark_switcher, 12);
        sViewsWithIds.put(R.id.sw_remark, 13);
        sViewsWithIds.put(R.id.fl_remark, 14);
        sViewsWithIds.put(R.id.et_remark, 15);
        sViewsWithIds.put(R.id.tv_remark_count, 16);
        sViewsWithIds.put(R.id.ll_func_bottom, 17);
        sViewsWithIds.put(R.id.tv_confirm, 18);
    }
    // views
    @Nullable
    public final LayoutCommonScanConfirmScanCountBinding mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTransferScanConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must match the slot count of the include table, and the id table's highest slot is
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityTransferScanConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The array indices must
        // agree with the static id table; for example, slot 15 becomes etRemark and slot 1 becomes
        // tvOutStoreName.
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.EditScrollText) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Switch) bindings[13]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[18]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[11]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[16]
            , (android.view.View) bindings[7]
            );
        this.mboundView3 = (LayoutCommonScanConfirmScanCountBinding) bindings[3];
        // Registers the included binding as contained, so it is tied to this binding's lifecycle.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the two store-name
        // views.
        this.mboundView0.setTag(null);
        this.tvInStoreName.setTag(null);
        this.tvOutStoreName.setTag(null);
        // Stores this binding on the root view so that a later lookup by view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x2 before any TransferInfo exists, so the first executeBindings still writes
        // both store-name views, with null when nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops any pending 0x1 bit, which is harmless because 0x2
                // alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the included binding has unexecuted changes, even when this
        // binding's flags are clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. For any other id nothing is stored and false is returned.
        if (5 == variableId) {
            setTransferInfo((com.talveren.salessystem.bean.TransferInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferInfo(@Nullable com.talveren.salessystem.bean.TransferInfo TransferInfo) {
        this.mTransferInfo = TransferInfo;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 are notified before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transferInfoShowOutStoreName = null;
        com.talveren.salessystem.bean.TransferInfo transferInfo = mTransferInfo;
        java.lang.String transferInfoInStoreName = null;

        // 0x3 covers both the data bit and the invalidate bit. For example, with dirtyFlags 0x2
        // and mTransferInfo null, both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (transferInfo != null) {
                    // read transferInfo.showOutStoreName
                    transferInfoShowOutStoreName = transferInfo.getShowOutStoreName();
                    // read transferInfo.inStoreName
                    transferInfoInStoreName = transferInfo.getInStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInStoreName, transferInfoInStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutStoreName, transferInfoShowOutStoreName);
        }
        // The included layout runs its own pending bindings after this binding's text updates.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
