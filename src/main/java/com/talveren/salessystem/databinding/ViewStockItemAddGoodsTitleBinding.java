/*
 * Declares the view handles and the bindable title string for the add-goods stock title layout. It
 * also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in the data-binding library, which builds the concrete
 * subclass. The caller then pushes the title through setContent, whose override decides when the
 * text view is updated. The deprecated overloads only add an explicit binding component; the
 * others pass the library default.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ViewStockItemAddGoodsTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addShopImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View goodsInfoView;

  /**
   * Last value given to setContent; getContent returns it unchanged, so it is null until a value
   * has been set.
   */
  @Bindable
  public String mContent;

  /**
   * The views are looked up before construction, so this constructor only stores them;
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  public ViewStockItemAddGoodsTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddShop, CustomTextView tvTitle, View viewGoodsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopImage = ivAddShop;
    this.titleText = tvTitle;
    this.goodsInfoView = viewGoodsInfo;
  }

  /**
   * Left abstract so the implementing subclass can mark the value dirty and schedule the text
   * refresh, rather than only storing it.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ViewStockItemAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStockItemAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewStockItemAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStockItemAddGoodsTitleBinding>inflateInternal(inflater, R.layout.view_stock_item_add_goods_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewStockItemAddGoodsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStockItemAddGoodsTitleBinding>inflateInternal(inflater, R.layout.view_stock_item_add_goods_title, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static ViewStockItemAddGoodsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStockItemAddGoodsTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewStockItemAddGoodsTitleBinding)bind(component, view, R.layout.view_stock_item_add_goods_title);
  }
}
