/*
 * Concrete binding for item_stock_init_store_new that writes the data string into its
 * TextViewDrawable. setData stores the string, sets dirty bit 0x1, notifies observers of property
 * 5 and requests a rebind. executeBindings swaps the flags for zero under the lock and sets the
 * text when 0x1 or the invalidate bit 0x2 is set. The constructor ends with invalidateAll, so the
 * first pass always writes the current value, which may be null.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemStockInitStoreNewBindingImpl extends ItemStockInitStoreNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is used, so both views are located by their layout tags, which the constructor
    // clears afterwards. The root lands at index 0 and the text view at index 1.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ItemStockInitStoreNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemStockInitStoreNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evralio.library_base.widget.TextViewDrawable) bindings[1]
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
        // 0x2 lies inside the 0x3 mask checked in executeBindings, so invalidating alone is enough
        // to rewrite the text.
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
    // Only variable id 5 maps to data. A value that is not a String fails the cast with
    // ClassCastException, and any other id yields false.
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
      // The bit is set under the same lock that executeBindings holds when reading and clearing
      // the flags, so neither side overwrites the other.
      mDirtyFlags |= 0x1L;
    }
    // mData is assigned before observers are notified, so they read the new string.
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
      // The flags are read and reset in one locked step, so an update arriving during a pass sets
      // a new bit and causes another pass.
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;

    // For example, flags 0x1 after setData give 0x1 & 0x3 = 0x1 and the text is set, flags 0x2
    // after invalidateAll give 0x2 and the text is set, and 0 skips the update.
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
