/*
 * Builds the concrete adapter_home_order_status binding. mapBindings fills 22 slots: slots 1 to 3
 * hold bindings of the included itam_work_sales_order_product layout, and slots 4 to 21 hold id'd
 * views; the private constructor then casts them into the parent constructor. The three included
 * bindings are observed as local fields 0 to 2, and each has its own dirty bit (0x1, 0x2, 0x4),
 * while 0x8 marks a full rebind of this binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all handle this binding's own state first and then walk
 * llProduct0, llProduct1 and llProduct2 in that order. onFieldChange marks this binding dirty when
 * a child reports a whole-binding change.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.BR;
import com.talveren.salessystem.R;

/**
 * Concrete binding of adapter_home_order_status; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class AdapterHomeOrderStatusBindingImpl extends AdapterHomeOrderStatusBinding {

  /**
   * Describes the three include tags under the root. Each entry pairs a layout name with its slot
   * (1, 2 or 3) and its layout id, and mapBindings uses this to create a child binding in that
   * slot instead of storing the raw view.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 22 is the total view slot count and must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    // The includes are direct children of the root (slot 0).
    sIncludes.setIncludes(0,
        new String[] {"itam_work_sales_order_product", "itam_work_sales_order_product", "itam_work_sales_order_product"},
        new int[] {1, 2, 3},
        new int[] {R.layout.itam_work_sales_order_product,
            R.layout.itam_work_sales_order_product,
            R.layout.itam_work_sales_order_product});
    // Id'd views take slots 4 to 21, after the three include slots. Each value must match the
    // index cast in the private constructor; for example, R.id.tv_phone maps to 15, and
    // bindings[15] is cast to TextViewDrawable.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_status, 4);
    sViewsWithIds.put(R.id.rl_bottom_menu, 5);
    sViewsWithIds.put(R.id.rv_item_list, 6);
    sViewsWithIds.put(R.id.tv_address, 7);
    sViewsWithIds.put(R.id.tv_address_des, 8);
    sViewsWithIds.put(R.id.tv_code, 9);
    sViewsWithIds.put(R.id.tv_code_des, 10);
    sViewsWithIds.put(R.id.tv_modify, 11);
    sViewsWithIds.put(R.id.tv_money, 12);
    sViewsWithIds.put(R.id.tv_name, 13);
    sViewsWithIds.put(R.id.tv_new, 14);
    sViewsWithIds.put(R.id.tv_phone, 15);
    sViewsWithIds.put(R.id.tv_right, 16);
    sViewsWithIds.put(R.id.tv_time, 17);
    sViewsWithIds.put(R.id.tv_time_desc, 18);
    sViewsWithIds.put(R.id.v_line, 19);
    sViewsWithIds.put(R.id.view_modify, 20);
    sViewsWithIds.put(R.id.view_right, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterHomeOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 21 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private AdapterHomeOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 3, one observed field per included binding, matching localFieldId 0
    // to 2 in onFieldChange. The first argument is bindings[4] rather than bindings[1] because the
    // parent constructor lists the ImageView before the three included bindings.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[1]
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[2]
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[11]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[12]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[15]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        );
    // Registers each included binding with this one as its container, so a rebind requested by a
    // child goes through this binding.
    setContainedBinding(this.llProduct0);
    setContainedBinding(this.llProduct1);
    setContainedBinding(this.llProduct2);
    // Slot 0 is the root LinearLayout; its mapping tag is cleared once the views are collected.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of that view returns this instance.
    setRootTag(root);
    // Runs only after the included bindings are registered, because invalidateAll calls into each
    // of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x8L;
    }
    // Each included binding is invalidated too, so a full rebind refreshes all three products. A
    // single requestRebind follows, after every flag is set.
    llProduct0.invalidateAll();
    llProduct1.invalidateAll();
    llProduct2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked outside the lock, and the first child with pending work ends the
    // check early.
    if (llProduct0.hasPendingBindings()) {
        return true;
    }
    if (llProduct1.hasPendingBindings()) {
        return true;
    }
    if (llProduct2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId identifies the included binding: 0, 1 and 2 stand for llProduct0 to llProduct2.
    // Any other id returns false and leaves the flags alone.
    switch (localFieldId) {
        case 0 :
            return onLlProduct0Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        case 1 :
            return onLlProduct1Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        case 2 :
            return onLlProduct2Changed((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
    }
    return false;
  }
  private boolean onLlProduct0Changed(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding LlProduct0, int fieldId) {
    // Only a whole-binding change (BR._all) sets the bit; for example, flags at 0 become 0x1, and
    // hasPendingBindings then returns true. Any other fieldId returns false without marking
    // anything.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onLlProduct1Changed(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding LlProduct1, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // The second product follows the same rule with bit 0x2; for example, flags of 0x1
                // become 0x3.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onLlProduct2Changed(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding LlProduct2, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // The third product uses bit 0x4, so the three children plus the full-rebind bit
                // 0x8 occupy the low four bits without overlap.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded to every included binding, so each child observes against the same
    // lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    llProduct0.setLifecycleOwner(lifecycleOwner);
    llProduct1.setLifecycleOwner(lifecycleOwner);
    llProduct2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the children run. The layout has no expressions of its own,
      // so the remaining work is the three executeBindingsOn calls.
      mDirtyFlags = 0;
    }
    executeBindingsOn(llProduct0);
    executeBindingsOn(llProduct1);
    executeBindingsOn(llProduct2);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
