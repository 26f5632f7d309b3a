/*
 * Binds the repository list screen's layout to typed view fields. The static table gives each
 * identified view a slot in the bindings array: the toolbar, the refreshing list and the to-top
 * image take slots 1 to 3, and the root ConstraintLayout takes slot 0. The constructor casts those
 * slots into the parent's fields and then marks the binding dirty. The dirty-flag methods share
 * one long that is guarded by the instance lock. The layout declares no variables or observed
 * fields, so executeBindings only clears the flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityRepositoryListBindingImpl extends ActivityRepositoryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an index in the array that mapBindings fills, and that index must match
        // the cast in the constructor. For example, rv_repository_list maps to 2, and bindings[2]
        // becomes the RefreshRecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 1);
        sViewsWithIds.put(R.id.rv_repository_list, 2);
        sViewsWithIds.put(R.id.iv_to_top, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRepositoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root at slot 0 plus the three identified views. If an id
        // is added to the table without raising this count, its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityRepositoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.evralio.library_base.widget.smartrv.RefreshRecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root view itself, which mapBindings finds without an id. Its tag is
        // cleared once it has been placed in the array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the same lock that hasPendingBindings and
                // executeBindings use. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, the field initializer leaves every bit
            // set. This check therefore already reports true at that point.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There are no expressions to evaluate, so clearing the flag completes the bind.
            // Afterwards hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
