/*
 * Concrete binding for activity_store_complete_info_camera that locates fifteen slots of views and
 * includes, hands them to the abstract parent and keeps the two included watermark bindings in
 * step with itself. Construction maps the tree from the static tables, clears the binding tags,
 * links both includes, tags the root and invalidates. Pending work lives in the mDirtyFlags mask
 * under synchronized(this): bit 0x1 marks the specimen watermark include, 0x2 the store-auth
 * include and 0x4 a full invalidation. executeBindings clears the mask and then runs both includes
 * in turn.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStoreCompleteInfoCameraBindingImpl extends ActivityStoreCompleteInfoCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are the root at 0, clParent at 1, the two includes at 2 and 3, and the
        // id-mapped views at 4 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The includes sit inside the view at index 1, the ConstraintLayout clParent, not directly
        // in the root; store auth goes to slot 2 and specimen to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_info_watermark_store_auth", "layout_info_watermark_specimen_quick_in"},
            new int[] {2, 3},
            new int[] {com.talveren.salessystem.R.layout.layout_info_watermark_store_auth,
                com.talveren.salessystem.R.layout.layout_info_watermark_specimen_quick_in});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.space_pv, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.pv_oppo, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.pv_huawei, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.pv_scan, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.b_watermark, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_tips, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_tips_close, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_location, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ll_func_bottom, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_flashlight, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.iv_take_pic, 14);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityStoreCompleteInfoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityStoreCompleteInfoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per include: id 0 for the specimen watermark and 1 for store
        // auth, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (com.talveren.salessystem.databinding.LayoutInfoWatermarkSpecimenQuickInBinding) bindings[3]
            , (com.talveren.salessystem.databinding.LayoutInfoWatermarkStoreAuthBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evralio.library_base.widget.AutoFitTextureView) bindings[6]
            , (com.talveren.salessystem.weight.oppo.SurfaceTexturePreview) bindings[5]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (android.widget.Space) bindings[4]
            );
        // clParent carries a binding tag because it hosts the includes; like the root's tag, it is
        // cleared once mapping is done.
        this.clParent.setTag(null);
        setContainedBinding(this.llSpecimenQuickInWatermark);
        setContainedBinding(this.llStoreAuthWatermark);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and passes the invalidation on
        // to both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, so pending include bits 0x1 or 0x2 are replaced by 0x4;
                // executeBindings tests no bit, so the work done is the same.
                mDirtyFlags = 0x4L;
        }
        llStoreAuthWatermark.invalidateAll();
        llSpecimenQuickInWatermark.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this mask first, then each include; e.g. a mask of 0 with a dirty store-auth
        // include still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llStoreAuthWatermark.hasPendingBindings()) {
            return true;
        }
        if (llSpecimenQuickInWatermark.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llStoreAuthWatermark.setLifecycleOwner(lifecycleOwner);
        llSpecimenQuickInWatermark.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local field ids to the include they track, 0 for specimen and 1 for store auth; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLlSpecimenQuickInWatermark((com.talveren.salessystem.databinding.LayoutInfoWatermarkSpecimenQuickInBinding) object, fieldId);
            case 1 :
                return onChangeLlStoreAuthWatermark((com.talveren.salessystem.databinding.LayoutInfoWatermarkStoreAuthBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlSpecimenQuickInWatermark(com.talveren.salessystem.databinding.LayoutInfoWatermarkSpecimenQuickInBinding LayoutSpecimenQuickInWatermark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1; e.g. a mask of 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlStoreAuthWatermark(com.talveren.salessystem.databinding.LayoutInfoWatermarkStoreAuthBinding LayoutStoreAuthWatermark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2; e.g. a clean mask 0 becomes 0x2 and hasPendingBindings turns
                    // true.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so changes raised while they bind set
            // fresh bits rather than being wiped.
            mDirtyFlags = 0;
        }
        // Store auth binds before specimen, the same order that invalidateAll and
        // hasPendingBindings use.
        executeBindingsOn(llStoreAuthWatermark);
        executeBindingsOn(llSpecimenQuickInWatermark);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llSpecimenQuickInWatermark
        flag 1 (0x2L): llStoreAuthWatermark
        flag mapping end*/
}
