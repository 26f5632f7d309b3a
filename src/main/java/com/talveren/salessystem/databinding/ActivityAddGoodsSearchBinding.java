/*
 * Declares the typed view holder for the activity_add_goods_search layout: a product-cart
 * bottom-bar binding, a paging refresh container, the goods RecyclerView and a search title-bar
 * binding. The inflate overloads route to ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads wrap a view already inflated from it. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The generated subclass resolves the views and passes them
 * to the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.talveren.salessystem.R;

public abstract class ActivityAddGoodsSearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProductCartBottomBarBinding bottomBar;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final LayoutSearchTitleBarBinding titleBar;

  /**
   * titleBar is wrapped once by its own bind call, while bottomBar is a data-binding child; the
   * subclass tracks only bottomBar for changes.
   */
  public ActivityAddGoodsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutProductCartBottomBarBinding bottomBar, PageRefreshLayout page, RecyclerView goodsList,
      LayoutSearchTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.page = page;
    this.goodsList = goodsList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAddGoodsSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_goods_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is null, LayoutInflater ignores attachToRoot because there is no parent to attach
    // to.
    return (ActivityAddGoodsSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_goods_search, root, attachToRoot, bindingComponent);
  }

  public static ActivityAddGoodsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGoodsSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_add_goods_search.
    return (ActivityAddGoodsSearchBinding)bind(bindingComponent, view, R.layout.activity_add_goods_search);
  }
}
