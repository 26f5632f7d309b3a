/*
 * Abstract data-binding class for the activity_edit_out_stock layout: it exposes seven view fields
 * and two bindable values, mInputText and mChecked. Each static inflate and bind route goes
 * through ViewDataBinding with the default component unless the caller passes one, so the object
 * returned is whatever ViewDataBinding builds for this layout, cast to this type. The getters only
 * read the fields; setting the values is left to the abstract setters, which a subclass must
 * provide.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.EditStockHeader;
import com.talveren.salessystem.weight.StockAddGoodsBtn;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEditOutStockBinding extends ViewDataBinding {
  @NonNull
  public final StockAddGoodsBtn addGoodsButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditStockHeader editStockHeader;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImmerseTitleBar titleBar;

  /**
   * Read back by getInputText. It changes only through the abstract setInputText, so its null and
   * change handling is up to the subclass.
   */
  @Bindable
  public String mInputText;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and getChecked returns it
   * unchanged without unboxing.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the seven
   * views. Subclasses call this with views already taken from the layout.
   */
  public ActivityEditOutStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockAddGoodsBtn addGoodsButton, Button confirmButton, EditStockHeader editStockHeader,
      FrameLayout bottomFrame, RecyclerView recyclerList, SmartRefreshLayout refreshLayout,
      ImmerseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoodsButton = addGoodsButton;
    this.confirmButton = confirmButton;
    this.editStockHeader = editStockHeader;
    this.bottomFrame = bottomFrame;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so this class itself never sets mInputText. Each concrete binding decides how the
   * new value is stored and shown.
   */
  public abstract void setInputText(@Nullable String inputText);

  @Nullable
  public String getInputText() {
    return mInputText;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ActivityEditOutStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same component chosen by the three-argument
    // overload and by bind(View).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout by its id and returns a generic binding,
    // so this cast assumes the binding built for activity_edit_out_stock is this type.
    return (ActivityEditOutStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_out_stock, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditOutStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but with no parent and no attaching.
    return (ActivityEditOutStockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_out_stock, null, false, component);
  }

  public static ActivityEditOutStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditOutStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, so the view passed in must be the
    // root of an activity_edit_out_stock tree for the cast to hold.
    return (ActivityEditOutStockBinding)bind(component, view, R.layout.activity_edit_out_stock);
  }
}
