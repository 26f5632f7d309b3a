/*
 * Concrete binding for the scan layout: the root FrameLayout sits in slot 0 and the included
 * layout_scan_common binding in slot 1. That child is tracked as local field 0, so a change it
 * reports sets bit 0 of mDirtyFlags, while invalidateAll uses bit 1. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to scanCommon, keeping parent and child in
 * step.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;

public class ActivityBaseScanBindingImpl extends ActivityBaseScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final FrameLayout mboundView0;
  public long mDirtyFlags;

  public ActivityBaseScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots, the root and the included binding, and the latter is placed by the
    // sIncludes entry built in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityBaseScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (LayoutScanCommonBinding)bindings[1]);
    this.mDirtyFlags = -1L;
    // Registers scanCommon as a child binding of this one.
    this.setContainedBinding(this.scanCommon);
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.scanCommon.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    // The parent's own flags are checked first; if they are 0 the answer comes from the child, so
    // a clean parent still reports pending work while scanCommon is dirty.
    return this.scanCommon.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
    case 0:
      return this.onChangeScanCommon((LayoutScanCommonBinding)object, fieldId);
    default:
      return false;
    }
  }

  public final boolean onChangeScanCommon(LayoutScanCommonBinding ScanCommon, int fieldId) {
    // Only fieldId 0 marks this binding dirty. For example, after invalidateAll the flags are 2;
    // this ORs in 1, giving 3, until executeBindings resets them to 0.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.scanCommon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }

    // Runs the child's pending bindings after the parent's flags are cleared.
    executeBindingsOn(this.scanCommon);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, new String[]{"layout_scan_common"}, new int[]{1}, new int[]{R.layout.layout_scan_common});
    sViewsWithIds = null;
  }
}
