/*
 * Declares the data-bound holder for the item_confirm_goods layout, whose root is an
 * EasySwipeMenuLayout. It holds an edit field, a delete frame, the row container, a title view and
 * a bindable MainProduct variable mP. The static inflate and bind methods defer to ViewDataBinding
 * with either the given component or the default one and return the concrete subclass. That
 * subclass implements setMP and shows the product in the row.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.R;
import com.evralio.library_base.bean.MainProduct;
import com.evralio.library_base.widget.EditTextWithBt1;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemConfirmGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final EditTextWithBt1 etAdd;

  @NonNull
  public final FrameLayout itemDelete;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final TextViewDrawable tvAddTitle;

  /**
   * Holds the product last passed to setMP, or null before any call. getMP returns it unchanged.
   */
  @Bindable
  public MainProduct mP;

  /**
   * The constructor's esmlayout argument is stored as swipeMenuLayout. The other arguments go into
   * the fields of the same name.
   */
  public ItemConfirmGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasySwipeMenuLayout esmlayout, EditTextWithBt1 etAdd, FrameLayout itemDelete,
      RelativeLayout rlGoods, TextViewDrawable tvAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeMenuLayout = esmlayout;
    this.etAdd = etAdd;
    this.itemDelete = itemDelete;
    this.rlGoods = rlGoods;
    this.tvAddTitle = tvAddTitle;
  }

  public abstract void setMP(@Nullable MainProduct mP);

  @Nullable
  public MainProduct getMP() {
    return mP;
  }

  @NonNull
  public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes no parent and no attach, the same as the four-argument
    // inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding are left to the library, which selects the concrete binding class from
    // the layout id.
    return ViewDataBinding.<ItemConfirmGoodsBinding>inflateInternal(inflater, R.layout.item_confirm_goods, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemConfirmGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmGoodsBinding>inflateInternal(inflater, R.layout.item_confirm_goods, null, false, component);
  }

  public static ItemConfirmGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_confirm_goods.
    return (ItemConfirmGoodsBinding)bind(component, view, R.layout.item_confirm_goods);
  }
}
