/*
 * Abstract binding for the edit-store-location layout. It holds nine non-null views: a submit
 * control, the toolbar, address and area fields with their labels, an error-tip text, a name text
 * and a divider. The constructor receives them in a fixed parameter order and copies each into its
 * field. The static inflate overloads without a component add DataBindingUtil's default component
 * and forward to those that call inflateInternal with R.layout.activity_edit_store_loc. bind wraps
 * an already inflated view through the same layout id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.evralio.library_base.widget.TitleBar;

public abstract class ActivityEditStoreLocBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView btnSubmit;

  @NonNull
  public final TitleBar clToolbar;

  @NonNull
  public final TextViewDrawable tdAddress;

  @NonNull
  public final TextViewDrawable tdArea;

  @NonNull
  public final MediumTextView tvAddressK;

  @NonNull
  public final MediumTextView tvAreaK;

  @NonNull
  public final MediumTextView tvEditStoreErrorTips;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final View viewDividerArea;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. A subclass passing
   * views positionally must follow this sequence, or views get stored in the wrong fields.
   */
  public ActivityEditStoreLocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumTextView btnSubmit, TitleBar clToolbar,
      TextViewDrawable tdAddress, TextViewDrawable tdArea, MediumTextView tvAddressK,
      MediumTextView tvAreaK, MediumTextView tvEditStoreErrorTips, MediumTextView tvName,
      View viewDividerArea) {
    // The base class receives the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clToolbar = clToolbar;
    this.tdAddress = tdAddress;
    this.tdArea = tdArea;
    this.tvAddressK = tvAddressK;
    this.tvAreaK = tvAreaK;
    this.tvEditStoreErrorTips = tvEditStoreErrorTips;
    this.tvName = tvName;
    this.viewDividerArea = viewDividerArea;
  }

  @NonNull
  public static ActivityEditStoreLocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStoreLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false leave the returned root unattached.
    return ViewDataBinding.<ActivityEditStoreLocBinding>inflateInternal(inflater, R.layout.activity_edit_store_loc, null, false, component);
  }

  @NonNull
  public static ActivityEditStoreLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditStoreLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityEditStoreLocBinding>inflateInternal(inflater, R.layout.activity_edit_store_loc, root, attachToRoot, component);
  }

  public static ActivityEditStoreLocBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditStoreLocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_edit_store_loc.
    return (ActivityEditStoreLocBinding)bind(component, view, R.layout.activity_edit_store_loc);
  }
}
