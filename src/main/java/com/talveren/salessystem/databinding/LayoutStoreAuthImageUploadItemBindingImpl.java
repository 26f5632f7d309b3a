/*
 * Builds the binding for layout_store_auth_image_upload_item, a layout with no id'd children.
 * mapBindings fills a one-slot array holding only the root FrameLayout, which becomes the parent's
 * flRoot. No variables or observed fields exist, so binding is a dirty flag set by the constructor
 * and invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Concrete binding of layout_store_auth_image_upload_item; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class LayoutStoreAuthImageUploadItemBindingImpl extends LayoutStoreAuthImageUploadItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view besides the root needs a slot.
    sViewsWithIds = null;
  }

  public LayoutStoreAuthImageUploadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; there are no other slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutStoreAuthImageUploadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root, so flRoot and the root view are one object.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        );
    // The root is a field of its own; clearing its tag keeps the layout tag off the view.
    this.flRoot.setTag(null);
    // Links this binding to flRoot, which is the root.
    setRootTag(root);
    // Last, after flRoot is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x1L;
    }
    // Queues executeBindings via the base class.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Set bits mean a rebind is due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    // Every id is accepted and discarded.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag; flRoot is not modified.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
