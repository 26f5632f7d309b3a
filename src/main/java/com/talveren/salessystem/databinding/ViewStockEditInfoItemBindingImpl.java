/*
 * Concrete row binding built from an array of root views, the first of which becomes the
 * base-class root. mapBindings fills ten slots: slot 0 is the root LinearLayout, slots 1 and 2 are
 * views found through binding tags rather than the id table, and slots 3 to 9 come from the ids
 * below. With no variables, its dirty flag only records that a first bind is pending.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public class ViewStockEditInfoItemBindingImpl extends ViewStockEditInfoItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvTitleTip, 4);
    sViewsWithIds.put(R.id.etSelectContent, 5);
    sViewsWithIds.put(R.id.tvSelectContent, 6);
    sViewsWithIds.put(R.id.tvPleaseSelect, 7);
    sViewsWithIds.put(R.id.flArrow, 8);
    sViewsWithIds.put(R.id.ivArrow, 9);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Works on a View array: mapBindings scans every root, and only roots[0] is passed on as the
   * base-class root.
   */
  public ViewStockEditInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
  }
  public ViewStockEditInfoItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that the layout gave to the views in slots 1 and 2 and to the root once they
    // have been mapped.
    this.contentEdit.setTag(null);
    this.selectLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags every root in the array with this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Reports success for any id without storing a value, because this layout declares no
    // variables.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
