/*
 * Typed access to the stock-edit header layout: ten StockEditInfoItemView fields, a nested binding
 * for an included common-title layout, and a bindable titleOrder string. The static factories all
 * end in the library's bind or inflateInternal with this layout id and cast the result, so that id
 * must resolve to a subclass of this type. Writes to titleOrder go through the abstract setter,
 * which the Impl class implements by marking the value dirty and scheduling a rebind.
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
import com.talveren.salessystem.weight.StockEditInfoItemView;

public abstract class ViewStockEditHeaderBinding extends ViewDataBinding {
  @NonNull
  public final StockEditInfoItemView input1;

  /**
   * This is the binding of the included title layout, not a View; the subclass registers it as a
   * contained binding so that rebinds and lifecycle changes reach it.
   */
  @NonNull
  public final ViewStockItemCommonTitleBinding orderCommonTitle;

  @NonNull
  public final StockEditInfoItemView select1;

  @NonNull
  public final StockEditInfoItemView select2;

  @NonNull
  public final StockEditInfoItemView select3;

  @NonNull
  public final StockEditInfoItemView select4;

  @NonNull
  public final StockEditInfoItemView select5;

  @NonNull
  public final StockEditInfoItemView select6;

  @NonNull
  public final StockEditInfoItemView select7;

  @NonNull
  public final StockEditInfoItemView selectProjectCode;

  @NonNull
  public final StockEditInfoItemView selectProjectName;

  /**
   * Assigning this field directly skips the dirty bit and the rebind request that setTitleOrder
   * performs, so the included title would not change until some other rebind.
   */
  @Bindable
  public String titleOrder;

  /**
   * Arguments arrive positionally from the subclass's mapped-bindings array, so their order here
   * must match the casts there.
   */
  public ViewStockEditHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StockEditInfoItemView input1, ViewStockItemCommonTitleBinding orderCommonTitle,
      StockEditInfoItemView select1, StockEditInfoItemView select2, StockEditInfoItemView select3,
      StockEditInfoItemView select4, StockEditInfoItemView select5, StockEditInfoItemView select6,
      StockEditInfoItemView select7, StockEditInfoItemView selectProjectCode,
      StockEditInfoItemView selectProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.orderCommonTitle = orderCommonTitle;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.selectProjectCode = selectProjectCode;
    this.selectProjectName = selectProjectName;
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default
   * DataBindingComponent.
   */
  public static ViewStockEditHeaderBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static ViewStockEditHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewStockEditHeaderBinding)bind(component, view, R.layout.view_stock_edit_header);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewStockEditHeaderBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockEditHeaderBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateWithRoot(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewStockEditHeaderBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewStockEditHeaderBinding)inflateInternal(inflater, R.layout.view_stock_edit_header, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewStockEditHeaderBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return (ViewStockEditHeaderBinding)inflateInternal(inflater, R.layout.view_stock_edit_header, null, false, component);
  }

  @Nullable
  public String getTitleOrder() {
    return titleOrder;
  }

  /**
   * Left abstract so the Impl can record a dirty bit, send a property-change notice and request a
   * rebind along with storing the value.
   */
  public abstract void setTitleOrder(@Nullable String titleOrder);
}
