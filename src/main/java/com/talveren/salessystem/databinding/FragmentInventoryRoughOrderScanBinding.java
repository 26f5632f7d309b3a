/*
 * Declares the view handles and four bindable values for the inventory rough-order scan layout. It
 * also provides static factories that create or attach a binding for
 * R.layout.fragment_inventory_rough_order_scan. The values are two Boolean switches, isShowScan
 * and isShowSearch, and two strings, remarks and wareHouseName. The getters here read the public
 * fields directly, while the setters are left abstract for the concrete class. The inflate and
 * bind overloads lead to ViewDataBinding.inflateInternal or bind, using the default component when
 * none is given.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.maning.mlkitscanner.scan.view.EnhancedViewfinderViewReal;

public abstract class FragmentInventoryRoughOrderScanBinding extends ViewDataBinding {
  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and nothing in this class
   * gives it a default.
   */
  @Bindable
  public Boolean mIsShowScan;

  @Bindable
  public Boolean mIsShowSearch;

  /**
   * Stays null until setRemarks or a direct assignment stores a value.
   */
  @Bindable
  public String mRemarks;

  @Bindable
  public String mWareHouseName;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout clScan;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etKeywordSearchProduct;

  @NonNull
  public final FrameLayout flFinish;

  @NonNull
  public final ImageView ivBaseMsgExpandIndicator;

  @NonNull
  public final ImageView ivLighthing;

  @NonNull
  public final LinearLayout llBaseMsgContent;

  @NonNull
  public final LinearLayout llBaseMsgTitle;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llSearchButton;

  @NonNull
  public final LinearLayout llSearchEdit;

  @NonNull
  public final PreviewView pvScan;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CustomTextView tvFinish;

  @NonNull
  public final CustomTextView tvInventoryWayTitle;

  @NonNull
  public final TextView tvLabelLight;

  @NonNull
  public final CustomTextView tvRemark;

  @NonNull
  public final CustomTextView tvScope;

  @NonNull
  public final CustomTextView tvStoreHouse;

  @NonNull
  public final CustomTextView tvType;

  @NonNull
  public final View vOverlay;

  @NonNull
  public final EnhancedViewfinderViewReal vScan;

  @NonNull
  public final View viewClearupEwm;

  /**
   * Each view argument is stored unchanged. The parameter order is the one
   * FragmentInventoryRoughOrderScanBindingImpl follows when it reads its bindings slots, so the
   * two must change together.
   */
  public FragmentInventoryRoughOrderScanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSearch, ConstraintLayout clScan, LinearLayout content,
      EditText etKeywordSearchProduct, FrameLayout flFinish, ImageView ivBaseMsgExpandIndicator,
      ImageView ivLighthing, LinearLayout llBaseMsgContent, LinearLayout llBaseMsgTitle,
      LinearLayout llLight, LinearLayout llSearchButton, LinearLayout llSearchEdit,
      PreviewView pvScan, RecyclerView rvList, CustomTitleBar titleBar, CustomTextView tvFinish,
      CustomTextView tvInventoryWayTitle, TextView tvLabelLight, CustomTextView tvRemark,
      CustomTextView tvScope, CustomTextView tvStoreHouse, CustomTextView tvType, View vOverlay,
      EnhancedViewfinderViewReal vScan, View viewClearupEwm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.clScan = clScan;
    this.content = content;
    this.etKeywordSearchProduct = etKeywordSearchProduct;
    this.flFinish = flFinish;
    this.ivBaseMsgExpandIndicator = ivBaseMsgExpandIndicator;
    this.ivLighthing = ivLighthing;
    this.llBaseMsgContent = llBaseMsgContent;
    this.llBaseMsgTitle = llBaseMsgTitle;
    this.llLight = llLight;
    this.llSearchButton = llSearchButton;
    this.llSearchEdit = llSearchEdit;
    this.pvScan = pvScan;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvInventoryWayTitle = tvInventoryWayTitle;
    this.tvLabelLight = tvLabelLight;
    this.tvRemark = tvRemark;
    this.tvScope = tvScope;
    this.tvStoreHouse = tvStoreHouse;
    this.tvType = tvType;
    this.vOverlay = vOverlay;
    this.vScan = vScan;
    this.viewClearupEwm = viewClearupEwm;
  }

  /**
   * Returns the last stored value, or null if none was set. The field is public, so callers can
   * also read it directly.
   */
  @Nullable
  public String getRemarks() {
    return mRemarks;
  }

  @Nullable
  public Boolean getIsShowSearch() {
    return mIsShowSearch;
  }

  @Nullable
  public Boolean getIsShowScan() {
    return mIsShowScan;
  }

  @Nullable
  public String getWareHouseName() {
    return mWareHouseName;
  }

  /**
   * The implementing class decides what storing a value does; the getters above only read the
   * field back.
   */
  public abstract void setRemarks(@Nullable String item);

  public abstract void setIsShowSearch(@Nullable Boolean item);

  public abstract void setIsShowScan(@Nullable Boolean item);

  public abstract void setWareHouseName(@Nullable String item);

  @NonNull
  public static FragmentInventoryRoughOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryRoughOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; the other overloads pass
    // DataBindingUtil.getDefaultComponent() into this one.
    return ViewDataBinding.<FragmentInventoryRoughOrderScanBinding>inflateInternal(inflater, R.layout.fragment_inventory_rough_order_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInventoryRoughOrderScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent's layout parameters apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInventoryRoughOrderScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryRoughOrderScanBinding>inflateInternal(inflater, R.layout.fragment_inventory_rough_order_scan, null, false, component);
  }

  public static FragmentInventoryRoughOrderScanBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryRoughOrderScanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Every bind overload ends here, in the base class's bind with this layout's id, and the
    // result is cast to this type.
    return (FragmentInventoryRoughOrderScanBinding)bind(component, view, R.layout.fragment_inventory_rough_order_scan);
  }
}
