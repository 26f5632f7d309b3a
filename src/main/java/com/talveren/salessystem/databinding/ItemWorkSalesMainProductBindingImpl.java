/*
 * Provides the concrete binding for item_work_sales_main_product, which has no variables of its
 * own and mainly keeps its nested sub-item binding in step. Static tables tell mapBindings where
 * each view lands among ten slots, and the constructor hands those slots to the parent constructor
 * and makes the nested binding a contained one. Invalidation, pending checks and the lifecycle
 * owner are passed down to the nested binding. executeBindings clears its own flags and then runs
 * the nested binding's pending work.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;

public class ItemWorkSalesMainProductBindingImpl extends ItemWorkSalesMainProductBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ten entries match the slot count given to mapBindings; the include rule says the view at
    // slot 0 holds an include tagged layout_suit_product_sub_item, whose binding is stored in slot
    // 1.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"layout_suit_product_sub_item"},
      new int[] {1},
      new int[] {com.talveren.salessystem.R.layout.layout_suit_product_sub_item});
    sViewsWithIds = new SparseIntArray();
    // Views found by id go to slots 2 through 9, which the constructor reads back positionally
    // when calling the parent constructor.
    sViewsWithIds.put(R.id.cl_main_product, 2);
    sViewsWithIds.put(R.id.ll_name1, 3);
    sViewsWithIds.put(R.id.tv_giveaway_tag, 4);
    sViewsWithIds.put(R.id.tvItemTitle1, 5);
    sViewsWithIds.put(R.id.tvItemMoney1, 6);
    sViewsWithIds.put(R.id.ivItem1, 7);
    sViewsWithIds.put(R.id.tvItemMoney1_right, 8);
    sViewsWithIds.put(R.id.tvItemCount1, 9);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemWorkSalesMainProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemWorkSalesMainProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (android.widget.ImageView) bindings[7]
      , (LayoutSuitProductSubItemBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[9]
      , (com.talveren.salessystem.weight.CustomTextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (com.talveren.salessystem.weight.CustomTextView) bindings[5]
      );
    // Registers this binding as the container of the nested one before invalidateAll runs below.
    setContainedBinding(this.subProductBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well means the first rebind, and any forced one, also
    // refreshes the sub-item views.
    subProductBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after the lock is released: own flags first, then the nested binding, so a pending
    // change in either one counts.
    if (subProductBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    subProductBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSubProduct((LayoutSuitProductSubItemBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSubProduct(LayoutSuitProductSubItemBinding SubProduct, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Setting bit 0x1 keeps hasPendingBindings true, and returning true tells the caller the
          // change was accepted so a rebind follows.
          mDirtyFlags |= 0x1L;
      }
      return true;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(subProductBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): subProduct
      flag 1 (0x2L): null
    flag mapping end*/
}
