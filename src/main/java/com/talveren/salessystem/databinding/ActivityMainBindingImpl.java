/*
 * Builds the concrete activity_main binding. mapBindings collects the root and the twenty id'd
 * views into a 21-slot array, and the private constructor casts each slot into the parent
 * constructor. The layout declares no variables and observes no fields, so the only state is
 * mDirtyFlags. invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings just clears it. Every access to the flags happens inside synchronized(this), so
 * these methods see each other's writes even when they run on different threads.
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
 * Concrete binding of activity_main; the slot numbers below are fixed by sIncludes and
 * sViewsWithIds, and the layout holds no expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The key is the view id from R.id and the value is its slot in the bindings array. Each value
    // must equal the index the private constructor casts for that view; for example,
    // R.id.handle_button maps to 2, and bindings[2] becomes handleButton.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 1);
    sViewsWithIds.put(R.id.handle_button, 2);
    sViewsWithIds.put(R.id.mine_icon, 3);
    sViewsWithIds.put(R.id.mine_tab, 4);
    sViewsWithIds.put(R.id.mine_text, 5);
    sViewsWithIds.put(R.id.msg_content_layout, 6);
    sViewsWithIds.put(R.id.msg_icon, 7);
    sViewsWithIds.put(R.id.msg_text, 8);
    sViewsWithIds.put(R.id.normal_msg_layout, 9);
    sViewsWithIds.put(R.id.promotion_icon, 10);
    sViewsWithIds.put(R.id.promotion_tab, 11);
    sViewsWithIds.put(R.id.promotion_text, 12);
    sViewsWithIds.put(R.id.special_msg_background, 13);
    sViewsWithIds.put(R.id.special_msg_content, 14);
    sViewsWithIds.put(R.id.special_msg_layout, 15);
    sViewsWithIds.put(R.id.special_msg_title, 16);
    sViewsWithIds.put(R.id.top_msg_layout, 17);
    sViewsWithIds.put(R.id.work_icon, 18);
    sViewsWithIds.put(R.id.work_tab, 19);
    sViewsWithIds.put(R.id.work_text, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root; slots 1 to 20 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed. The casts must follow
    // the parent constructor's parameter order, which here matches slot order 1 to 20.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    // Slot 0 holds the root LinearLayout; clearing its tag removes the layout marker used while
    // the views were mapped.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns
    // this instance.
    setRootTag(root);
    // Leaves the binding dirty with a rebind requested, so executeBindings runs once before the
    // flags settle at 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L marks a full rebind; no variable is declared in this layout.
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock and after the flag is set, so a rebind that runs at once already
    // sees the dirty bit.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views; clearing the flags is what makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
