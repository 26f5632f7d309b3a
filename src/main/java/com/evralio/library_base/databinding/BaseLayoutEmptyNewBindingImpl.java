/*
 * Binds the empty-state layout through the data binding runtime. The public constructor has
 * mapBindings gather the root and two child views into a three-slot array. The second constructor
 * passes the image and text views to the base class and keeps the root LinearLayout itself. There
 * are no variables or expressions, so the dirty-flag cycle of invalidateAll, hasPendingBindings
 * and executeBindings only sets and clears one bit, always under the instance lock.
 */
package com.evralio.library_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evralio.library_base.R;

public class BaseLayoutEmptyNewBindingImpl extends BaseLayoutEmptyNewBinding {

    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // Child view ids mapped to their index in the bindings array
    static {
        // These indexes must match the casts in the three-argument constructor: slot 1 is read as
        // an ImageView, slot 2 as a TextView, and slot 0 holds the root.
        viewIndexes.put(R.id.empty_hint_iv, 1);
        viewIndexes.put(R.id.empty_hint_tv, 2);
    }

    /**
     * Starts at -1 so that every bit reads as dirty until the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public BaseLayoutEmptyNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root at index 0 plus the two ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIndexes));
    }

    public BaseLayoutEmptyNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            // There is no view to update, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }
}
