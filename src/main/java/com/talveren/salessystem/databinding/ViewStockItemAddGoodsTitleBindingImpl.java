/*
 * Implements the add-goods title binding. It maps the inflated tree into an array of views, keeps
 * a dirty-flag word, and on each scheduled pass copies the content string into the title text
 * view. setContent and invalidateAll set bits and ask for a rebind; executeBindings reads and
 * clears the bits under the object lock and applies the text if either bit was set. No observable
 * fields are tracked, so onFieldChange always returns false.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewStockItemAddGoodsTitleBindingImpl extends ViewStockItemAddGoodsTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression, mapped to their slots in the bindings array:
   * the goods info view to slot 2 and the add-shop image to slot 3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_goods_info, 2);
    sViewsWithIds.put(R.id.iv_add_shop, 3);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a content change and bit 0x2 a full rebind; the starting value is overwritten by
   * invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ViewStockItemAddGoodsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root layout, 1 the title text, and 2 and 3 the id-mapped views listed
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ViewStockItemAddGoodsTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Leaves flag 0x2 set so the first pass writes the title even if setContent is never called,
    // applying null content in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, from setContent or invalidateAll, counts as pending until executeBindings
        // clears the word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is accepted; any other id returns false so the caller knows this layout
    // has no such variable. A non-String value for id 14 throws ClassCastException at the cast.
    if (14 == variableId) {
      setContent((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners under the same id 14 that setVariable accepts, then requests a rebind so
    // executeBindings applies the new text.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and resetting the word under the lock means a setContent arriving during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    // Mask 0x3 covers both flags: right after the constructor the word is 0x2, and a setContent
    // before the pass makes it 0x3; either way the result is non-zero and the text is set.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, content);
    }
  }
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
