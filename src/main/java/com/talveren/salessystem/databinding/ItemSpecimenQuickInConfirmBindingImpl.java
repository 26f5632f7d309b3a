/*
 * Concrete binding for item_specimen_quick_in_confirm. Seventeen view ids are mapped to slots
 * 1–17, and mapBindings gathers the tree into an 18-slot array with the root LinearLayout in slot
 * 0. The array constructor casts each slot into the parent's parameter order. Nothing is bound to
 * the views, so invalidateAll, requestRebind and executeBindings only move the dirty flag between
 * pending and clear.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemSpecimenQuickInConfirmBindingImpl extends ItemSpecimenQuickInConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are numbered per class and cannot be copied from the in-confirm binding. Here
     * tv_select_img is 11 and tv_star_img is 12, the reverse of their order there, and each number
     * must match its cast below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head, 1);
        sViewsWithIds.put(R.id.dl, 2);
        sViewsWithIds.put(R.id.esml, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_sku, 7);
        sViewsWithIds.put(R.id.ll_select_in_time, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.ll_select_in_img, 10);
        sViewsWithIds.put(R.id.tv_select_img, 11);
        sViewsWithIds.put(R.id.tv_star_img, 12);
        sViewsWithIds.put(R.id.cl_upload, 13);
        sViewsWithIds.put(R.id.iv_upload, 14);
        sViewsWithIds.put(R.id.iv_upload_file, 15);
        sViewsWithIds.put(R.id.iv_upload_delete, 16);
        sViewsWithIds.put(R.id.tv_del, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * 18 is the top slot, 17, plus one for the root in slot 0.
     */
    public ItemSpecimenQuickInConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemSpecimenQuickInConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to a plain View to match the field type. The image slots are passed
        // as 14, 16, 15 because the parameters run upload, delete, file alphabetically.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root and then records this binding on the root, so lookups
        // from that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending once construction ends.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
