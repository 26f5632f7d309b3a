/*
 * Concrete binding for fragment_repository_init_detail that locates its views by ID and has no
 * variables or expressions. The first constructor walks the view tree into a three-slot array, and
 * the second hands slots 1 and 2 to the parent's fields. dirtyFlags tracks whether a rebind is
 * pending, and executeBindings has nothing to update, so it only clears that flag.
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

public class FragmentRepositoryInitDetailBindingImpl extends FragmentRepositoryInitDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the array slot mapBindings fills for that ID and must match the index the
        // constructor reads.
        sViewsWithIds.put(R.id.ll_loadView, 1);
        sViewsWithIds.put(R.id.rv_product_detail, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so a rebind counts as pending from the start.
     */
    public long dirtyFlags = -1L;
    public FragmentRepositoryInitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: slot 0 for the root plus one for each ID in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRepositoryInitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root; setRootTag then stores this binding on root so
        // it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; requestRebind schedules
                // executeBindings instead of running it here.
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
        // The layout has no variables, yet every id is reported as set and the value is discarded.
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
            this.dirtyFlags = 0;
        }
    }
}
