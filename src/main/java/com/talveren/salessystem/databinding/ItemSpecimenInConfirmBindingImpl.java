/*
 * Concrete binding for item_specimen_in_confirm. A static table maps nineteen view ids to slots
 * 1–19. ViewDataBinding.mapBindings walks the inflated tree into a 20-slot array, and the array
 * constructor casts each slot and hands it to the parent constructor. No variable is stored and
 * executeBindings writes nothing to any view. The dirty-flag cycle (invalidateAll sets a bit,
 * requestRebind schedules a pass, executeBindings clears it) therefore only records whether a pass
 * is pending.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ItemSpecimenInConfirmBindingImpl extends ItemSpecimenInConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 has no entry because it holds the root, which the constructor reads as a
     * LinearLayout. Each slot number here must match a cast below; for example, R.id.cl_upload at
     * 15 is read back as bindings[15] and cast to ConstraintLayout.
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
        sViewsWithIds.put(R.id.tv_barcode, 8);
        sViewsWithIds.put(R.id.ll_select_in_time, 9);
        sViewsWithIds.put(R.id.tv_star, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.ll_select_in_img, 12);
        sViewsWithIds.put(R.id.tv_star_img, 13);
        sViewsWithIds.put(R.id.tv_select_img, 14);
        sViewsWithIds.put(R.id.cl_upload, 15);
        sViewsWithIds.put(R.id.iv_upload, 16);
        sViewsWithIds.put(R.id.iv_upload_delete, 17);
        sViewsWithIds.put(R.id.pb_upload, 18);
        sViewsWithIds.put(R.id.tv_del, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The count 20 is the highest slot, 19, plus one. A new id mapped to slot 20 without raising
     * the count would fall outside the array.
     */
    public ItemSpecimenInConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's alphabetical parameter order, not slot order. This is
     * why bindings[15] comes first and bindings[2] second.
     */
    public ItemSpecimenInConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.evralio.library_base.widget.DashLine) bindings[2]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root by the layout, so that tag is not mistaken for
        // application data.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // Marks a pass as pending as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the read in hasPendingBindings.
        // requestRebind runs after the lock is released.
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
