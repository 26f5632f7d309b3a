/*
 * Concrete binding for item_stock_init_store that copies the data string into tvItemValue. setData
 * stores the value, sets dirty bit 0x1, notifies observers of property 5 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and sets the text when either
 * 0x1 or the invalidate bit 0x2 is present. The constructor calls invalidateAll, so the first pass
 * writes the text, which is null if setData has not been called.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStockInitStoreBindingImpl extends ItemStockInitStoreBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, both views are found by the tags they carry in the layout, and the
    // constructor then clears those tags. This gives the root at index 0 and the text view at
    // index 1.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ItemStockInitStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemStockInitStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talveren.salessystem.weight.MediumTextView) bindings[1]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvItemValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask used by executeBindings, so a full invalidate rewrites the
        // text even without a setData.
        mDirtyFlags = 0x2L;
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
    // Only id 5 is accepted. A value that is not a String throws ClassCastException in the cast,
    // and other ids return false.
    if (5 == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and clear it, so a
      // bit set during a pass is not wiped out.
      mDirtyFlags |= 0x1L;
    }
    // Observers are told after mData has been assigned, so any read they make sees the new value.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed in one locked step, so a setData arriving mid-pass leaves
      // a fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    // With 0x1 after setData, 0x1 & 0x3 gives 0x1 and the text is set. With 0x2 after
    // invalidateAll, 0x2 & 0x3 gives 0x2 and the text is also set. With 0 the view is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemValue, data);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
