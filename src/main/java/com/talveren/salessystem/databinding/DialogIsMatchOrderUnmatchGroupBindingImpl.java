/*
 * Concrete binding for the unmatch-group dialog. Its static tables let mapBindings fill a
 * seven-slot array: slot 0 is the FrameLayout root, slot 1 the parent ConstraintLayout holding the
 * include, slot 2 the bottom-bar binding, and slots 3 to 6 views found by id. The constructor
 * casts the slots into the base-class fields, registers the bottom bar as contained and marks
 * everything dirty. A dirty-flag word locked on this object tracks pending work, and
 * executeBindings clears it before running the bottom bar's bindings.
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

public class DialogIsMatchOrderUnmatchGroupBindingImpl extends DialogIsMatchOrderUnmatchGroupBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Bit 0x1 records a bottom-bar change and 0x2 a full invalidation; -1 sets every bit until
   * invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  static {
    // Seven slots match the count given to mapBindings; the include lives in slot 1 and its
    // binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"layout_is_match_order_bottom_bar"},
      new int[] {2},
      new int[] {R.layout.layout_is_match_order_bottom_bar});
    // Slots 3 to 6 are found through these ids; slots 0 and 1 are unlisted, and the constructor
    // resets their tags below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_dismiss, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_cancel, 5);
    sViewsWithIds.put(R.id.rv_product_list, 6);
  }

  public DialogIsMatchOrderUnmatchGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogIsMatchOrderUnmatchGroupBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A field count of 1 registers the bottom bar as local field 0, the one case onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (com.talveren.salessystem.weight.CustomTextView) bindings[4]
      , (android.view.View) bindings[3]
      );
    // The mapped parent and root get their tag reset to null; setRootTag then attaches this
    // binding to the root so a later bind on that view can reuse it.
    this.clParent.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.bottomBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so a pending bottom-bar bit is absorbed; the included bar is
        // invalidated as well before a rebind is requested.
        mDirtyFlags = 0x2L;
    }
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included bar also makes this binding report pending.
    if (bottomBar.hasPendingBindings()) {
        return true;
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
    // Only local field 0, the bottom bar, is watched; other ids return false and trigger no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBar((com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomBar(LayoutIsMatchOrderBottomBarBinding BottomBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's id for a whole-object change; other property ids from the bar
      // return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock before the bar executes means a change arriving during execution
      // leaves a new bit rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included bar follows the same lifecycle.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }
}
