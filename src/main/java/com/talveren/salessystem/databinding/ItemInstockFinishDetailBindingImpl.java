/*
 * Builds the binding for item_instock_finish_detail. One walk of the inflated tree fills a
 * four-slot array with the root LinearLayout and three id'd views (a LinearLayout, a RecyclerView
 * and a TextView), which are passed to the parent in slot order. No variables or observed fields
 * are declared, so the bind cycle reduces to a dirty flag: the constructor and invalidateAll set
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Concrete binding of item_instock_finish_detail; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class ItemInstockFinishDetailBindingImpl extends ItemInstockFinishDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot must equal the bindings index cast in the private constructor; for example,
    // rv_in_stock_finish_detail at 2 is read as a RecyclerView.
    sViewsWithIds.put(R.id.ll_in_stock_time, 1);
    sViewsWithIds.put(R.id.rv_in_stock_finish_detail, 2);
    sViewsWithIds.put(R.id.tv_in_stock_time, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Length 4 is the highest slot, 3, plus one.
   */
  public ItemInstockFinishDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 3 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInstockFinishDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the base watches no observable fields, matching onFieldChange.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last, so the rebind it schedules sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; the flag stays set until then.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Nonzero means the scheduled rebind has not yet run.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    // Any variable id is reported as accepted and discarded.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is reset and no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
