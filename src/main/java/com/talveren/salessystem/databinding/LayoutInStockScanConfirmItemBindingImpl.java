/*
 * Concrete binding for the scan-confirm item row: it maps nine child view ids plus the root
 * FrameLayout into slots, casts each slot to its field type and passes them up to the parent. No
 * variables or observable fields are bound, so its rebind cycle only sets and clears a dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutInStockScanConfirmItemBindingImpl extends LayoutInStockScanConfirmItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array; slots 1 to 9 are taken here,
   * leaving slot 0 for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_gift, 1);
    sViewsWithIds.put(R.id.tv_name_layout_in_stock_detail, 2);
    sViewsWithIds.put(R.id.ll_category_layout_in_stock_detail, 3);
    sViewsWithIds.put(R.id.tv_category_layout_in_stock_detail, 4);
    sViewsWithIds.put(R.id.tv_ined_need_in, 5);
    sViewsWithIds.put(R.id.tv_wait_in_stock_count, 6);
    sViewsWithIds.put(R.id.tv_this_in_stock_count, 7);
    sViewsWithIds.put(R.id.v_line_layout_in_stock_detail, 8);
    sViewsWithIds.put(R.id.ll_sub_item, 9);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutInStockScanConfirmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, the root at 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public LayoutInStockScanConfirmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the table: for example tv_wait_in_stock_count is stored in slot 6
    // and tv_this_in_stock_count in slot 7, so bindings[7] goes to the this-count parameter and
    // bindings[6] to the wait-count one.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[7]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[6]
        , (com.evralio.library_base.widget.DashLine) bindings[8]
        );
    // The root FrameLayout is kept only here, since the parent class has no field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
