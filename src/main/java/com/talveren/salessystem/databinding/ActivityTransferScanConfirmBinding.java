/*
 * Abstract data-binding class for the transfer scan confirm screen. It holds final references to
 * the layout's views that have ids, one bindable TransferInfo field, and static inflate and bind
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_transfer_scan_confirm, and bind casts what ViewDataBinding.bind returns for
 * that layout. The concrete subclass that fills the views is therefore chosen by the data-binding
 * lookup, not here. Callers supply data through setTransferInfo, which the subclass implements by
 * marking the binding dirty and rebinding the store-name views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.TransferInfo;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.talveren.salessystem.weight.EditScrollText;
import com.evralio.library_base.widget.TextViewDrawable;

@SuppressWarnings("unchecked")
public abstract class ActivityTransferScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditScrollText etRemark;

  @NonNull
  public final FrameLayout flRemark;

  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llRemarkSwitcher;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final Switch swRemark;

  @NonNull
  public final CustomTitleBar tbOnfirPutTitle;

  @NonNull
  public final TextViewDrawable tvConfirm;

  @NonNull
  public final TextViewDrawable tvCount;

  @NonNull
  public final TextViewDrawable tvInStar;

  @NonNull
  public final TextViewDrawable tvInStoreName;

  @NonNull
  public final TextViewDrawable tvInStoreTitle;

  @NonNull
  public final TextViewDrawable tvOutStar;

  @NonNull
  public final TextViewDrawable tvOutStoreName;

  @NonNull
  public final TextViewDrawable tvOutStoreTitle;

  @NonNull
  public final TextViewDrawable tvRemarkCount;

  @NonNull
  public final View vDivider;

  /**
   * Read by getTransferInfo and written by the subclass's setTransferInfo, which also sets a dirty
   * bit and requests a rebind. Assigning this field directly does not refresh the screen.
   */
  @Bindable
  public TransferInfo mTransferInfo;

  /**
   * The view arguments arrive in the same order as the fields they fill. _localFieldCount is
   * passed on unchanged to ViewDataBinding.
   */
  public ActivityTransferScanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditScrollText etRemark, FrameLayout flRemark,
      LinearLayout llFuncBottom, LinearLayout llRemarkSwitcher, LinearLayout llType, Switch swRemark,
      CustomTitleBar tbOnfirPutTitle, TextViewDrawable tvConfirm, TextViewDrawable tvCount,
      TextViewDrawable tvInStar, TextViewDrawable tvInStoreName, TextViewDrawable tvInStoreTitle,
      TextViewDrawable tvOutStar, TextViewDrawable tvOutStoreName,
      TextViewDrawable tvOutStoreTitle, TextViewDrawable tvRemarkCount, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.flRemark = flRemark;
    this.llFuncBottom = llFuncBottom;
    this.llRemarkSwitcher = llRemarkSwitcher;
    this.llType = llType;
    this.swRemark = swRemark;
    this.tbOnfirPutTitle = tbOnfirPutTitle;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvInStar = tvInStar;
    this.tvInStoreName = tvInStoreName;
    this.tvInStoreTitle = tvInStoreTitle;
    this.tvOutStar = tvOutStar;
    this.tvOutStoreName = tvOutStoreName;
    this.tvOutStoreTitle = tvOutStoreTitle;
    this.tvRemarkCount = tvRemarkCount;
    this.vDivider = vDivider;
  }

  /**
   * A null TransferInfo is allowed: the subclass then writes null into both store-name text views
   * on the next rebind.
   */
  public abstract void setTransferInfo(@Nullable TransferInfo transferInfo);

  @Nullable
  public TransferInfo getTransferInfo() {
    return mTransferInfo;
  }

  @NonNull
  public static ActivityTransferScanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransferScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the root view is attached to root is left to inflateInternal through attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transfer_scan_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransferScanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params of the layout's root element
    // are not applied.
    return ViewDataBinding.<ActivityTransferScanConfirmBinding>inflateInternal(inflater, R.layout.activity_transfer_scan_confirm, null, false, component);
  }

  public static ActivityTransferScanConfirmBinding bind(@NonNull View view) {
    // Binds to an already inflated view tree of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the given view tree.
    return (ActivityTransferScanConfirmBinding)bind(component, view, R.layout.activity_transfer_scan_confirm);
  }
}
