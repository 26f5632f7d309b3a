/*
 * Binds a layout whose root is a ConstraintLayout with six id-tagged child views, and which has no
 * bound variables or expressions. The static id table gives each view a slot. mapBindings fills an
 * array of views by those slots, and the second constructor passes the slots to the parent in its
 * parameter order. invalidateAll sets a single dirty flag and executeBindings clears it;
 * executeBindings has no expressions to evaluate, so a rebind only resets the flag.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivityAddReposSuccessBindingImpl extends ActivityAddReposSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so these ids use slots 1 to 6. For example, btn_start_init
        // takes slot 6, and that slot is the first Button passed to super.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.td_repos_name, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.btn_to_main_single, 4);
        sViewsWithIds.put(R.id.btn_to_main_left, 5);
        sViewsWithIds.put(R.id.btn_start_init, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddReposSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six ids in sViewsWithIds. It must grow if an id
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAddReposSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, so no mapping marker is left on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it. The flag stays nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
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
            // Only resets the flag; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
