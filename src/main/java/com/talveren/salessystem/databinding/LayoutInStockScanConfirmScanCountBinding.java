/*
 * Holds seven views of the in-stock scan-count layout, three LinearLayout groups and four
 * TextViewDrawables, and provides static factories to inflate that layout or bind to an existing
 * view of it. Calls without a component get the default binding component and forward to overloads
 * taking one, which pass the scan-count layout id to ViewDataBinding's inflate and bind helpers.
 * The subclass supplies each view through the constructor, after which the fields never change.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class LayoutInStockScanConfirmScanCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout locationErrLayout;

  @NonNull
  public final TextViewDrawable locationErrCountView;

  @NonNull
  public final TextViewDrawable matchCountView;

  @NonNull
  public final LinearLayout matchGroupLayout;

  @NonNull
  public final TextViewDrawable reScanTopView;

  @NonNull
  public final LinearLayout unMatchLayout;

  @NonNull
  public final TextViewDrawable unMatchCountView;

  /**
   * Parameters run in alphabetical order of view-id names, three layouts then four counts, and
   * each is renamed on assignment, e.g. tvReScanTop becomes reScanTopView; the four
   * TextViewDrawable arguments share a type, so misordering them compiles and shows counts in the
   * wrong views.
   */
  public LayoutInStockScanConfirmScanCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLocationErr, LinearLayout llMatchGroup,
      LinearLayout llUnMatch, TextViewDrawable tvLocationErrCount, TextViewDrawable tvMatchCount,
      TextViewDrawable tvReScanTop, TextViewDrawable tvUnMatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationErrLayout = llLocationErr;
    this.matchGroupLayout = llMatchGroup;
    this.unMatchLayout = llUnMatch;
    this.locationErrCountView = tvLocationErrCount;
    this.matchCountView = tvMatchCount;
    this.reScanTopView = tvReScanTop;
    this.unMatchCountView = tvUnMatchCount;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static LayoutInStockScanConfirmScanCountBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutInStockScanConfirmScanCountBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmScanCountBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInStockScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_scan_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutInStockScanConfirmScanCountBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root element are ignored at inflation.
    return ViewDataBinding.<LayoutInStockScanConfirmScanCountBinding>inflateInternal(inflater, R.layout.layout_in_stock_scan_confirm_scan_count, null, false, component);
  }

  /**
   * Reuses an already inflated view of this layout.
   */
  public static LayoutInStockScanConfirmScanCountBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInStockScanConfirmScanCountBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LayoutInStockScanConfirmScanCountBinding)bind(component, view, R.layout.layout_in_stock_scan_confirm_scan_count);
  }
}
