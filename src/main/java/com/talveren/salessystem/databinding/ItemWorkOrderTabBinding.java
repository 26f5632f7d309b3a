/*
 * Declares the holder for the item_work_order_tab layout: two CustomTextView references plus the
 * bindable count and title strings shown in them. The setters are left abstract for the concrete
 * subclass, which stores the value, marks it dirty and schedules a rebind, while the getters only
 * read the stored fields. The static bind and inflate overloads mirror each other, fill in the
 * default component where none is given and resolve the binding through
 * R.layout.item_work_order_tab.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemWorkOrderTabBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView countView;

  @NonNull
  public final CustomTextView titleView;

  /**
   * Public and read during the rebind step; assigning it directly instead of through setCount
   * stores the value but marks nothing dirty, so the view keeps its old text until another change
   * forces a rebind.
   */
  @Bindable
  public String count;

  @Bindable
  public String title;

  public ItemWorkOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = tvCount;
    this.titleView = tvTitle;
  }

  /**
   * The subclass also raises a property-change notice for count, so observers of this binding
   * learn of the new value.
   */
  public abstract void setCount(@Nullable String Count);

  @Nullable
  public String getCount() {
    return count;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public static ItemWorkOrderTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemWorkOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkOrderTabBinding)bind(component, view, R.layout.item_work_order_tab);
  }

  @NonNull
  public static ItemWorkOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWorkOrderTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_order_tab, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemWorkOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is unattached and its root layout params are not resolved
    // against any container.
    return (ItemWorkOrderTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_work_order_tab, null, false, component);
  }
}
