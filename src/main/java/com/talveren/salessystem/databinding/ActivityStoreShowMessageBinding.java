/*
 * Holds typed references to the twenty-two MediumTextView views of the activity_store_show_message
 * layout. Each value view has a matching label view, for example buildingArea and
 * labelBuildingArea. Static factories either inflate that layout or bind to a view already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default component
 * and delegate to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_store_show_message. ActivityStoreShowMessageBindingImpl finds all
 * twenty-two views and passes them to this constructor in one call.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;

public abstract class ActivityStoreShowMessageBinding extends ViewDataBinding {
  /**
   * The first five fields here are value views whose text sits beside the matching label* fields
   * further down. The remaining value fields follow the label block.
   */
  @NonNull
  public final MediumTextView buildingArea;

  @NonNull
  public final MediumTextView commercialShowArea;

  @NonNull
  public final MediumTextView costNature;

  @NonNull
  public final MediumTextView decorationNum;

  @NonNull
  public final MediumTextView firstDecorationTime;

  /**
   * The label* fields form the label half of each pair and appear in the same alphabetical order
   * as their value fields.
   */
  @NonNull
  public final MediumTextView labelBuildingArea;

  @NonNull
  public final MediumTextView labelCommercialShowArea;

  @NonNull
  public final MediumTextView labelCostNature;

  @NonNull
  public final MediumTextView labelDecorationNum;

  @NonNull
  public final MediumTextView labelFirstDecorationTime;

  @NonNull
  public final MediumTextView labelMarketLeve;

  @NonNull
  public final MediumTextView labelNowDecorationTime;

  @NonNull
  public final MediumTextView labelOfficeArea;

  @NonNull
  public final MediumTextView labelShowArea;

  @NonNull
  public final MediumTextView labelSiVersion;

  @NonNull
  public final MediumTextView labelStoreSize;

  @NonNull
  public final MediumTextView marketLeve;

  @NonNull
  public final MediumTextView nowDecorationTime;

  @NonNull
  public final MediumTextView officeArea;

  @NonNull
  public final MediumTextView showArea;

  @NonNull
  public final MediumTextView siVersion;

  @NonNull
  public final MediumTextView storeSize;

  /**
   * Takes all twenty-two views positionally, with parameters sorted by the layout id after its tv
   * prefix. Every argument has the same type, so a swapped pair would still compile but bind a
   * label to a value field. When adding or removing a view, the parameter list and the Impl's
   * argument list must change together.
   */
  public ActivityStoreShowMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediumTextView tvBuildingArea, MediumTextView tvCommercialShowArea,
      MediumTextView tvCostNature, MediumTextView tvDecorationNum,
      MediumTextView tvFirstDecorationTime, MediumTextView tvLabelBuildingArea,
      MediumTextView tvLabelCommercialShowArea, MediumTextView tvLabelCostNature,
      MediumTextView tvLabelDecorationNum, MediumTextView tvLabelFirstDecorationTime,
      MediumTextView tvLabelMarketLeve, MediumTextView tvLabelNowDecorationTime,
      MediumTextView tvLabelOfficeArea, MediumTextView tvLabelShowArea,
      MediumTextView tvLabelSiVersion, MediumTextView tvLabelStoreSize, MediumTextView tvMarketLeve,
      MediumTextView tvNowDecorationTime, MediumTextView tvOfficeArea,
      MediumTextView tvShowArea, MediumTextView tvSiVersion, MediumTextView tvStoreSize) {
    // The super call must come first. The assignments that follow only store the references, one
    // per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingArea = tvBuildingArea;
    this.commercialShowArea = tvCommercialShowArea;
    this.costNature = tvCostNature;
    this.decorationNum = tvDecorationNum;
    this.firstDecorationTime = tvFirstDecorationTime;
    this.labelBuildingArea = tvLabelBuildingArea;
    this.labelCommercialShowArea = tvLabelCommercialShowArea;
    this.labelCostNature = tvLabelCostNature;
    this.labelDecorationNum = tvLabelDecorationNum;
    this.labelFirstDecorationTime = tvLabelFirstDecorationTime;
    this.labelMarketLeve = tvLabelMarketLeve;
    this.labelNowDecorationTime = tvLabelNowDecorationTime;
    this.labelOfficeArea = tvLabelOfficeArea;
    this.labelShowArea = tvLabelShowArea;
    this.labelSiVersion = tvLabelSiVersion;
    this.labelStoreSize = tvLabelStoreSize;
    this.marketLeve = tvMarketLeve;
    this.nowDecorationTime = tvNowDecorationTime;
    this.officeArea = tvOfficeArea;
    this.showArea = tvShowArea;
    this.siVersion = tvSiVersion;
    this.storeSize = tvStoreSize;
  }

  @NonNull
  public static ActivityStoreShowMessageBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreShowMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreShowMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the component-only overload, both using the
    // activity_store_show_message layout id.
    return ViewDataBinding.<ActivityStoreShowMessageBinding>inflateInternal(inflater, R.layout.activity_store_show_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreShowMessageBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityStoreShowMessageBinding>inflateInternal(inflater, R.layout.activity_store_show_message, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating. The view must have been inflated from
   * activity_store_show_message.
   */
  public static ActivityStoreShowMessageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreShowMessageBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding for this layout id.
    return (ActivityStoreShowMessageBinding)bind(component, view, R.layout.activity_store_show_message);
  }
}
