/*
 * Supplies the concrete binding for item_work_order_tab, copying the count and title strings into
 * their text views when a rebind runs. Setters record a bit in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose bits were set. The constructor clears the views' tags and calls
 * invalidateAll, so the first rebind writes both texts even if neither setter was called.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemWorkOrderTabBindingImpl extends ItemWorkOrderTabBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ItemWorkOrderTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no includes and no id map, mapBindings fills the three slots only from the layout's
    // tagged views: slot 0 is the root, slot 1 the title view and slot 2 the count view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemWorkOrderTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.talveren.salessystem.weight.CustomTextView) bindings[2]
      , (com.talveren.salessystem.weight.CustomTextView) bindings[1]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x4 falls inside both masks used in executeBindings, 0x6 and 0x5, so both text
        // views are rewritten.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 19 and 4 are the property ids of title and count
    if (19 == variableId) {
        setTitle((java.lang.String) variable);
    } else if (4 == variableId) {
        setCount((java.lang.String) variable);
    } else {
        return false;
    }
    return true;
  }

  @Override
  public void setCount(@Nullable java.lang.String Count) {
    this.count = Count;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = null;
    java.lang.String count = null;

    title = this.title;
    count = this.count;

    // Example: after setCount alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the count text is
    // set, while 0x2 & 0x5 is zero, so the title is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, count);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): count
      flag 2 (0x4L): null
    flag mapping end*/
}
