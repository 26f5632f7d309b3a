/*
 * Concrete binding for the expand/collapse button layout, which declares no variables. mapBindings
 * puts the root and the tb_expand toggle into two slots, and mDirtyFlags keeps only a refresh bit.
 * invalidateAll sets that bit and requests a rebind, and executeBindings just clears it because
 * there are no values to write.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public class LayoutExpandButtonBindingImpl extends LayoutExpandButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Maps the toggle's id to slot 1 so mapBindings can place it; slot 0 is the root.
        viewIds.put(R.id.tb_expand, 1);
    }

    public long mDirtyFlags = -1L;

    public LayoutExpandButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the toggle at 1, matching the casts in the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public LayoutExpandButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ToggleButton) bindings[1]
                , (LinearLayout) bindings[0]
        );
        // Only the root's tag is cleared here; the toggle's tag is left as it is.
        this.expandCollapseButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is checked, so this returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, which makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
