/*
 * Concrete binding for the sub-item row: it maps three child ids plus the root LinearLayout into
 * slots, hands them to the parent fields and runs an empty rebind that only clears a dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class LayoutInStockScanConfirmItemSubBindingImpl extends LayoutInStockScanConfirmItemSubBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_name_layout_in_stock_detail gets slot 1, tv_wait_in_stock_count slot 2 and
   * tv_this_in_stock_count slot 3; slot 0 stays for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_name_layout_in_stock_detail, 1);
    sViewsWithIds.put(R.id.tv_wait_in_stock_count, 2);
    sViewsWithIds.put(R.id.tv_this_in_stock_count, 3);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutInStockScanConfirmItemSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, one for the root and one per mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutInStockScanConfirmItemSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Because the parent lists the this-count before the wait-count, bindings[3] is passed before
    // bindings[2].
    super(bindingComponent, root, 0
        , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[3]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

  /**
   * Stores nothing and reports true for every id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Nothing is bound, so a rebind only marks the binding clean, making hasPendingBindings false
   * until the next invalidateAll.
   */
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
