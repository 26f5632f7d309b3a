/*
 * Declares typed fields for the store-auth watermark info views on the data binding runtime,
 * adding a longitude/latitude text that the quick-in variant lacks. The static inflate and bind
 * methods hand this layout's resource id to ViewDataBinding, which inflates or maps the views and
 * returns the matching binding. A concrete subclass supplies the views and the rebind cycle.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class LayoutInfoWatermarkStoreAuthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageInfoLayout;

  @NonNull
  public final ImageView addressDivider;

  @NonNull
  public final LinearLayout infoTipsLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView lonLatText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeDividerText;

  /**
   * For subclasses only: _localFieldCount is the number of observable fields tracked, and the ten
   * views are stored in the order given, with tvLonLat sixth, so subclasses must pass them in
   * exactly this order.
   */
  public LayoutInfoWatermarkStoreAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageInfo, ImageView ivAddressDivider,
      LinearLayout llInfoTips, TextView tvAddress, TextView tvDate, TextView tvLonLat,
      TextView tvName, TextView tvStoreName, TextView tvTime, TextView tvTimeDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageInfoLayout = clImageInfo;
    this.addressDivider = ivAddressDivider;
    this.infoTipsLayout = llInfoTips;
    this.addressText = tvAddress;
    this.dateText = tvDate;
    this.lonLatText = tvLonLat;
    this.nameText = tvName;
    this.storeNameText = tvStoreName;
    this.timeText = tvTime;
    this.timeDividerText = tvTimeDivider;
  }

  /**
   * No parent and no attachment, so the root's XML layout parameters are not applied here.
   */
  @NonNull
  public static LayoutInfoWatermarkStoreAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the cast is valid only if the runtime maps this layout to
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static LayoutInfoWatermarkStoreAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutInfoWatermarkStoreAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_watermark_store_auth, null, false, bindingComponent);
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static LayoutInfoWatermarkStoreAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoWatermarkStoreAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The runtime inflates the layout, attaching it to root when attachToRoot is true, and binds
    // the views of the new layout.
    return (LayoutInfoWatermarkStoreAuthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_info_watermark_store_auth, root, attachToRoot, bindingComponent);
  }

  /**
   * No NonNull marker here; expects a view already inflated from the store-auth layout.
   */
  public static LayoutInfoWatermarkStoreAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoWatermarkStoreAuthBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding by layout id; the cast assumes the view came from this layout.
    return (LayoutInfoWatermarkStoreAuthBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_info_watermark_store_auth);
  }
}
