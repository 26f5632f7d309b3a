/*
 * Concrete binding for the error toast layout, which declares no variables. mapBindings fills
 * three slots: the root at 0 and, through viewIds, the icon and message at 1 and 2. mDirtyFlags
 * carries only a refresh bit, which invalidateAll sets and executeBindings clears without writing
 * any view, so nothing in this class changes the views' contents.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public class ToastErrBindingImpl extends ToastErrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Ids map to array slots, iv_label to 1 and message to 2, matching the casts in the
        // constructor.
        viewIds.put(R.id.iv_label, 1);
        viewIds.put(R.id.message, 2);
    }

    /**
     * The root FrameLayout from slot 0; the parent class does not expose it.
     */
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ToastErrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public ToastErrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root's tag is cleared; the icon and message keep theirs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track.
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
        // Accepts every variable id without storing anything, so callers get true even for ids
        // this layout does not use.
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
            // With nothing to write, a pass only clears the flag, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
}
