/*
 * View holder for the work screen. It keeps 29 view references plus three bindable strings: sell
 * sum, user name and user type. The setters are abstract, and the concrete subclass decides
 * whether a new value marks the binding dirty and triggers a rebind. Each getter returns the
 * stored field. Static factories either inflate R.layout.fragment_work or wrap an already inflated
 * view, and ViewDataBinding picks the concrete class for that layout id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.MarqueeView;
import com.evralio.library_base.widget.TimeOutRefreshLayout;

public abstract class FragmentWorkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final FrameLayout flSaleCode;

  @NonNull
  public final FrameLayout flScanLogin;

  @NonNull
  public final FrameLayout flSellNum;

  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRightTips;

  @NonNull
  public final ImageView ivSamllBell;

  @NonNull
  public final ImageView ivShowRealSellSum;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final MarqueeView mvBanner;

  @NonNull
  public final RelativeLayout rlSmallBell;

  @NonNull
  public final TimeOutRefreshLayout srlHome;

  @NonNull
  public final TabLayout tlFunc;

  @NonNull
  public final TabLayout tlOrder;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomTextView tvCloseNoStoreTips;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvHeadName;

  @NonNull
  public final CustomTextView tvJobName;

  @NonNull
  public final CustomTextView tvMessageTips;

  @NonNull
  public final CustomTextView tvSellSum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitleSellSum;

  @NonNull
  public final CustomTextView tvTitleStockEnd;

  @NonNull
  public final CustomTextView tvTitleYuan;

  @NonNull
  public final ViewPager vPage;

  @NonNull
  public final ViewPager2 vpOrder;

  /**
   * This field is public. Writing it directly bypasses the setter, so no rebind is requested; go
   * through setSellSum.
   */
  @Bindable
  public String mSellSum;

  /**
   * Filled by setUserName and read by getUserName. It is null until set.
   */
  @Bindable
  public String mUserName;

  @Bindable
  public String mUserType;

  /**
   * The subclass passes each view cast from its bindings array. The order of these parameters must
   * match the order of those casts.
   */
  public FragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btnSort, FrameLayout flSaleCode, FrameLayout flScanLogin,
      FrameLayout flSellNum, FrameLayout flToolBar, ImageView ivHead, ImageView ivRightTips,
      ImageView ivSamllBell, ImageView ivShowRealSellSum, LinearLayout llTopTips,
      MarqueeView mvBanner, RelativeLayout rlSmallBell, TimeOutRefreshLayout srlHome,
      TabLayout tlFunc, TabLayout tlOrder, LinearLayout toolbar,
      CustomTextView tvCloseNoStoreTips, CustomTextView tvCount, CustomTextView tvHeadName,
      CustomTextView tvJobName, CustomTextView tvMessageTips, CustomTextView tvSellSum,
      TextView tvShopName, TextView tvTitleSellSum, CustomTextView tvTitleStockEnd,
      CustomTextView tvTitleYuan, ViewPager vPage, ViewPager2 vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSort = btnSort;
    this.flSaleCode = flSaleCode;
    this.flScanLogin = flScanLogin;
    this.flSellNum = flSellNum;
    this.flToolBar = flToolBar;
    this.ivHead = ivHead;
    this.ivRightTips = ivRightTips;
    this.ivSamllBell = ivSamllBell;
    this.ivShowRealSellSum = ivShowRealSellSum;
    this.llTopTips = llTopTips;
    this.mvBanner = mvBanner;
    this.rlSmallBell = rlSmallBell;
    this.srlHome = srlHome;
    this.tlFunc = tlFunc;
    this.tlOrder = tlOrder;
    this.toolbar = toolbar;
    this.tvCloseNoStoreTips = tvCloseNoStoreTips;
    this.tvCount = tvCount;
    this.tvHeadName = tvHeadName;
    this.tvJobName = tvJobName;
    this.tvMessageTips = tvMessageTips;
    this.tvSellSum = tvSellSum;
    this.tvShopName = tvShopName;
    this.tvTitleSellSum = tvTitleSellSum;
    this.tvTitleStockEnd = tvTitleStockEnd;
    this.tvTitleYuan = tvTitleYuan;
    this.vPage = vPage;
    this.vpOrder = vpOrder;
  }

  /**
   * The subclass decides what a new sum does. In the shown implementation it marks the binding
   * dirty and schedules a rebind that updates tvSellSum.
   */
  public abstract void setSellSum(@Nullable String sellSum);

  @Nullable
  public String getSellSum() {
    // Returns the last value set, or null before any call.
    return mSellSum;
  }

  /**
   * The setter for the user name is supplied by the subclass.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * The setter for the user type is supplied by the subclass.
   */
  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no layout params until it is attached.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, null, false, component);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentWorkBinding>inflateInternal(inflater, R.layout.fragment_work, root, attachToRoot, component);
  }

  public static FragmentWorkBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for fragment_work.
    return (FragmentWorkBinding)bind(component, view, R.layout.fragment_work);
  }
}
