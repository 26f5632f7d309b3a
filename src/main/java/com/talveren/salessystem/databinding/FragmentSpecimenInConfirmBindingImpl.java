/*
 * Concrete binding for fragment_specimen_in_confirm that finds five views by ID and has no
 * variables or expressions. The first constructor has mapBindings fill a six-slot array from
 * sViewsWithIds, and the second passes slots 1 to 5 to the parent in its parameter order.
 * dirtyFlags marks a pending rebind; invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it, because nothing is bound.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public class FragmentSpecimenInConfirmBindingImpl extends FragmentSpecimenInConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indices read in the constructor below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.ll_bottom_bar, 3);
        sViewsWithIds.put(R.id.tv_rescan, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FragmentSpecimenInConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five IDs at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSpecimenInConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: bindings[3] (ll_bottom_bar) goes first,
        // and bindings[5] (tv_confirm) comes before bindings[4] (tv_rescan).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (CustomTitleBar) bindings[1]
            , (TextViewDrawable) bindings[5]
            , (TextViewDrawable) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root; setRootTag stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero makes hasPendingBindings true until executeBindings clears it.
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
        // No variables are declared, yet any id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 local fields are registered, so no observable change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
