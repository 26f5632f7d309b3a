/*
 * Concrete binding for the search result layout. A static table maps thirteen view ids to slots 1
 * to 13, and mapBindings fills a 14-slot array from the root view. The second constructor hands
 * those slots to the parent in its parameter order and keeps slot 0 as the root LinearLayout. No
 * variables or observed fields are bound, so the dirty flag only records whether a rebind was
 * requested. invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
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

public class ActivityCommonSearchResultBindingImpl extends ActivityCommonSearchResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and the casts in the constructor
        // must use the same positions. For example, et_search sits in slot 4 and is cast to
        // EditText for searchInput.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title_back, 1);
        sViewsWithIds.put(R.id.iv_title_back, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.fl_search, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.srlRefresh, 8);
        sViewsWithIds.put(R.id.rvList, 9);
        sViewsWithIds.put(R.id.llEmpty, 10);
        sViewsWithIds.put(R.id.iv_empty, 11);
        sViewsWithIds.put(R.id.tvEmptyTip, 12);
        sViewsWithIds.put(R.id.llLoadsir, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityCommonSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers the 13 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityCommonSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.evralio.library_base.widget.TimeOutRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can tag the root view with this
        // binding, which lets the base class find the binding from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of the flag with 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and any nonzero value makes
                // hasPendingBindings return true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There is nothing to push into views, so executing the bindings only clears the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
