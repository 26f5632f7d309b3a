/*
 * Shows an UnMatchOrderProduct's name and count text in two text views and keeps a nested
 * code-list binding in step with it. mDirtyFlags records why a rebind is due: 0x1 when the nested
 * binding reports field 0, 0x2 when the model is set, and 0x4 for a full invalidation.
 * executeBindings takes and clears the bits under the object lock, rewrites both texts when 0x2 or
 * 0x4 is set, and then runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the nested binding, so the pair acts as one.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct;

public class ItemMatchOrderUnMatchSingleBindingImpl extends ItemMatchOrderUnMatchSingleBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four bound slots in total; the include sits under the root at index 0 and fills slot 3,
    // where the constructor reads the nested binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_match_order_un_match_code_list"},
            new int[] {3},
            new int[] {R.layout.layout_match_order_un_match_code_list});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final com.evralio.library_base.widget.TextViewDrawable mboundView1;
  @NonNull
  public final com.evralio.library_base.widget.TextViewDrawable mboundView2;

  public ItemMatchOrderUnMatchSingleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills four slots: 0 is the root LinearLayout, 1 and 2 are the text views and 3
    // is the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemMatchOrderUnMatchSingleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved for the nested binding, which onFieldChange receives as local
    // field 0.
    super(bindingComponent, root, 1
        , (com.talveren.salessystem.databinding.LayoutMatchOrderUnMatchCodeListBinding) bindings[3]
        );
    // Links the nested binding to this one as its contained child.
    setContainedBinding(this.codeListBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.evralio.library_base.widget.TextViewDrawable) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.evralio.library_base.widget.TextViewDrawable) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidates the nested binding too, so a full refresh also redraws the code list.
    codeListBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (codeListBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 5 is handled; any other id returns false without touching the model.
    if (5 == variableId) {
      setViewModel((UnMatchOrderProduct) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable UnMatchOrderProduct Data) {
    this.mViewModel = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the nested binding the same lifecycle owner as this binding.
    codeListBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCodeList((com.talveren.salessystem.databinding.LayoutMatchOrderUnMatchCodeListBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCodeList(com.talveren.salessystem.databinding.LayoutMatchOrderUnMatchCodeListBinding LayoutBarcode, int fieldId) {
    // Only field id 0 of the nested binding sets bit 0x1 and is reported as handled; other ids
    // return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.talveren.salessystem.ui.instock.viewmodel.UnMatchOrderProduct viewModel = mViewModel;
    java.lang.String viewModelCountText = null;
    java.lang.String viewModelName2 = null;

    // 0x6 joins the model bit and the invalidate bit, so bit 0x1 alone does not reread the model.
    // Example: a nested change leaves flags at 0x1, 0x1 & 0x6 is 0, and the texts stay as they
    // are.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model both strings stay null and are written to the two text views as null.
        if (viewModel != null) {
          // read viewModel.countText
          viewModelCountText = viewModel.getCountText();
          // read viewModel.name2
          viewModelName2 = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountText);
    }
    // Runs on every pass whatever bits were set, so the nested binding's pending changes are
    // carried out here.
    executeBindingsOn(codeListBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): codeList
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
