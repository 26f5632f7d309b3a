/*
 * Typed view holder for one stock-edit info row with nine views: two EditTexts, a FrameLayout, an
 * ImageView, a LinearLayout and four TextViews. It declares no bindable variables, so it only
 * exposes views. The static factories all reach the library's bind or inflateInternal with this
 * layout id and cast the result, relying on that id to resolve to a subclass of this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ViewStockEditInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText selectContentEdit;

  @NonNull
  public final FrameLayout arrowFrame;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView pleaseSelectText;

  @NonNull
  public final TextView selectContentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTipText;

  /**
   * Parameter names follow the layout's view ids while the fields use other names, e.g. etContent
   * becomes contentEdit and flArrow becomes arrowFrame. The Impl passes these positionally, so
   * reordering either side would put views in the wrong fields.
   */
  public ViewStockEditInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etSelectContent, FrameLayout flArrow, ImageView ivArrow,
      LinearLayout llSelect, TextView tvPleaseSelect, TextView tvSelectContent, TextView tvTitle,
      TextView tvTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = etContent;
    this.selectContentEdit = etSelectContent;
    this.arrowFrame = flArrow;
    this.arrowIcon = ivArrow;
    this.selectLayout = llSelect;
    this.pleaseSelectText = tvPleaseSelect;
    this.selectContentText = tvSelectContent;
    this.titleText = tvTitle;
    this.titleTipText = tvTitleTip;
  }

  /**
   * Binds an existing view of this layout, using the default DataBindingComponent.
   */
  public static ViewStockEditInfoItemBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static ViewStockEditInfoItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewStockEditInfoItemBinding)bind(component, view, R.layout.view_stock_edit_info_item);
  }

  /**
   * Inflates without a parent and without attaching, so the caller has to add the returned root.
   */
  @NonNull
  public static ViewStockEditInfoItemBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockEditInfoItemBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; when attachToRoot is true, the inflated views join root right
    // away.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateWithRoot(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewStockEditInfoItemBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Returns the subclass built for this layout; the cast depends on the layout id given here.
    return (ViewStockEditInfoItemBinding)inflateInternal(inflater, R.layout.view_stock_edit_info_item, root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewStockEditInfoItemBinding inflateNoRoot(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as inflateWithRootAndComponent, with root null and attachToRoot false.
    return (ViewStockEditInfoItemBinding)inflateInternal(inflater, R.layout.view_stock_edit_info_item, null, false, component);
  }
}
