/*
 * Concrete binding for activity_modify_password: it maps six views and the root ConstraintLayout
 * out of the inflated tree. Because executeBindings updates no view, a rebind only clears the
 * dirty flags. The constructor maps the views, clears the root's tag, records the root and marks a
 * full rebind pending. mDirtyFlags, guarded by synchronized(this), is the state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditWithTips;
import com.evralio.library_base.widget.TitleBar;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 1 to 6 follow the order of these ids, and slot 0 holds the root; the constructor below
    // reads each slot back with the matching cast.
    viewIdMap.put(R.id.tb_title_modify_pass, 1);
    viewIdMap.put(R.id.ewt_old_password, 2);
    viewIdMap.put(R.id.ewt_new_password, 3);
    viewIdMap.put(R.id.ewt_new_again_password, 4);
    viewIdMap.put(R.id.tv_modify_rules, 5);
    viewIdMap.put(R.id.tv_confirm_modify, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array: the root plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  public ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (ewt_new_again_password) comes first because the base constructor takes its views in
    // alphabetical field order, not slot order.
    super(bindingComponent, root, 0
        , (EditWithTips) bindings[4]
        , (EditWithTips) bindings[3]
        , (EditWithTips) bindings[2]
        , (TitleBar) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was found by its tag, so the tag is reset once mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the all-ones starting value, so hasPendingBindings reports true
        // until executeBindings sets the flags to 0.
        mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
