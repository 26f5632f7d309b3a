/*
 * Builds the view references for view_edit_with_bubble from an inflated root and passes them up to
 * the parent's typed fields. sViewsWithIds assigns each id a slot, mapBindings returns the views
 * in those slots, and the constructor casts the slots by position. There are no variables and no
 * observed fields, so each binding pass just clears a single dirty bit.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewEditWithBubbleBindingImpl extends ViewEditWithBubbleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root view, which becomes flBubbleContainer.
    sViewsWithIds.put(R.id.rl_edit_container, 1);
    sViewsWithIds.put(R.id.et_bubble, 2);
    sViewsWithIds.put(R.id.ll_bubble, 3);
    sViewsWithIds.put(R.id.bl_bubble, 4);
    sViewsWithIds.put(R.id.tv_unit, 5);
    sViewsWithIds.put(R.id.view_place_holder, 6);
    sViewsWithIds.put(R.id.tv_lable, 7);
  }

  // alternate constructor
  public ViewEditWithBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 covers the root in slot 0 plus the seven listed ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ViewEditWithBubbleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, since nothing is observed. For example, slot 4 is bl_bubble and
    // fills the BubbleLayout parameter; a wrong slot number would fail the cast at runtime.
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
    // Stores this binding on the root view after the root's tag was cleared just above.
    setRootTag(root);
    // Lowers the all-ones initial flag value to 0x1 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the synchronized block covers only the flag write.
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
    // There is nothing to bind, so the pass resets the flags. hasPendingBindings then reports
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
