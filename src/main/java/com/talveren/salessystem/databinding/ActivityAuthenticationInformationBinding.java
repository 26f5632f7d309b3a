/*
 * Declares typed references for a data-bound layout: one ConstraintLayout and thirty-two
 * MediumTextView fields, named as sixteen tvLabel and tv pairs. It also provides the static entry
 * points that inflate or bind that layout. The fields are final and are set once in the
 * constructor from whatever the subclass passes; ActivityAuthenticationInformationBindingImpl is
 * that subclass here and supplies them from its slot array. The inflate and bind overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which call into ViewDataBinding with R.layout.activity_authentication_information.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;

/**
 * Abstract because it supplies none of the rebind methods ViewDataBinding declares; a concrete
 * subclass provides them.
 */
public abstract class ActivityAuthenticationInformationBinding extends ViewDataBinding {
  /**
   * The only field that is not a MediumTextView. The Impl fills it from slot 5, the slot
   * registered for cl_store_type_code.
   */
  @NonNull
  public final ConstraintLayout clStoreTypeCode;

  @NonNull
  public final MediumTextView tvContacts;

  @NonNull
  public final MediumTextView tvDealer;

  @NonNull
  public final MediumTextView tvEmailCode;

  @NonNull
  public final MediumTextView tvIsSalesCentralAirConditioning;

  /**
   * Each tvLabel field has a tv field with the same suffix. For example, tvLabelContacts comes
   * from slot 8 and tvContacts from slot 9 in the Impl's table.
   */
  @NonNull
  public final MediumTextView tvLabelContacts;

  @NonNull
  public final MediumTextView tvLabelDealer;

  @NonNull
  public final MediumTextView tvLabelEmailCode;

  @NonNull
  public final MediumTextView tvLabelIsSalesCentralAirConditioning;

  @NonNull
  public final MediumTextView tvLabelLocationCode;

  @NonNull
  public final MediumTextView tvLabelOffice;

  @NonNull
  public final MediumTextView tvLabelOperationCenter;

  @NonNull
  public final MediumTextView tvLabelSalesStoreCode;

  @NonNull
  public final MediumTextView tvLabelSalesStoreId;

  @NonNull
  public final MediumTextView tvLabelSalesStoreInfomation;

  @NonNull
  public final MediumTextView tvLabelSalesStoreLocation;

  @NonNull
  public final MediumTextView tvLabelSalesStoreNo;

  @NonNull
  public final MediumTextView tvLabelSalesStoreType;

  @NonNull
  public final MediumTextView tvLabelSalesStoreTypeCode;

  @NonNull
  public final MediumTextView tvLabelStoreShowSore;

  @NonNull
  public final MediumTextView tvLabelWorkPhone;

  @NonNull
  public final MediumTextView tvLocationCode;

  @NonNull
  public final MediumTextView tvOffice;

  @NonNull
  public final MediumTextView tvOperationCenter;

  @NonNull
  public final MediumTextView tvSalesStoreCode;

  @NonNull
  public final MediumTextView tvSalesStoreId;

  @NonNull
  public final MediumTextView tvSalesStoreInfomation;

  @NonNull
  public final MediumTextView tvSalesStoreLocation;

  @NonNull
  public final MediumTextView tvSalesStoreNo;

  @NonNull
  public final MediumTextView tvSalesStoreType;

  @NonNull
  public final MediumTextView tvSalesStoreTypeCode;

  @NonNull
  public final MediumTextView tvStoreShowSore;

  @NonNull
  public final MediumTextView tvWorkPhone;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, not layout
   * order. A caller must pass views in exactly this sequence. All but the first share the type
   * MediumTextView, so a swap still compiles and puts the wrong view in a field.
   */
  public ActivityAuthenticationInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreTypeCode, MediumTextView tvContacts,
      MediumTextView tvDealer, MediumTextView tvEmailCode,
      MediumTextView tvIsSalesCentralAirConditioning, MediumTextView tvLabelContacts,
      MediumTextView tvLabelDealer, MediumTextView tvLabelEmailCode,
      MediumTextView tvLabelIsSalesCentralAirConditioning, MediumTextView tvLabelLocationCode,
      MediumTextView tvLabelOffice, MediumTextView tvLabelOperationCenter,
      MediumTextView tvLabelSalesStoreCode, MediumTextView tvLabelSalesStoreId,
      MediumTextView tvLabelSalesStoreInfomation, MediumTextView tvLabelSalesStoreLocation,
      MediumTextView tvLabelSalesStoreNo, MediumTextView tvLabelSalesStoreType,
      MediumTextView tvLabelSalesStoreTypeCode, MediumTextView tvLabelStoreShowSore,
      MediumTextView tvLabelWorkPhone, MediumTextView tvLocationCode, MediumTextView tvOffice,
      MediumTextView tvOperationCenter, MediumTextView tvSalesStoreCode,
      MediumTextView tvSalesStoreId, MediumTextView tvSalesStoreInfomation,
      MediumTextView tvSalesStoreLocation, MediumTextView tvSalesStoreNo,
      MediumTextView tvSalesStoreType, MediumTextView tvSalesStoreTypeCode,
      MediumTextView tvStoreShowSore, MediumTextView tvWorkPhone) {
    // _localFieldCount is the number of observable fields the base class tracks. The Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreTypeCode = clStoreTypeCode;
    this.tvContacts = tvContacts;
    this.tvDealer = tvDealer;
    this.tvEmailCode = tvEmailCode;
    this.tvIsSalesCentralAirConditioning = tvIsSalesCentralAirConditioning;
    this.tvLabelContacts = tvLabelContacts;
    this.tvLabelDealer = tvLabelDealer;
    this.tvLabelEmailCode = tvLabelEmailCode;
    this.tvLabelIsSalesCentralAirConditioning = tvLabelIsSalesCentralAirConditioning;
    this.tvLabelLocationCode = tvLabelLocationCode;
    this.tvLabelOffice = tvLabelOffice;
    this.tvLabelOperationCenter = tvLabelOperationCenter;
    this.tvLabelSalesStoreCode = tvLabelSalesStoreCode;
    this.tvLabelSalesStoreId = tvLabelSalesStoreId;
    this.tvLabelSalesStoreInfomation = tvLabelSalesStoreInfomation;
    this.tvLabelSalesStoreLocation = tvLabelSalesStoreLocation;
    this.tvLabelSalesStoreNo = tvLabelSalesStoreNo;
    this.tvLabelSalesStoreType = tvLabelSalesStoreType;
    this.tvLabelSalesStoreTypeCode = tvLabelSalesStoreTypeCode;
    this.tvLabelStoreShowSore = tvLabelStoreShowSore;
    this.tvLabelWorkPhone = tvLabelWorkPhone;
    this.tvLocationCode = tvLocationCode;
    this.tvOffice = tvOffice;
    this.tvOperationCenter = tvOperationCenter;
    this.tvSalesStoreCode = tvSalesStoreCode;
    this.tvSalesStoreId = tvSalesStoreId;
    this.tvSalesStoreInfomation = tvSalesStoreInfomation;
    this.tvSalesStoreLocation = tvSalesStoreLocation;
    this.tvSalesStoreNo = tvSalesStoreNo;
    this.tvSalesStoreType = tvSalesStoreType;
    this.tvSalesStoreTypeCode = tvSalesStoreTypeCode;
    this.tvStoreShowSore = tvStoreShowSore;
    this.tvWorkPhone = tvWorkPhone;
  }

  @NonNull
  public static ActivityAuthenticationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthenticationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    // component may be null.
    return ViewDataBinding.<ActivityAuthenticationInformationBinding>inflateInternal(inflater, R.layout.activity_authentication_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationInformationBinding>inflateInternal(inflater, R.layout.activity_authentication_information, null, false, component);
  }

  public static ActivityAuthenticationInformationBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id and casts it to this type. It
    // is meant for a view built from this layout.
    return (ActivityAuthenticationInformationBinding)bind(component, view, R.layout.activity_authentication_information);
  }
}
