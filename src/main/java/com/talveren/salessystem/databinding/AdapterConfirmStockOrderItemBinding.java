/*
 * Holds the four text views of the adapter_confirm_stock_order_item layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind finds each required child by id and
 * throws a NullPointerException that names the first id it can't find. The binding keeps no other
 * state, so one instance serves one inflated view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class AdapterConfirmStockOrderItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLableSort;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortNum;

  public AdapterConfirmStockOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLableSort, @NonNull TextView tvSort,
      @NonNull TextView tvSortNum) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvLableSort = tvLableSort;
    this.tvSort = tvSort;
    this.tvSortNum = tvSortNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConfirmStockOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConfirmStockOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it, and attaching
    // is done separately below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.adapter_confirm_stock_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConfirmStockOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id on the view that
    // was missing. The code after the block then reports that exact resource name.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_lable_sort;
      TextView tvLableSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLableSort == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_num;
      TextView tvSortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new AdapterConfirmStockOrderItemBinding((RelativeLayout) rootView, tvGoodsName,
          tvLableSort, tvSort, tvSortNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
