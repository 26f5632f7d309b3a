/*
 * Concrete binding for the wait-in single row. It locates the layout's views and mirrors four
 * ProductInfo strings into four text views, using a two-bit dirty mask to defer the work. setItem
 * and invalidateAll raise a bit and request a rebind. executeBindings then swaps the mask to zero
 * under the object lock and rewrites the texts if either bit was set.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

import adapter.ProductInfo;

public class ItemInStockDetailWaitInSingleBindingImpl extends ItemInStockDetailWaitInSingleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_group_num1_typeName, 5);
    // Slots 5 and 6 of the bindings array are filled by looking these ids up, because they carry
    // no expression.
    sViewsWithIds.put(R.id.ll_group_num2, 6);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView firstValueText;
  @NonNull
  public final TextView secondValueText;

  public ItemInStockDetailWaitInSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7-slot array holds the root at 0, the four views with expressions at 1 to 4, and the two
    // id-located views at 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemInStockDetailWaitInSingleBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The positions must match mapBindings: groupNum2Layout 6, groupCategoryText 2,
    // groupNum1TypeNameText 5 and subProductNameText 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Removes the marker tags placed on the views with expressions, now that they are mapped to
    // fields.
    this.rootLayout.setTag(null);
    this.firstValueText = (android.widget.TextView) bindings[3];
    this.firstValueText.setTag(null);
    this.secondValueText = (android.widget.TextView) bindings[4];
    this.secondValueText.setTag(null);
    this.groupCategoryText.setTag(null);
    this.subProductNameText.setTag(null);
    setRootTag(root);
    // Makes the first pass fill all text views even when no item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value; 0x2 still satisfies the 0x3 test
        // that follows.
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
    // Only id 5 is handled, and anything else returns false without touching the binding.
    if (5 == variableId) {
      setItem((ProductInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ProductInfo Data) {
    this.mItem = Data;
    synchronized(this) {
      // Example: from a mask of 0 this gives 0x1, and 0x1 & 0x3 is nonzero, so the next pass
      // rewrites the four texts.
      mDirtyFlags |= 0x1L;
    }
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
      // Reading and zeroing together under the lock keeps any bit set by a later setItem for the
      // next pass.
      mDirtyFlags = 0;
    }
    final ProductInfo item = mItem;
    java.lang.String itemCategoryAlt = null;
    java.lang.String itemShouldInCountAlt = null;
    java.lang.String itemNameAlt = null;
    java.lang.String itemWaitInCountAlt = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null before they are applied.
                if (item != null) {
                    // read item.categoryAlt
                    itemCategoryAlt = item.getCategory();
                    // read item.shouldInCountAlt
                    itemShouldInCountAlt = item.getShouldInCount();
                    // read item.nameAlt
                    itemNameAlt = item.getName();
                    // read item.waitInCountAlt
                    itemWaitInCountAlt = item.getWaitInCount();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to subProductNameText here, while the other three strings go to the
            // same roles as in the group row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, itemShouldInCountAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, itemWaitInCountAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCategoryText, itemCategoryAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subProductNameText, itemNameAlt);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
