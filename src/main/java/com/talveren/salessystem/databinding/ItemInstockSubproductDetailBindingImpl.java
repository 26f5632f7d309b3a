/*
 * Builds the binding for item_instock_subproduct_detail. A single walk of the inflated tree fills
 * a nine-slot array: the root LinearLayout at 0 and eight id'd views at 1 to 8, among them an
 * ImageView, a FlexboxLayout and two CustomTextViews. These go to the parent constructor in slot
 * order. Lacking variables and observed fields, binding just maintains a dirty flag set by the
 * constructor and invalidateAll, cleared by executeBindings and reported by hasPendingBindings.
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
 * Concrete binding of item_instock_subproduct_detail; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class ItemInstockSubproductDetailBindingImpl extends ItemInstockSubproductDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run in id-name order and must match the casts below; tl_code at 3 is read as a
    // FlexboxLayout.
    sViewsWithIds.put(R.id.iv_code_msg, 1);
    sViewsWithIds.put(R.id.ll_code_head, 2);
    sViewsWithIds.put(R.id.tl_code, 3);
    sViewsWithIds.put(R.id.tv_code_head, 4);
    sViewsWithIds.put(R.id.tv_code_msg, 5);
    sViewsWithIds.put(R.id.tv_sub_product_name, 6);
    sViewsWithIds.put(R.id.tv_sub_product_num, 7);
    sViewsWithIds.put(R.id.tv_sub_product_num_type_name, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Length 9 covers slots 0 through 8.
   */
  public ItemInstockSubproductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 8 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemInstockSubproductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose layout type differs from its cast, such as a non-ImageView at iv_code_msg,
    // makes construction throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.flexbox.FlexboxLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's plain tag; setRootTag then associates this binding with the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called once all fields are set, so the scheduled rebind sees them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x1L;
    }
    // Hands the pending rebind to the base, which later calls executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Set bits mean a rebind is owed.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    // Accepts every id without keeping a value.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so there is never a change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag; the eight views keep whatever the caller set on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
