/*
 * Concrete binding for the product-match layout, in which the root FrameLayout itself is the
 * container. No variables or observable fields are bound, so its only state is mDirtyFlags:
 * invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings clears it.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBaseProductMatchBindingImpl extends ActivityBaseProductMatchBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1, with all bits set, and is read and written only inside synchronized(this)
   * blocks.
   */
  public long mDirtyFlags;

  public ActivityBaseProductMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Both lookup tables are null, so of the single slot only index 0, the root view, is filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ActivityBaseProductMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
    this.mDirtyFlags = -1L;
    this.container.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flag is all a rebind does.
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
}
