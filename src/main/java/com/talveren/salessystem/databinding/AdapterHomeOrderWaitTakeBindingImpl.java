/*
 * Builds the concrete adapter_home_order_wait_take binding. mapBindings fills 14 slots: slots 1 to
 * 3 hold bindings of the included product layout, and slots 4 to 13 hold id'd views, all cast into
 * the parent constructor in slot order. The three product bindings are observed as local fields 0
 * to 2 with dirty bits 0x1, 0x2 and 0x4, and 0x8 marks a full rebind of this row. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handle this binding's own flags first,
 * then visit firstProduct, secondProduct and thirdProduct in that order. All flag access is
 * guarded by synchronized(this).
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
 * Concrete binding of adapter_home_order_wait_take; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class AdapterHomeOrderWaitTakeBindingImpl extends AdapterHomeOrderWaitTakeBinding {

  /**
   * Lists the three include tags under the root with their slots 1 to 3 and layout ids, so
   * mapBindings places a child binding in each of those slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 14 is the total view slot count and must match the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The includes are direct children of the root (slot 0).
    sIncludes.setIncludes(0,
        new String[] {"itam_work_sales_order_product", "itam_work_sales_order_product", "itam_work_sales_order_product"},
        new int[] {1, 2, 3},
        new int[] {R.layout.itam_work_sales_order_product,
            R.layout.itam_work_sales_order_product,
            R.layout.itam_work_sales_order_product});
    // Id'd views fill slots 4 to 13. For example, R.id.tv_third_party_tag maps to 11, which the
    // constructor casts to TextView and the parent stores as thirdPartyTag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvItemList, 4);
    sViewsWithIds.put(R.id.tvAddress, 5);
    sViewsWithIds.put(R.id.tvCode, 6);
    sViewsWithIds.put(R.id.tvMoney, 7);
    sViewsWithIds.put(R.id.tvName, 8);
    sViewsWithIds.put(R.id.tvNew, 9);
    sViewsWithIds.put(R.id.tvPhone, 10);
    sViewsWithIds.put(R.id.tv_third_party_tag, 11);
    sViewsWithIds.put(R.id.tvTime, 12);
    sViewsWithIds.put(R.id.vLine, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterHomeOrderWaitTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 13 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private AdapterHomeOrderWaitTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 3, one per product binding, matching localFieldId 0 to 2 in
    // onFieldChange. Here slot order and parameter order coincide, from bindings[1] to
    // bindings[13].
    super(bindingComponent, root, 3
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[1]
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[2]
        , (com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        );
    // Makes this binding the container of each product binding, so rebinds requested by a product
    // go through this row.
    setContainedBinding(this.firstProduct);
    setContainedBinding(this.secondProduct);
    setContainedBinding(this.thirdProduct);
    // Slot 0 is the root LinearLayout; its mapping tag is cleared after the views are collected.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on that view finds this instance.
    setRootTag(root);
    // Must follow setContainedBinding, because invalidateAll also invalidates the three product
    // bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x8L;
    }
    // Invalidating the children means a full rebind also refreshes every product; requestRebind is
    // called once, after all of them.
    firstProduct.invalidateAll();
    secondProduct.invalidateAll();
    thirdProduct.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked outside the lock, and the first one with pending work returns true.
    if (firstProduct.hasPendingBindings()) {
        return true;
    }
    if (secondProduct.hasPendingBindings()) {
        return true;
    }
    if (thirdProduct.hasPendingBindings()) {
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
    // localFieldId 0, 1 and 2 select the first, second and third product; any other id returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onFirstProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        case 1 :
            return onSecondProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
        case 2 :
            return onThirdProductChanged((com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFirstProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding FirstProduct, int fieldId) {
    // Only BR._all sets the bit; for example, flags at 0 become 0x1, so hasPendingBindings reports
    // true. Other field ids return false and leave the flags unchanged.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onSecondProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding SecondProduct, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // Bit 0x2 belongs to the second product; for example, flags of 0x1 become 0x3
                // after this.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onThirdProductChanged(com.talveren.salessystem.databinding.ItamWorkSalesOrderProductBinding ThirdProduct, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                // Bit 0x4 belongs to the third product, which leaves 0x8 free for the full-rebind
                // mark.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to the three product bindings, so they observe against the same lifecycle
    // as the row.
    super.setLifecycleOwner(lifecycleOwner);
    firstProduct.setLifecycleOwner(lifecycleOwner);
    secondProduct.setLifecycleOwner(lifecycleOwner);
    thirdProduct.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The row's own flags are cleared first; with no expressions in this layout, the remaining
      // work is running each product binding.
      mDirtyFlags = 0;
    }
    executeBindingsOn(firstProduct);
    executeBindingsOn(secondProduct);
    executeBindingsOn(thirdProduct);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
