/*
 * Declares the typed view fields of an in-stock detail row and the factory methods that create or
 * attach its binding, while a subclass does the binding work. Every inflate overload ends in
 * inflateInternal with the item_instock_detail layout, and the default binding component is used
 * when the caller gives none. bind wraps an existing view tree for the same layout. Callers reach
 * the views only through the public final fields.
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
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemInstockDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout groupNum2Layout;

  @NonNull
  public final CustomTextView groupActualNum1Text;

  @NonNull
  public final CustomTextView groupActualNum2Text;

  @NonNull
  public final TextView groupCategoryText;

  @NonNull
  public final CustomTextView groupNameText;

  @NonNull
  public final TextView groupNum1TypeText;

  @NonNull
  public final TextView groupNum2TypeText;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView subLayoutRecycler;

  /**
   * Arguments are matched to fields by position, not by name. For example, the second argument,
   * rvSubLayoutInStockDetail, becomes subLayoutRecycler, and the last, lineLayoutInStockDetail,
   * becomes lineView.
   */
  public ItemInstockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGroupNum2, RecyclerView rvSubLayoutInStockDetail,
      CustomTextView tvGroupActualNum1, CustomTextView tvGroupActualNum2,
      TextView tvGroupCategory, CustomTextView tvGroupName, TextView tvGroupNum1TypeName,
      TextView tvGroupNum2TypeName, View lineLayoutInStockDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNum2Layout = llGroupNum2;
    this.groupActualNum1Text = tvGroupActualNum1;
    this.groupActualNum2Text = tvGroupActualNum2;
    this.groupCategoryText = tvGroupCategory;
    this.groupNameText = tvGroupName;
    this.groupNum1TypeText = tvGroupNum1TypeName;
    this.groupNum2TypeText = tvGroupNum2TypeName;
    this.lineView = lineLayoutInStockDetail;
    this.subLayoutRecycler = rvSubLayoutInStockDetail;
  }

  @NonNull
  public static ItemInstockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemInstockDetailBinding>inflateInternal(inflater, R.layout.item_instock_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInstockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstockDetailBinding>inflateInternal(inflater, R.layout.item_instock_detail, null, false, component);
  }

  public static ItemInstockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout the view comes from, and the result is cast to
    // this type.
    return (ItemInstockDetailBinding)bind(component, view, R.layout.item_instock_detail);
  }
}
