/*
 * Holds typed references to the eight views of the item_confirm_in_stock layout, with static
 * factories that inflate the layout or bind an existing view of it. It declares no bindable
 * variables, so callers fill the views directly through the fields. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal, or in the
 * base bind, with the item_confirm_in_stock layout id.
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

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.ChildRecyclerView;
import com.evralio.library_base.widget.EditTextWithBt;

public abstract class ItemConfirmInStockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditTextWithBt numInput;

  @NonNull
  public final LinearLayout inputCountLayout;

  @NonNull
  public final ChildRecyclerView childList;

  @NonNull
  public final TextView goodsCategory;

  @NonNull
  public final MediumTextView hadCount;

  @NonNull
  public final MediumTextView mustCount;

  @NonNull
  public final MediumTextView titleView;

  /**
   * Three parameters share the MediumTextView type (had count, must count and title), so their
   * order must stay in step with the subclass's casts, or the fields would point at the wrong
   * views with no error raised.
   */
  public ItemConfirmInStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, EditTextWithBt etbNum, LinearLayout llInputCount,
      ChildRecyclerView rvChild, TextView tvGoodsCategory, MediumTextView tvHadCount,
      MediumTextView tvMustCount, MediumTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = clContent;
    this.numInput = etbNum;
    this.inputCountLayout = llInputCount;
    this.childList = rvChild;
    this.goodsCategory = tvGoodsCategory;
    this.hadCount = tvHadCount;
    this.mustCount = tvMustCount;
    this.titleView = tvTitle;
  }

  @NonNull
  public static ItemConfirmInStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component, so no parent is used and the
    // root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemConfirmInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root takes its layout parameters from it, and attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfirmInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmInStockBinding>inflateInternal(inflater, R.layout.item_confirm_in_stock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemConfirmInStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmInStockBinding>inflateInternal(inflater, R.layout.item_confirm_in_stock, null, false, component);
  }

  public static ItemConfirmInStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmInStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConfirmInStockBinding)bind(component, view, R.layout.item_confirm_in_stock);
  }
}
