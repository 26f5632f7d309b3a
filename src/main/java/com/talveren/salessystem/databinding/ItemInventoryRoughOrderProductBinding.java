/*
 * Abstract data-binding class for the item_inventory_rough_order_product layout. It exposes the
 * layout's views under short field names and holds one bindable variable, mChecked. Every inflate
 * and bind factory delegates to ViewDataBinding with this layout's id and a binding component,
 * which is the app default unless a caller passes one. The data binding library supplies the
 * concrete subclass that fills the fields and implements setChecked.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.EditTextWithBt;

public abstract class ItemInventoryRoughOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditTextWithBt numInput;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final CustomTextView numDes;

  @NonNull
  public final TextView numDesStar;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView profitLoss;

  @NonNull
  public final TextView profitLossDes;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final CustomTextView title;

  /**
   * Nullable and publicly writable; getChecked returns it as is, and writes are meant to go
   * through setChecked so the subclass's handling runs.
   */
  @Bindable
  public Boolean mChecked;

  /**
   * Parameter names follow the view ids (clContent, etbNum, tvTitle), while the fields use shorter
   * names; adding a view means extending this list, the assignments and the subclass's super call
   * together, in the same order.
   */
  public ItemInventoryRoughOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, EditTextWithBt etbNum, FrameLayout flEdit,
      CustomTextView inventoryNumDes, TextView inventoryNumDesStar, TextView tvEdit,
      TextView tvInventoryProfitLoss, TextView tvInventoryProfitLossDes,
      TextView tvInventoryQuantity, TextView tvNowCount, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.numInput = etbNum;
    this.editFrame = flEdit;
    this.numDes = inventoryNumDes;
    this.numDesStar = inventoryNumDesStar;
    this.editText = tvEdit;
    this.profitLoss = tvInventoryProfitLoss;
    this.profitLossDes = tvInventoryProfitLossDes;
    this.quantity = tvInventoryQuantity;
    this.nowCount = tvNowCount;
    this.title = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the value schedules any
   * view update.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemInventoryRoughOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so binding adapters registered through a custom
    // component are not used on this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryRoughOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, and the binding still
    // refers to the layout's own views.
    return ViewDataBinding.<ItemInventoryRoughOrderProductBinding>inflateInternal(inflater, R.layout.item_inventory_rough_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryRoughOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryRoughOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryRoughOrderProductBinding>inflateInternal(inflater, R.layout.item_inventory_rough_order_product, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_inventory_rough_order_product layout.
   */
  public static ItemInventoryRoughOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryRoughOrderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the data binding library choose the concrete binding class for
    // this layout.
    return (ItemInventoryRoughOrderProductBinding)bind(component, view, R.layout.item_inventory_rough_order_product);
  }
}
