/*
 * Connects the inflated out-stock edit layout to typed view fields and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill an eight-slot array from the root. Slot 0
 * holds the root RelativeLayout and slots 1 to 7 hold the ids in sViewsWithIds. The private
 * constructor casts each slot into the superclass fields. The setters store the checked and
 * inputText values, but executeBindings only clears mDirtyFlags, so no view is written from those
 * values.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talveren.salessystem.R;

public class ActivityEditOutStockBindingImpl extends ActivityEditOutStockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its slot in the bindings array. The private
        // constructor's casts depend on these numbers: btnConfirm at 7 is cast to Button, for
        // example, so a change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.srlList, 2);
        sViewsWithIds.put(R.id.editStockHeader, 3);
        sViewsWithIds.put(R.id.addBtn, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.flBottom, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityEditOutStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root plus the seven mapped ids. A null sIncludes means no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditOutStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talveren.salessystem.weight.StockAddGoodsBtn) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.talveren.salessystem.weight.EditStockHeader) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.evralio.library_base.widget.ImmerseTitleBar) bindings[1]
            );
        // Slot 0 is the root itself. Its tag is cleared before setRootTag attaches this binding to
        // the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits with 0x4, and any nonzero value makes
                // hasPendingBindings return true.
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
        // An unknown id returns false. A value of the wrong type fails in the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 6: checked, 15: inputText
        if (6 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean IsShowAddBtn) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mChecked.
        this.mChecked = IsShowAddBtn;
    }
    @Override
    public void setInputText(@Nullable java.lang.String TitleGoods) {
        this.mInputText = TitleGoods;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind step. hasPendingBindings then stays false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
