/*
 * Concrete binding for the scan-detail dialog. Its static tables tell mapBindings how to fill a
 * six-slot array from the inflated tree: slot 0 is the root, slot 1 the content frame, slot 2 the
 * included bottom bar, and slots 3 to 5 views found by id. The constructor casts those slots into
 * the base-class fields, registers the bottom bar as a contained binding and marks everything
 * dirty. A dirty-flag word, locked on this object, records pending work; executeBindings clears it
 * and forwards to the bottom bar.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;

public class DialogIsMatchOrderScanDetailBindingImpl extends DialogIsMatchOrderScanDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the bottom bar and 0x2 a full invalidation; the starting
   * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  static {
    // Six slots match the count passed to mapBindings; the include sits inside slot 1 and its
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"layout_is_match_order_bottom_bar"},
      new int[] {2},
      new int[] {R.layout.layout_is_match_order_bottom_bar});
    // Slots 3 to 5 are resolved through these ids; slots 0 and 1 are not listed and are handled by
    // the constructor's tag clearing below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.rv_product_list, 5);
  }

  public DialogIsMatchOrderScanDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogIsMatchOrderScanDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A field count of 1 makes the bottom bar local field 0, matching the single case in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) bindings[2]
      , (android.widget.FrameLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (com.talveren.salessystem.weight.CustomTextView) bindings[3]
      );
    // After mapping, the tag on the frame and the root is reset to null; setRootTag then tags the
    // root with this binding so a later bind on the same view can find it.
    this.flContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.bottomBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bottom-bar bit is absorbed into the full
        // invalidation; the included bar is invalidated too before a rebind is scheduled.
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
    // Work pending in the included bar also counts, so a check here covers changes at either
    // level.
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
    // Only local field 0, the bottom bar, is observed; any other id returns false, which requests
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeBottomBar((com.talveren.salessystem.databinding.LayoutIsMatchOrderBottomBarBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBottomBar(LayoutIsMatchOrderBottomBarBinding BottomBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the library's id for a change to the whole object; any other property id
      // from the bar returns false.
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
      // Flags are cleared under the lock before the bar executes, so a change reported during
      // execution sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included bar observes the same lifecycle as this binding.
    bottomBar.setLifecycleOwner(lifecycleOwner);
  }
}
