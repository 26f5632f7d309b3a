/*
 * Gathers the views of view_edit_with_bubble_old from an inflated root and passes them to the
 * parent's typed fields. Its slot numbering differs from the other bubble layouts, so the
 * constructor's casts use different indices for the same fields. With no variables or observed
 * fields, a binding pass just clears the dirty flag.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewEditWithBubbleOldBindingImpl extends ViewEditWithBubbleOldBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot order follows this layout's own id table, for example ll_bubble at 1 and et_bubble
    // at 6. Slot 0 is the root.
    sViewsWithIds.put(R.id.ll_bubble, 1);
    sViewsWithIds.put(R.id.bl_bubble, 2);
    sViewsWithIds.put(R.id.tv_unit, 3);
    sViewsWithIds.put(R.id.view_place_holder, 4);
    sViewsWithIds.put(R.id.rl_edit_container, 5);
    sViewsWithIds.put(R.id.et_bubble, 6);
    sViewsWithIds.put(R.id.tv_lable, 7);
  }

  // alternate constructor
  public ViewEditWithBubbleOldBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 and the seven ids above at 1 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  public ViewEditWithBubbleOldBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0. The indices must match the table above; for example, the
    // EditText parameter reads slot 6 here, whereas the other bubble bindings read slot 2.
    super(bindingComponent, root, 0
        , (com.talveren.salessystem.weight.BubbleLayout) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.talveren.salessystem.weight.CustomTextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.flBubbleContainer.setTag(null);
    // Ties this binding to the root view, after the root's tag has been cleared on the line above.
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request happens after the flag write, outside the lock.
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
    // With no expressions in the layout, the pass is reduced to resetting the flags, so
    // hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
