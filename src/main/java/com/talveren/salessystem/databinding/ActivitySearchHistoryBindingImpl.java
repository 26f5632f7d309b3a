/*
 * Maps the search history layout into its binding. The static table places the title bar, the tag
 * title and the tag flow layout in slots 1 to 3, and slot 0 is the LinearLayout root. The
 * constructor turns slot 1 into a LayoutSearchTitleBarBinding by binding that view, casts the
 * other slots directly, and passes them in the parent constructor's order rather than slot order.
 * The dirty-flag methods share one lock-guarded long. executeBindings only clears it, because no
 * variables exist.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes stays null, yet the title bar is still reached: its root view is listed by id
        // in slot 1 and wrapped by hand in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_tag_title, 2);
        sViewsWithIds.put(R.id.tag_layout, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 4, which covers the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the parent's order: tagLayout from slot 3, titleBar from slot 1 and
        // tvTagTitle from slot 2. If slot 1 is empty, titleBar becomes null instead of failing
        // inside bind.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (bindings[1] != null) ? com.talveren.salessystem.databinding.LayoutSearchTitleBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind so that the all-ones flag is reset to a known state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the instance lock because requestRebind may lead
                // executeBindings to run later on another call path.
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
            // With nothing to evaluate, clearing the flag finishes the bind and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
