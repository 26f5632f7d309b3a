/*
 * Concrete binding for the stock-query layout. A static table maps nineteen view ids to slots 1 to
 * 19 of a 20-element array, which mapBindings fills from the root. The private constructor passes
 * those slots to the parent's fields in the parent's parameter order. The layout has no variables
 * or expressions, so the dirty flags only track whether a rebind is pending, and executeBindings
 * clears them without touching any view.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evralio.library_base.widget.ImmerseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityStockQueryBindingImpl extends ActivityStockQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Each entry maps an R.id to its slot; slot 0 is not in the table because it holds the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talveren.salessystem.R.id.titleBar, 1);
        sViewsWithIds.put(com.talveren.salessystem.R.id.vLine, 2);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llSearch, 3);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llSearchEdit, 4);
        sViewsWithIds.put(com.talveren.salessystem.R.id.etSearch, 5);
        sViewsWithIds.put(com.talveren.salessystem.R.id.ivClear, 6);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvStockSelected, 7);
        sViewsWithIds.put(com.talveren.salessystem.R.id.vLine2, 8);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvTitle, 9);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvCount, 10);
        sViewsWithIds.put(com.talveren.salessystem.R.id.srlRefresh, 11);
        sViewsWithIds.put(com.talveren.salessystem.R.id.rvList, 12);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llEmpty, 13);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvEmptyTip, 14);
        sViewsWithIds.put(com.talveren.salessystem.R.id.llScreen, 15);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvStoreHouse, 16);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvReset, 17);
        sViewsWithIds.put(com.talveren.salessystem.R.id.tvCheck, 18);
        sViewsWithIds.put(com.talveren.salessystem.R.id.vShadow, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStockQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots means the root plus the nineteen ids in sViewsWithIds; a table entry whose
        // index is 20 or higher would not fit this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStockQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the casts follow the parent's parameter order and not slot order,
        // for example bindings[5] (etSearch) comes first and becomes searchInput, and bindings[13]
        // (llEmpty) becomes emptyLayout.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[11]
            , (ImmerseTitleBar) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (View) bindings[2]
            , (View) bindings[8]
            , (View) bindings[19]
            );
        // Slot 0 is the root view, kept here as a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because no variables need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the same lock as the writes, so it sees the latest value set by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever schedules a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind; resetting to 0 makes hasPendingBindings report false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
