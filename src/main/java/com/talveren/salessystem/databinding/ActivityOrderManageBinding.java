/*
 * Holds typed references to the seventeen views of the activity_order_manage layout. These include
 * an edit text, an image view, text views, linear layouts, a frame layout, a refresh layout, two
 * RecyclerViews, a tag flow layout, a title bar and a plain view. All static inflate and bind
 * overloads resolve to R.layout.activity_order_manage. Those without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds each view and passes it in the
 * constructor's fixed parameter order, and each view is kept in a final field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.ClickableEditText;
import com.evralio.library_base.widget.ImmerseTitleBar;
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityOrderManageBinding extends ViewDataBinding {
  /**
   * Field names differ from the layout ids they come from; etSearch arrives here as searchEdit.
   */
  @NonNull
  public final ClickableEditText searchEdit;

  @NonNull
  public final FrameLayout listFrame;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout searchEditLayout;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  /**
   * Fed from the rvList view, kept apart from rvType further down, which is the second
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout searchHistoryTags;

  @NonNull
  public final ImmerseTitleBar titleBar;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView searchText;

  /**
   * This field and the three after it keep their layout-id names and fully qualified types. They
   * come last in the constructor's parameter list.
   */
  @NonNull
  public final android.widget.TextView tvTypeFilter;

  @NonNull
  public final android.view.View viewMask;

  @NonNull
  public final android.widget.LinearLayout llTypeFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  /**
   * Takes the three base arguments followed by seventeen views. Their order must match the order
   * of the subclass's arguments, because same-typed neighbours such as the four LinearLayouts
   * would silently swap if misplaced.
   */
  public ActivityOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableEditText etSearch, FrameLayout flList, ImageView ivClear, LinearLayout llEmpty,
      LinearLayout llSearch, LinearLayout llSearchEdit, LinearLayout llSearchHistory,
      RecyclerView rvList, TimeOutRefreshLayout srlRefresh, TagFlowLayout tflTagSearchHistory,
      ImmerseTitleBar titleBar, TextView tvEmptyTip, TextView tvSearch, android.widget.TextView tvTypeFilter, android.view.View viewMask, android.widget.LinearLayout llTypeFilter, androidx.recyclerview.widget.RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order has no effect; each line is an independent final-field write.
    this.tvTypeFilter = tvTypeFilter;
    this.viewMask = viewMask;
    this.llTypeFilter = llTypeFilter;
    this.rvType = rvType;
    this.searchEdit = etSearch;
    this.listFrame = flList;
    this.clearIcon = ivClear;
    this.emptyLayout = llEmpty;
    this.searchLayout = llSearch;
    this.searchEditLayout = llSearchEdit;
    this.searchHistoryLayout = llSearchHistory;
    this.list = rvList;
    this.refreshLayout = srlRefresh;
    this.searchHistoryTags = tflTagSearchHistory;
    this.titleBar = titleBar;
    this.emptyTipText = tvEmptyTip;
    this.searchText = tvSearch;
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type is returned whatever component is
    // supplied.
    return ViewDataBinding.<ActivityOrderManageBinding>inflateInternal(inflater, R.layout.activity_order_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderManageBinding>inflateInternal(inflater, R.layout.activity_order_manage, null, false, component);
  }

  public static ActivityOrderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from activity_order_manage.
    return (ActivityOrderManageBinding)bind(component, view, R.layout.activity_order_manage);
  }
}
