/*
 * Concrete binding for fragment_specimen_out_confirm that finds five views by ID and evaluates no
 * expressions. mapBindings fills a six-slot array using sViewsWithIds, and the second constructor
 * passes slots 1 to 5 to the parent. dirtyFlags records a pending rebind; invalidateAll sets it
 * and schedules executeBindings, which only clears it.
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

public class FragmentSpecimenOutConfirmBindingImpl extends FragmentSpecimenOutConfirmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices the constructor reads below.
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
     * -1 sets every bit, so work is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public FragmentSpecimenOutConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root at 0, five IDs at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSpecimenOutConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order, not slot order: bindings[3] (ll_bottom_bar) first, then
        // bindings[2], bindings[1], bindings[5] (tv_confirm) and bindings[4] (tv_rescan).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (CustomTitleBar) bindings[1]
            , (TextViewDrawable) bindings[5]
            , (TextViewDrawable) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag stores this binding on root for later
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set although no variable exists and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
