/*
 * Holds nine child views of a scan-confirm item row (two LinearLayouts, three TextViews, a
 * CustomTextView, two TextViewDrawables and a DashLine) and offers static factories that inflate
 * the row layout or bind to an existing view of it. Factories without a component fetch the
 * default binding component and delegate to the component-taking overloads. Those overloads pass
 * the row's layout id to the ViewDataBinding helpers, and the subclass supplies every view through
 * the constructor.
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
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutInStockScanConfirmItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView inedNeedText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final LinearLayout subItemLayout;

  @NonNull
  public final TextViewDrawable thisInStockCountView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextViewDrawable waitInStockCountView;

  @NonNull
  public final DashLine dividerLine;

  /**
   * Parameters arrive in alphabetical order of their view-id names, not in field order, and each
   * is copied into a differently named field, e.g. llSubItem becomes subItemLayout and
   * tvThisInStockCount becomes thisInStockCountView; a caller that reorders two arguments of the
   * same type still compiles but swaps those views.
   */
  public LayoutInStockScanConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCategoryLayoutInStockDetail, LinearLayout llSubItem,
      TextView tvCategoryLayoutInStockDetail, TextView tvGift, TextView tvInedNeedIn,
      CustomTextView tvNameLayoutInStockDetail, TextViewDrawable tvThisInStockCount,
      TextViewDrawable tvWaitInStockCount, DashLine vLineLayoutInStockDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = llCategoryLayoutInStockDetail;
    this.subItemLayout = llSubItem;
    this.categoryText = tvCategoryLayoutInStockDetail;
    this.giftText = tvGift;
    this.inedNeedText = tvInedNeedIn;
    this.nameText = tvNameLayoutInStockDetail;
    this.thisInStockCountView = tvThisInStockCount;
    this.waitInStockCountView = tvWaitInStockCount;
    this.dividerLine = vLineLayoutInStockDetail;
  }

  /**
   * Passing attachToRoot false lets root supply layout parameters without adding the row to it.
   */
  @NonNull
  public static LayoutInStockScanConfirmItemBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters declared on the row's root element are not
   * applied until the row is added to a container.
   */
  @NonNull
  public static LayoutInStockScanConfirmItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmItemBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockScanConfirmItemBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockScanConfirmItemBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_item, null, false, component);
  }

  /**
   * Use on a view already inflated from this row layout; it reuses that view instead of creating a
   * new tree.
   */
  public static LayoutInStockScanConfirmItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInStockScanConfirmItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInStockScanConfirmItemBinding)bind(component, view, R.layout.layout_in_stock_scan_confirm_item);
  }
}
