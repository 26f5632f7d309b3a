/*
 * Concrete binding for the wait-in group row. It locates the layout's views, copies four string
 * fields of a ProductInfo into four text views, and tracks pending work in a two-bit dirty mask.
 * setItem or invalidateAll sets a bit and requests a rebind. executeBindings later takes and
 * clears the mask under the object lock and redraws the texts when either bit is set.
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

public class ItemInStockDetailWaitInGroupBindingImpl extends ItemInStockDetailWaitInGroupBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without binding expressions are found by resource id and placed at the given index of
    // the bindings array, here slots 5, 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_group_num1_typeName, 5);
    sViewsWithIds.put(R.id.ll_group_num2, 6);
    sViewsWithIds.put(R.id.ll_child, 7);
  }
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView firstValueText;
  @NonNull
  public final TextView secondValueText;

  public ItemInStockDetailWaitInGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 8-slot array from the tree under root: slot 0 is the root, slots 1 to 4
    // are the views carrying expressions, and slots 5 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemInStockDetailWaitInGroupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The index order matters: llChild is slot 7, groupNum2Layout 6, groupCategoryText 2,
    // groupNameText 1 and groupNum1TypeNameText 5, so a wrong index would cast the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the marker tags that mapBindings used to find each view with an expression; the views
    // located by id carry none, so they are left alone.
    this.rootLayout.setTag(null);
    this.firstValueText = (android.widget.TextView) bindings[3];
    this.firstValueText.setTag(null);
    this.secondValueText = (android.widget.TextView) bindings[4];
    this.secondValueText.setTag(null);
    this.groupCategoryText.setTag(null);
    this.groupNameText.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings fills every text view even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing discards the all-ones start value and any earlier bits, and
        // 0x2 alone still passes the 0x3 test in executeBindings.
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
    // Only variable id 5 is recognised. Any other id returns false and leaves the binding
    // unchanged, and a value that is not a ProductInfo fails the cast.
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
      // Example: once invalidateAll has been consumed the mask is 0 and this sets it to 0x1. The
      // next executeBindings then sees 0x1 & 0x3 = 1 and rewrites all four texts.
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
      // Copying and clearing happen in one locked step, so a bit that a concurrent setItem sets
      // after this point is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ProductInfo item = mItem;
    java.lang.String itemCategoryAlt = null;
    java.lang.String itemShouldInCountAlt = null;
    java.lang.String itemNameAlt = null;
    java.lang.String itemWaitInCountAlt = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null, and the text views are set from
                // those null values.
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
    // This tests the same mask as the read above, so texts are written only in the pass that read
    // them: shouldInCount goes to firstValueText, waitInCount to secondValueText, and category and
    // name go to the group labels.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstValueText, itemShouldInCountAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondValueText, itemWaitInCountAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCategoryText, itemCategoryAlt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, itemNameAlt);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
