/*
 * Abstract data-binding class for the item_inventory_scan_confirm layout, exposing two text views
 * and one bindable QuickScanProductBean. The inflate and bind factories all pass this layout's id
 * and a binding component to ViewDataBinding, which supplies the concrete subclass. That subclass
 * implements setScanProduct and decides what the two views show.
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
import com.talveren.salessystem.bean.api.QuickScanProductBean;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemInventoryScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView beforeText;

  @NonNull
  public final CustomTextView nameText;

  /**
   * Nullable; getScanProduct returns it as is, and writes should go through setScanProduct so the
   * views are refreshed.
   */
  @Bindable
  public QuickScanProductBean mScanProduct;

  /**
   * tvInventoryBefore becomes beforeText and tvNameLayoutInStockDetail becomes nameText; the
   * subclass must pass them in this order.
   */
  public ItemInventoryScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvInventoryBefore,
      CustomTextView tvNameLayoutInStockDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beforeText = tvInventoryBefore;
    this.nameText = tvNameLayoutInStockDetail;
  }

  /**
   * Implemented by the concrete subclass, which marks the binding dirty and requests a rebind.
   */
  public abstract void setScanProduct(@Nullable QuickScanProductBean scanProduct);

  @Nullable
  public QuickScanProductBean getScanProduct() {
    return mScanProduct;
  }

  @NonNull
  public static ItemInventoryScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryScanConfirmBinding>inflateInternal(inflater, R.layout.item_inventory_scan_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInventoryScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInventoryScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInventoryScanConfirmBinding>inflateInternal(inflater, R.layout.item_inventory_scan_confirm, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_inventory_scan_confirm layout.
   */
  public static ItemInventoryScanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInventoryScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInventoryScanConfirmBinding)bind(component, view, R.layout.item_inventory_scan_confirm);
  }
}
