/*
 * Binds the fragment_data tree, which has ten views with ids. mapBindings walks the root once into
 * an eleven-slot array: slot 0 holds the root, and slots 1 to 10 hold iv_head through tv_usertype
 * in the order listed. The private constructor casts each slot to its view type and passes them
 * positionally to the superclass. No variables or expressions are bound, so the other methods only
 * set, clear and report the dirty flag that drives the rebind cycle.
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
 * Concrete binding of fragment_data; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class FragmentDataBindingImpl extends FragmentDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.srl_home, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.tv_agreement, 4);
    sViewsWithIds.put(R.id.tv_login_out, 5);
    sViewsWithIds.put(R.id.tv_privacy, 6);
    sViewsWithIds.put(R.id.tv_shop_name, 7);
    sViewsWithIds.put(R.id.tv_shopowner, 8);
    sViewsWithIds.put(R.id.tv_username, 9);
    // Ten ids here plus the root give the array size of 11 used by the public constructor; the two
    // must change together.
    sViewsWithIds.put(R.id.tv_usertype, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 10 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ImageView, slot 2 to SmartRefreshLayout and slots 3 to 10 to TextView; a
    // view of another type under one of these ids makes the constructor throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root tag is cleared first and then set to this binding, so a later binding lookup on the
    // root finds this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared in this layout.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call, since no observable field is registered (local field count 0),
    // so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The lock matches invalidateAll and hasPendingBindings, so a flag raised on another thread
      // is not half-read while it is cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
