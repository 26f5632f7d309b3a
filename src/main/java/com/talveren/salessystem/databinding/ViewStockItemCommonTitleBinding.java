/*
 * Exposes the single title text view and the bindable title string of the common stock title
 * layout. Static factories inflate that layout or bind an existing view of it. All factories route
 * into the data-binding library, which creates the concrete subclass. setContent is left abstract
 * so that subclass can flag the change and refresh the title on its next binding pass, and
 * overloads without a component argument use the library default.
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

public abstract class ViewStockItemCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  /**
   * Holds the value last passed to setContent; it is null until then and is returned as is by
   * getContent.
   */
  @Bindable
  public String mContent;

  /**
   * The title view is looked up before construction; this constructor only stores it and hands the
   * field count to the base class.
   */
  public ViewStockItemCommonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ViewStockItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ViewStockItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockItemCommonTitleBinding>inflateInternal(inflater, R.layout.view_stock_item_common_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStockItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStockItemCommonTitleBinding>inflateInternal(inflater, R.layout.view_stock_item_common_title, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one, using the default component.
   */
  public static ViewStockItemCommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockItemCommonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStockItemCommonTitleBinding)bind(component, view, R.layout.view_stock_item_common_title);
  }
}
