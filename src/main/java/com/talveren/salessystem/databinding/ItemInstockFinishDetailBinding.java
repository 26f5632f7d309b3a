/*
 * Exposes the views of a finished in-stock detail item: a time row with its text, and a nested
 * list. The inflate and bind factories all resolve to the item_instock_finish_detail layout and
 * supply the default binding component when the caller gives none. A subclass fills the fields
 * through the constructor.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;

public abstract class ItemInstockFinishDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout inStockTimeLayout;

  @NonNull
  public final TextView inStockTimeText;

  @NonNull
  public final RecyclerView detailRecycler;

  /**
   * The recycler arrives second but is stored in detailRecycler, and the time text arrives last.
   * Argument position, not name, decides which field gets which view.
   */
  public ItemInstockFinishDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInStockTime, RecyclerView rvInStockFinishDetail,
      TextView tvInStockTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inStockTimeLayout = llInStockTime;
    this.inStockTimeText = tvInStockTime;
    this.detailRecycler = rvInStockFinishDetail;
  }

  @NonNull
  public static ItemInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstockFinishDetailBinding>inflateInternal(inflater, R.layout.item_instock_finish_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInstockFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is not attached to any parent.
    return ViewDataBinding.<ItemInstockFinishDetailBinding>inflateInternal(inflater, R.layout.item_instock_finish_detail, null, false, component);
  }

  public static ItemInstockFinishDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstockFinishDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_instock_finish_detail for the cast to hold.
    return (ItemInstockFinishDetailBinding)bind(component, view, R.layout.item_instock_finish_detail);
  }
}
