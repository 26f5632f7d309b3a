/*
 * Concrete binding for fragment_address. The constructor gathers the root LinearLayout and the two
 * id-bearing views into a three-slot array, then marks itself dirty. Because the layout binds no
 * variables or observable fields, a rebind only clears the dirty flags.
 */
package com.talveren.address.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.address.R;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the bindings array: 1 is the title and 2 the list, and slot 0 is left for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAddressTitle, 1);
    sViewsWithIds.put(R.id.rvAddress, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag string that the mapper reads; setRootTag then records this binding on
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Any nonzero value reports pending bindings until executeBindings
        // resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
