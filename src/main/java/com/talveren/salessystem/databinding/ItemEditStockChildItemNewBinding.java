/*
 * Declares the data-binding class for the item_edit_stock_child_item_new layout, with four views:
 * a content LinearLayout, a MediumTextView, a title TextView and a plain View. Unlike
 * ItemEditStockChildItemBinding, it has no tvCode view. Static inflate and bind methods pass the
 * layout id and a component to ViewDataBinding and cast the result.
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

public abstract class ItemEditStockChildItemNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final MediumTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Views arrive already resolved. The constructor passes _localFieldCount to the parent and then
   * only assigns them.
   */
  public ItemEditStockChildItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, MediumTextView tvNum, TextView tvTitle,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemEditStockChildItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through inflateComponent with a null parent and no attachment.
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditStockChildItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditStockChildItemNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEditStockChildItemNewBinding>inflateInternal(inflater, R.layout.item_edit_stock_child_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEditStockChildItemNewBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout params from a container.
    return ViewDataBinding.<ItemEditStockChildItemNewBinding>inflateInternal(inflater, R.layout.item_edit_stock_child_item_new, null, false, component);
  }

  public static ItemEditStockChildItemNewBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditStockChildItemNewBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (ItemEditStockChildItemNewBinding)bind(component, view, R.layout.item_edit_stock_child_item_new);
  }
}
