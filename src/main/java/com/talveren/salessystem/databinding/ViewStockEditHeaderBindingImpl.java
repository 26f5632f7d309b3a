/*
 * Concrete header binding: mapBindings fills a 12-slot array in which slot 0 is the root
 * LinearLayout, slot 1 the included title binding and slots 2 to 11 the item views with ids. The
 * title string reaches the included binding only in executeBindings, which runs on a rebind after
 * setTitleOrder or invalidateAll has set dirty bits. Changes reported by the included binding
 * arrive through onFieldChange as local field 0 and set their own bit.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;

public class ViewStockEditHeaderBindingImpl extends ViewStockEditHeaderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits under slot 0, the root, and its binding is stored in slot 1; 12 is the
    // total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"view_stock_item_common_title"},
            new int[] {1},
            new int[] { R.layout.view_stock_item_common_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.select1, 2);
    sViewsWithIds.put(R.id.select2, 3);
    sViewsWithIds.put(R.id.select3, 4);
    sViewsWithIds.put(R.id.select_project_code, 5);
    sViewsWithIds.put(R.id.select_project_name, 6);
    sViewsWithIds.put(R.id.select4, 7);
    sViewsWithIds.put(R.id.select5, 8);
    sViewsWithIds.put(R.id.select6, 9);
    sViewsWithIds.put(R.id.select7, 10);
    sViewsWithIds.put(R.id.input1, 11);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ViewStockEditHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ViewStockEditHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, here only the included binding. Slots are not
    // in argument order: input1 comes from slot 11 and select4 from slot 7.
    super(bindingComponent, root, 1
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[11]
        , (com.talveren.salessystem.databinding.ViewStockItemCommonTitleBinding) bindings[1]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[2]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[3]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[4]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[7]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[8]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[9]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[10]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[5]
        , (com.talveren.salessystem.weight.StockEditInfoItemView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the child binding so its changes route back here and its bindings run together
    // with this one.
    setContainedBinding(this.orderCommonTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit; it makes the next executeBindings push titleOrder even
        // when that value has not changed.
        mDirtyFlags = 0x4L;
    }
    orderCommonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (orderCommonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 21 is the id this binding uses for titleOrder; any other id returns false, and a value that
    // is not a String fails the cast.
    if (21 == variableId) {
      setTitleOrder((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleOrder(@Nullable String TitleOrder) {
    this.titleOrder = TitleOrder;
    synchronized(this) {
      // Bit 0x2 marks titleOrder; OR keeps any pending invalidate-all bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    orderCommonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeOrderCommonTitle((com.talveren.salessystem.databinding.ViewStockItemCommonTitleBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeOrderCommonTitle(ViewStockItemCommonTitleBinding OrderCommonTitle, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
              // Only a whole-object change sets bit 0x1; any specific property id of the child
              // returns false and sets nothing.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means setters called during this pass set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleOrder = this.titleOrder;
    // Mask 0x6 covers titleOrder and invalidate-all: flags of 0x4 give 0x4 and push the text,
    // while a child-only change of 0x1 gives 0 and skips it.
    if ((dirtyFlags & 0x6L) != 0) {
        this.orderCommonTitle.setContent(titleOrder);
    }
    // Runs even when no bit was set here, so the child's own pending changes are still flushed.
    executeBindingsOn(orderCommonTitle);
  }
  // dirty flags: 0x1L orderCommonTitle, 0x2L titleOrder, 0x4L invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
