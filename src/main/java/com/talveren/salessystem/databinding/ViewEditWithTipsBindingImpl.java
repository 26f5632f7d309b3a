/*
 * Collects the views of view_edit_with_tips from an inflated root and forwards them to the
 * parent's typed fields. sViewsWithIds maps ids to slots, mapBindings returns the slot array, and
 * the constructor casts each slot by position. The layout has no variables or observed fields, so
 * binding passes only clear the dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewEditWithTipsBindingImpl extends ViewEditWithTipsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root ConstraintLayout, which becomes rlBubbleContainer, so ids
    // start at 1.
    sViewsWithIds.put(R.id.et_input, 1);
    sViewsWithIds.put(R.id.iv_close_eye, 2);
    sViewsWithIds.put(R.id.view_click_close_eye, 3);
    sViewsWithIds.put(R.id.iv_clear, 4);
    sViewsWithIds.put(R.id.view_click_clear, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
    sViewsWithIds.put(R.id.tv_error_tips, 7);
  }

  // alternate constructor
  public ViewEditWithTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 8 entries: the root plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ViewEditWithTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. The casts follow the table; for example, slot 1 is et_input,
    // cast to PasteEditText, and slot 4 is iv_clear, the first ImageView parameter.
    super(bindingComponent, root, 0
        , (com.talveren.salessystem.weight.PasteEditText) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        );
    this.rlBubbleContainer.setTag(null);
    // Stores this binding on the root view after the root's tag has been cleared just above.
    setRootTag(root);
    // Sets the flags from all ones to 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested after the synchronized write, so the lock guards only the flag.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so the pass resets the flags. hasPendingBindings is
    // false until invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
