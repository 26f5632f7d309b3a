/*
 * Declares the data-binding type for item_edit_stock_item, exposing fourteen of its views as
 * public final fields: an EasySwipeMenuLayout, an ExtendedEditText, an EditTextWithBt, a
 * ChildRecyclerView and a ShadowLayout, along with Android layouts and text views. The constructor
 * stores them in the order a subclass passes them. The factories inflate or bind with the
 * item_edit_stock_item layout id through ViewDataBinding, using either a component from the caller
 * or DataBindingUtil.getDefaultComponent().
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.widget.ChildRecyclerView;
import com.evralio.library_base.widget.EditTextWithBt;
import com.evralio.library_base.widget.ExtendedEditText;
import com.lihang.ShadowLayout;

public abstract class ItemEditStockItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final ExtendedEditText inputMoneyEdit;

  @NonNull
  public final EditTextWithBt numEdit;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final LinearLayout inputCountLayout;

  @NonNull
  public final LinearLayout inputMoneyLayout;

  @NonNull
  public final LinearLayout moneyCountLayout;

  @NonNull
  public final ChildRecyclerView childList;

  @NonNull
  public final ShadowLayout contentShadow;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView goodsCategoryText;

  @NonNull
  public final TextView goodsCodeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is positional, and several neighbours share a type (four LinearLayouts and
   * four TextViews), so swapping two of them compiles yet binds the wrong view.
   */
  public ItemEditStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EasySwipeMenuLayout swipeMenuLayout,
      ExtendedEditText inputMoneyEdit, EditTextWithBt numEdit, FrameLayout deleteLayout,
      LinearLayout inputCountLayout, LinearLayout inputMoneyLayout, LinearLayout moneyCountLayout,
      ChildRecyclerView childList, ShadowLayout contentShadow, TextView countText,
      TextView goodsCategoryText, TextView goodsCodeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.swipeMenuLayout = swipeMenuLayout;
    this.inputMoneyEdit = inputMoneyEdit;
    this.numEdit = numEdit;
    this.deleteLayout = deleteLayout;
    this.inputCountLayout = inputCountLayout;
    this.inputMoneyLayout = inputMoneyLayout;
    this.moneyCountLayout = moneyCountLayout;
    this.childList = childList;
    this.contentShadow = contentShadow;
    this.countText = countText;
    this.goodsCategoryText = goodsCategoryText;
    this.goodsCodeText = goodsCodeText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemEditStockItemBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container until it
    // is added to one.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditStockItemBinding inflateViewAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false sizes the row from the parent's
    // layout params and leaves adding the row to the caller.
    return inflateViewInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditStockItemBinding inflateViewInternal(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through unchanged, while the non-deprecated factories use
    // the default component instead.
    return ViewDataBinding.<ItemEditStockItemBinding>inflateInternal(inflater, R.layout.item_edit_stock_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditStockItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockItemBinding>inflateInternal(inflater, R.layout.item_edit_stock_item, null, false, component);
  }

  public static ItemEditStockItemBinding bindView(@NonNull View view) {
    // Binds a view already inflated from item_edit_stock_item, using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditStockItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is an
    // ItemEditStockItemBinding.
    return (ItemEditStockItemBinding)bind(component, view, R.layout.item_edit_stock_item);
  }
}
