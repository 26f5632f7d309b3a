/*
 * Concrete binding for the scan-count layout: it maps seven child ids and the root LinearLayout
 * into slots, casts them into the parent's fields, and keeps a rebind cycle that only tracks a
 * dirty flag, since no variables are bound.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutInStockScanConfirmScanCountBindingImpl extends LayoutInStockScanConfirmScanCountBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 follow the order of the puts; for example ll_location_err is slot 6 and
   * tv_location_err_count is slot 7.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_re_scan_top, 1);
    sViewsWithIds.put(R.id.ll_match_group, 2);
    sViewsWithIds.put(R.id.tv_match_count, 3);
    sViewsWithIds.put(R.id.ll_un_match, 4);
    sViewsWithIds.put(R.id.tv_un_match_count, 5);
    sViewsWithIds.put(R.id.ll_location_err, 6);
    sViewsWithIds.put(R.id.tv_location_err_count, 7);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutInStockScanConfirmScanCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, the root at 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LayoutInStockScanConfirmScanCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: bindings[6], [2] and [4] fill
    // the three layouts, and [7], [3], [1] and [5] fill the four counts.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[5]
        );
    // The root LinearLayout is only reachable through this field.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Marks bit 0 dirty and schedules executeBindings through requestRebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Read under the same lock that invalidateAll and executeBindings use when they write the flags.
   */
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
