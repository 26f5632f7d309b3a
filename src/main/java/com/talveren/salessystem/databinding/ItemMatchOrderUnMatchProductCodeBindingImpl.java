/*
 * Binds one product-code string to the text view at the root of the layout. setProductCode, or
 * setVariable with id 5, stores the code, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and writes the text when
 * bit 0x1 or 0x2 is set. invalidateAll sets bit 0x2, so a full refresh rewrites the text even if
 * the code is unchanged.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMatchOrderUnMatchProductCodeBindingImpl extends ItemMatchOrderUnMatchProductCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final com.evralio.library_base.widget.TextViewDrawable mboundView0;

  public ItemMatchOrderUnMatchProductCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects one view, the root, into slot 0 of the array that the other constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemMatchOrderUnMatchProductCodeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.evralio.library_base.widget.TextViewDrawable) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to write the text even before any code is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving only bit 0x2, which executeBindings still treats as a
        // reason to rewrite the text.
        mDirtyFlags = 0x2L;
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
    // Only id 5 is handled; any other id returns false and leaves the stored code unchanged.
    if (5 == variableId) {
      setProductCode((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductCode(@Nullable String Data) {
    this.mProductCode = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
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
      // Copying and zeroing the flags in one locked step means a concurrent setter either lands in
      // this pass or leaves a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productCode = mProductCode;
    // 0x3 joins the productCode bit and the invalidate bit. For example, after invalidateAll the
    // flags are 0x2, 0x2 & 0x3 is 2, so the text is set even when productCode is null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, productCode);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): productCode
      flag 1 (0x2L): null
    flag mapping end*/
}
