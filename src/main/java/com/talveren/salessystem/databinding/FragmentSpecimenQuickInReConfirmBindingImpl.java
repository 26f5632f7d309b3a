/*
 * Concrete binding for the specimen quick-in re-confirm layout. It finds the layout's views by id
 * in one pass, stores them in the parent's fields, and keeps the root as rootLayout. There are no
 * variables or observed fields, so the dirty flag only records that an initial pass is pending.
 * executeBindings clears that flag without touching any view.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class FragmentSpecimenQuickInReConfirmBindingImpl extends FragmentSpecimenQuickInReConfirmBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so there is nothing to map there.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids use
        // slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.ll_bottom_bar, 3);
        sViewsWithIds.put(R.id.tv_count_product, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
        sViewsWithIds.put(R.id.iatv, 6);
        sViewsWithIds.put(R.id.iv_add_popup, 7);
        sViewsWithIds.put(R.id.tv_add_scan, 8);
        sViewsWithIds.put(R.id.iv_add_line, 9);
        sViewsWithIds.put(R.id.tv_add_manual, 10);
        sViewsWithIds.put(R.id.group_add_popup, 11);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 straight
     * away.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSpecimenQuickInReConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the root slot 0 plus the eleven id slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSpecimenQuickInReConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot listed in the id table; for example, bindings[11] is
        // group_add_popup. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.evralio.library_base.widget.InterceptAllTouchView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.talveren.salessystem.weight.CustomTitleBar) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[8]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout placed on the root view, since the binding no longer needs it
        // once the view is found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks a full pass pending and schedules it, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags take this lock, so a rebind on another thread sees a
        // consistent value.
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
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
