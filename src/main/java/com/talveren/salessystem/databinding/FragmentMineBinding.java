/*
 * Abstract typed holder for the fragment_mine screen. It keeps final references to its rows, arrow
 * icons, texts, dividers and refresh container, plus three bindable strings for user name, version
 * and user type. A subclass that has already mapped the inflated hierarchy passes every view to
 * the constructor by position. The strings are read through plain getters, but their setters are
 * abstract so the subclass can mark a dirty bit and schedule a rebind. The static bind and inflate
 * overloads fill in the default component and cast the base class's result for the fragment_mine
 * layout id.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAfterSales;

  @NonNull
  public final ConstraintLayout clCheckOfflineStock;

  @NonNull
  public final ConstraintLayout clCheckUpdate;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clLog;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clModifyPassword;

  @NonNull
  public final ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final ConstraintLayout clRegisterAgreement;

  @NonNull
  public final ConstraintLayout clReposInfo;

  @NonNull
  public final ConstraintLayout clStoreInfo;

  /**
   * Filled from the constructor parameter fl, so the field name differs from the argument name.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMoreMessage;

  @NonNull
  public final ImageView ivMoreRepos;

  @NonNull
  public final ImageView ivMoreStore;

  @NonNull
  public final ImageView ivMoreVersion;

  /**
   * Filled from the constructor parameter srlHome; the subclass passes bindings slot 0, the
   * layout's root view, here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextViewDrawable tvCheckOfflineStock;

  @NonNull
  public final TextViewDrawable tvCheckUpdate;

  @NonNull
  public final TextViewDrawable tvMessage;

  @NonNull
  public final TextViewDrawable tvPrivacyAgreement;

  @NonNull
  public final TextViewDrawable tvRegisterAgreement;

  @NonNull
  public final TextViewDrawable tvReposInfo;

  @NonNull
  public final TextView tvReposName;

  @NonNull
  public final TextViewDrawable tvStoreInfo;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUnreadNum;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider10;

  @NonNull
  public final View viewDivider11;

  @NonNull
  public final View viewDivider12;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final View viewDivider6;

  @NonNull
  public final View viewDivider7;

  @NonNull
  public final View viewDivider8;

  @NonNull
  public final View viewDivider9;

  /**
   * Backing value for the user name text; assigning this public field directly sets no dirty bit,
   * so the view only changes through setUserName.
   */
  @Bindable
  public String mUserName;

  /**
   * Backing value for the version text; like mUserName, it reaches the view only through the
   * setter.
   */
  @Bindable
  public String mVersion;

  /**
   * Backing value for the user type text, updated on screen only via setUserType.
   */
  @Bindable
  public String mUserType;

  /**
   * Parameters are positional and many share a type, so swapping two ConstraintLayout or View
   * arguments still compiles but wires the wrong view; any reorder here must be mirrored in the
   * subclass's cast list.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAfterSales, ConstraintLayout clCheckOfflineStock,
      ConstraintLayout clCheckUpdate, ConstraintLayout clFeedback, ConstraintLayout clLog,
      ConstraintLayout clLogout, ConstraintLayout clMessage, ConstraintLayout clModifyPassword,
      ConstraintLayout clPrivacyAgreement, ConstraintLayout clRegisterAgreement,
      ConstraintLayout clReposInfo, ConstraintLayout clStoreInfo, FrameLayout fl,
      ImageView ivBackBg, ImageView ivHead, ImageView ivMoreMessage, ImageView ivMoreRepos,
      ImageView ivMoreStore, ImageView ivMoreVersion, SmartRefreshLayout srlHome,
      TextViewDrawable tvCheckOfflineStock, TextViewDrawable tvCheckUpdate,
      TextViewDrawable tvMessage, TextViewDrawable tvPrivacyAgreement,
      TextViewDrawable tvRegisterAgreement, TextViewDrawable tvReposInfo, TextView tvReposName,
      TextViewDrawable tvStoreInfo, TextView tvStoreName, TextView tvUnreadNum, TextView tvUserInfo,
      TextView tvUserName, TextView tvUserType, TextView tvVersion, View viewDivider1,
      View viewDivider10, View viewDivider11, View viewDivider12, View viewDivider2,
      View viewDivider3, View viewDivider4, View viewDivider5, View viewDivider6, View viewDivider7,
      View viewDivider8, View viewDivider9) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAfterSales = clAfterSales;
    this.clCheckOfflineStock = clCheckOfflineStock;
    this.clCheckUpdate = clCheckUpdate;
    this.clFeedback = clFeedback;
    this.clLog = clLog;
    this.clLogout = clLogout;
    this.clMessage = clMessage;
    this.clModifyPassword = clModifyPassword;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clRegisterAgreement = clRegisterAgreement;
    this.clReposInfo = clReposInfo;
    this.clStoreInfo = clStoreInfo;
    this.frameLayout = fl;
    this.ivBackBg = ivBackBg;
    this.ivHead = ivHead;
    this.ivMoreMessage = ivMoreMessage;
    this.ivMoreRepos = ivMoreRepos;
    this.ivMoreStore = ivMoreStore;
    this.ivMoreVersion = ivMoreVersion;
    this.refreshLayout = srlHome;
    this.tvCheckOfflineStock = tvCheckOfflineStock;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvMessage = tvMessage;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvReposInfo = tvReposInfo;
    this.tvReposName = tvReposName;
    this.tvStoreInfo = tvStoreInfo;
    this.tvStoreName = tvStoreName;
    this.tvUnreadNum = tvUnreadNum;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
    this.tvVersion = tvVersion;
    this.viewDivider1 = viewDivider1;
    this.viewDivider10 = viewDivider10;
    this.viewDivider11 = viewDivider11;
    this.viewDivider12 = viewDivider12;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
    this.viewDivider7 = viewDivider7;
    this.viewDivider8 = viewDivider8;
    this.viewDivider9 = viewDivider9;
  }

  /**
   * The subclass stores the value in mUserName, sets its own dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * Implemented like setUserName but for mVersion, with its own dirty bit.
   */
  public abstract void setVersion(@Nullable String version);

  @Nullable
  public String getVersion() {
    return mVersion;
  }

  /**
   * Implemented like setUserName but for mUserType, with its own dirty bit.
   */
  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  /**
   * Binds an already inflated fragment_mine view using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base class returns another binding type for this
    // layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and then goes through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached.
    return (FragmentMineBinding)inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }
}
