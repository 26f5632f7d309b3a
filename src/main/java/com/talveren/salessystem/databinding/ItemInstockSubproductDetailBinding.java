/*
 * Declares the views of a sub-product row: name, quantity and quantity type texts, a code header,
 * a message icon and text, and a flexbox for codes. Static inflate and bind methods create or wrap
 * the item_instock_subproduct_detail layout, filling in the default binding component when none is
 * passed. A subclass performs the actual binding.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;

public abstract class ItemInstockSubproductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView subProductNumText;

  @NonNull
  public final CustomTextView subProductNameText;

  @NonNull
  public final ImageView codeMsgImage;

  @NonNull
  public final LinearLayout codeHeadLayout;

  @NonNull
  public final TextView codeHeadText;

  @NonNull
  public final TextView codeMsgText;

  @NonNull
  public final TextView subProductNumTypeText;

  @NonNull
  public final FlexboxLayout codeFlexLayout;

  /**
   * The eight views are stored in fields by argument position, with names that differ from the
   * parameters. For example, the third argument, tlCode, goes to codeFlexLayout, and the seventh,
   * tvSubProductNum, goes to subProductNumText.
   */
  public ItemInstockSubproductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCodeMsg, LinearLayout llCodeHead, FlexboxLayout tlCode,
      TextView tvCodeHead, TextView tvCodeMsg, CustomTextView tvSubProductName,
      CustomTextView tvSubProductNum, TextView tvSubProductNumTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subProductNumText = tvSubProductNum;
    this.subProductNameText = tvSubProductName;
    this.codeMsgImage = ivCodeMsg;
    this.codeHeadLayout = llCodeHead;
    this.codeHeadText = tvCodeHead;
    this.codeMsgText = tvCodeMsg;
    this.subProductNumTypeText = tvSubProductNumTypeName;
    this.codeFlexLayout = tlCode;
  }

  @NonNull
  public static ItemInstockSubproductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstockSubproductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches what the deprecated overload gives with
    // that same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstockSubproductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstockSubproductDetailBinding>inflateInternal(inflater, R.layout.item_instock_subproduct_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInstockSubproductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemInstockSubproductDetailBinding>inflateInternal(inflater, R.layout.item_instock_subproduct_detail, null, false, component);
  }

  public static ItemInstockSubproductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstockSubproductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_instock_subproduct_detail.
    return (ItemInstockSubproductDetailBinding)bind(component, view, R.layout.item_instock_subproduct_detail);
  }
}
