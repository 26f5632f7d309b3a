/*
 * Holds three child views of a scan-confirm sub-item row, a CustomTextView and two
 * TextViewDrawables, and offers static factories that inflate that row layout or bind to an
 * existing view of it. Each factory lacking a component fetches the default binding component and
 * forwards to its component-taking overload, which supplies the sub-row layout id to the
 * ViewDataBinding helpers. The field types and count-view names match those of the scan-confirm
 * item binding, but the views come from a separate layout id.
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
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutInStockScanConfirmItemSubBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final TextViewDrawable thisInStockCountView;

  @NonNull
  public final TextViewDrawable waitInStockCountView;

  /**
   * Arguments are in alphabetical order of view-id names; both count parameters are
   * TextViewDrawables, so swapping them still compiles but puts each count view in the other
   * field.
   */
  public LayoutInStockScanConfirmItemSubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvNameLayoutInStockDetail,
      TextViewDrawable tvThisInStockCount, TextViewDrawable tvWaitInStockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = tvNameLayoutInStockDetail;
    this.thisInStockCountView = tvThisInStockCount;
    this.waitInStockCountView = tvWaitInStockCount;
  }

  @NonNull
  public static LayoutInStockScanConfirmItemSubBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInStockScanConfirmItemSubBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmItemSubBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root or only sized by root's layout
    // parameters.
    return ViewDataBinding.<LayoutInStockScanConfirmItemSubBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_item_sub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmItemSubBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockScanConfirmItemSubBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_item_sub, null, false, component);
  }

  /**
   * Binds to a view inflated from the sub-row layout without creating new views.
   */
  public static LayoutInStockScanConfirmItemSubBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInStockScanConfirmItemSubBinding bindViewWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (LayoutInStockScanConfirmItemSubBinding)bind(component, view, R.layout.layout_in_stock_scan_confirm_item_sub);
  }
}
