/*
 * Concrete binding for activity_confirm_in_stock. A static table places four view ids in slots 1
 * to 4 of the array that mapBindings builds, and slot 0 holds the root LinearLayout. The
 * constructor casts each slot to the matching view field of the parent. setVariable sends numeric
 * variable ids to the two typed setters, which store each value in the parent's fields.
 * invalidateAll sets the dirty flag, hasPendingBindings reads it, and executeBindings clears it
 * under the instance lock and does nothing else.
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

public class ActivityConfirmInStockBindingImpl extends ActivityConfirmInStockBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.srlList, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityConfirmInStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers the four id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmInStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.evralio.library_base.widget.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 0x4 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for ids 8 and 20. Any other id leaves both fields untouched and
        // returns false, so a caller can tell that the variable was not accepted. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (8 == variableId) {
            setIsShowAddBtn((Boolean) variable);
        }
        else if (20 == variableId) {
            setTitleGoods((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowAddBtn(@Nullable Boolean IsShowAddBtn) {
        // Stores the value in the parent's field, where getIsShowAddBtn reads it.
        this.isShowAddBtn = IsShowAddBtn;
    }

    @Override
    public void setTitleGoods(@Nullable String TitleGoods) {
        this.titleGoods = TitleGoods;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole of execution here, and afterwards hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
