/*
 * Builds the binding for item_instock_detail. A single walk of the inflated tree fills a ten-slot
 * array: the root LinearLayout in slot 0 and nine id'd views in slots 1 to 9, including a
 * RecyclerView, three CustomTextViews and a plain View. These are passed in slot order to the
 * parent constructor. No variables or observed fields exist, so binding only sets and clears a
 * dirty flag: set by the constructor and invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings.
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
 * Concrete binding of item_instock_detail; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class ItemInstockDetailBindingImpl extends ItemInstockDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 go to ids in name order and line_layout_in_stock_detail takes slot 9; each
    // number must match the bindings index cast below.
    sViewsWithIds.put(R.id.ll_group_num2, 1);
    sViewsWithIds.put(R.id.rv_sub_layout_in_stock_detail, 2);
    sViewsWithIds.put(R.id.tv_group_actual_num1, 3);
    sViewsWithIds.put(R.id.tv_group_actual_num2, 4);
    sViewsWithIds.put(R.id.tv_group_category, 5);
    sViewsWithIds.put(R.id.tv_group_name, 6);
    sViewsWithIds.put(R.id.tv_group_num1_type_name, 7);
    sViewsWithIds.put(R.id.tv_group_num2_type_name, 8);
    sViewsWithIds.put(R.id.line_layout_in_stock_detail, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * The array length 10 is the highest slot, 9, plus one.
   */
  public ItemInstockDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 9 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemInstockDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are by slot: bindings[2] must be a RecyclerView and bindings[9] any View; a layout
    // view whose type disagrees makes this throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so the requested rebind finds all nine child views assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings; hasPendingBindings stays true until it runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit means pending.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    // Every id is accepted though nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all executeBindings does; none of the nine views is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
