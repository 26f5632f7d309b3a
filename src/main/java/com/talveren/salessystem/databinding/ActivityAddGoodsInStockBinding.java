/*
 * Declares the typed view holder for the activity_add_goods_in_stock layout: a product-cart
 * bottom-bar binding, a search icon and search row, a paging refresh container, the goods
 * RecyclerView and a name label. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that one layout id, and the bind overloads hand an already
 * inflated view to ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the ones that take a component are deprecated. The
 * generated subclass resolves the views, so this class only stores them in final fields.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.talveren.salessystem.R;

public abstract class ActivityAddGoodsInStockBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProductCartBottomBarBinding bottomBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView nameText;

  /**
   * Takes views already resolved from the layout; _localFieldCount goes straight to
   * ViewDataBinding, which sizes its per-field change tracking from it.
   */
  public ActivityAddGoodsInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductCartBottomBarBinding bottomBar, ImageView searchIcon, LinearLayout searchLayout,
      PageRefreshLayout page, RecyclerView goodsList, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.page = page;
    this.goodsList = goodsList;
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityAddGoodsInStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params are not
    // applied until it is added to a container.
    return (ActivityAddGoodsInStockBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_goods_in_stock, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddGoodsInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAddGoodsInStockBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_goods_in_stock, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddGoodsInStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsInStockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of activity_add_goods_in_stock, because the lookup
    // is keyed by that layout id.
    return (ActivityAddGoodsInStockBinding)bind(bindingComponent, view, R.layout.activity_add_goods_in_stock);
  }
}
