/*
 * Finds the views of view_edit_with_bubble_big once and hands them to the parent's typed fields.
 * The static sViewsWithIds table maps each view id to a slot, mapBindings fills an array of those
 * slots from the root, and the constructor casts each slot into the matching parameter. The layout
 * declares no variables and no observed fields, so a binding pass only clears the dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewEditWithBubbleBigBindingImpl extends ViewEditWithBubbleBigBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is not listed because it holds the root itself, which the constructor passes as
    // flBubbleContainer.
    sViewsWithIds.put(R.id.rl_edit_container, 1);
    sViewsWithIds.put(R.id.et_bubble, 2);
    sViewsWithIds.put(R.id.ll_bubble, 3);
    sViewsWithIds.put(R.id.bl_bubble, 4);
    sViewsWithIds.put(R.id.tv_unit, 5);
    sViewsWithIds.put(R.id.view_place_holder, 6);
    sViewsWithIds.put(R.id.tv_lable, 7);
  }

  // alternate constructor
  public ViewEditWithBubbleBigBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: slot 0 for the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ViewEditWithBubbleBigBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each cast must match its slot; for
    // example, slot 2 comes from et_bubble and goes to the EditText parameter.
    super(bindingComponent, root, 0
        , (com.talveren.salessystem.weight.BubbleLayout) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        );
    this.flBubbleContainer.setTag(null);
    // Records this binding on the root view after its own tag has been cleared on the previous
    // line.
    setRootTag(root);
    // The field initializer leaves every bit set, so this call lowers the flags to the single bit
    // 0x1 and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Requested outside the lock, so the scheduling is not held under this binding's monitor.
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
    // There are no expressions to evaluate, so the pass only resets the flags to 0. After that,
    // hasPendingBindings returns false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
