/*
 * Abstract data binding holder for the adapter_order_manage layout that exposes twenty-two views
 * as final fields. They include label and value texts for code, bill shop, type, time and address,
 * the money and name texts, a phone view, a status image, a RecyclerView, and two button areas.
 * AdapterOrderManageBindingImpl fills the fields: it maps the inflated tree into an array and
 * passes the slots to this constructor in parameter order. The static inflate and bind overloads
 * load or attach the layout through the data binding runtime and cast the result to this type.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;
import com.ruffian.library.widget.RTextView;

public abstract class AdapterOrderManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout billShopLayout;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final RelativeLayout oneMoreLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final RTextView oneMoreButton;

  @NonNull
  public final RTextView rightButton;

  /**
   * Only the RecyclerView is exposed here; nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView billShop;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView billShopLabel;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final CustomTextView money;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final TextViewDrawable phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final View dividerBottom;

  /**
   * Parameters keep names based on the layout ids, while the fields use other names: ivStatus
   * becomes statusImage, and rtvRight becomes rightButton. The Impl passes views by position, so
   * reordering these parameters would silently swap views of the same type, such as two of the
   * TextViews.
   */
  public AdapterOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, LinearLayout llBillShop, LinearLayout llMoney, RelativeLayout rlOneMore,
      RelativeLayout rlRight, RTextView rtvOneMore, RTextView rtvRight, RecyclerView rvItemList,
      TextView tvAddress, TextView tvBillShop, TextView tvCode, TextView tvLabelAddress,
      TextView tvLabelBillShop, TextView tvLabelCode, TextView tvLabelTime, TextView tvLabelType,
      CustomTextView tvMoney, CustomTextView tvName, TextViewDrawable tvPhone, TextView tvTime,
      TextView tvType, View viewDividerBottom) {
    // Must run before the fields are assigned; the Impl passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = ivStatus;
    this.billShopLayout = llBillShop;
    this.moneyLayout = llMoney;
    this.oneMoreLayout = rlOneMore;
    this.rightLayout = rlRight;
    this.oneMoreButton = rtvOneMore;
    this.rightButton = rtvRight;
    this.itemList = rvItemList;
    this.address = tvAddress;
    this.billShop = tvBillShop;
    this.code = tvCode;
    this.addressLabel = tvLabelAddress;
    this.billShopLabel = tvLabelBillShop;
    this.codeLabel = tvLabelCode;
    this.timeLabel = tvLabelTime;
    this.typeLabel = tvLabelType;
    this.money = tvMoney;
    this.name = tvName;
    this.phone = tvPhone;
    this.time = tvTime;
    this.type = tvType;
    this.dividerBottom = viewDividerBottom;
  }

  @NonNull
  public static AdapterOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the component overload, which gives a detached view with no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the runtime's default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates adapter_order_manage and builds the binding registered for that id,
    // which the cast narrows to this type.
    return (AdapterOrderManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterOrderManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_order_manage, null, false, component);
  }

  public static AdapterOrderManageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, so the view must come from adapter_order_manage
    // for the cast to hold.
    return (AdapterOrderManageBinding)bind(component, view, R.layout.adapter_order_manage);
  }
}
