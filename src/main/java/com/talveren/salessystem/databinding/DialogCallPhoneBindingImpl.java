/*
 * Concrete binding for dialog_call_phone: it maps the inflated tree into four slots, with the root
 * LinearLayout at 0 and the three views with ids at 1 to 3, and passes them to the abstract
 * parent. The layout has no variables and no observed fields. Its only state is mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the object's
 * lock.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class DialogCallPhoneBindingImpl extends DialogCallPhoneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // A null sIncludes tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor's indices: fl_call goes to slot 1, tv_copy
        // to slot 2 and tv_cancel to slot 3.
        sViewsWithIds.put(R.id.fl_call, 1);
        sViewsWithIds.put(R.id.tv_copy, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public DialogCallPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogCallPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is consistent with onFieldChange returning
        // false for every call.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it marks a pass as pending, and executeBindings
                // clears it.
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

    // No variables are declared in this layout.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
