/*
 * Concrete binding for fragment_specimen_quick_in_confirm that finds eleven views by ID and has no
 * variables or expressions. The first constructor has mapBindings fill a twelve-slot array from
 * sViewsWithIds, and the second reorders slots 1 to 11 into the parent's parameter order and keeps
 * slot 0 as the ConstraintLayout root. dirtyFlags marks a pending rebind: invalidateAll sets it
 * and schedules executeBindings, which only clears it.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.InterceptAllTouchView;
import com.evralio.library_base.widget.TextViewDrawable;

public class FragmentSpecimenQuickInConfirmBindingImpl extends FragmentSpecimenQuickInConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // IDs take slots 1 to 11 in this order, from title_bar at 1 to group_add_popup at 11; the
        // constructor's indices depend on these numbers.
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
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so work is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FragmentSpecimenQuickInConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 12 slots: the root at 0 plus eleven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSpecimenQuickInConfirmBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 11 (group_add_popup) goes first
        // and slot 1 (title_bar) seventh; changing either order means updating the other.
        super(bindingComponent, root, 0
            , (Group) bindings[11]
            , (InterceptAllTouchView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (CustomTitleBar) bindings[1]
            , (TextViewDrawable) bindings[10]
            , (TextViewDrawable) bindings[8]
            , (TextViewDrawable) bindings[5]
            , (TextView) bindings[4]
            );
        // The cast fails at runtime if the layout's root element is no longer a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero makes hasPendingBindings true until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
