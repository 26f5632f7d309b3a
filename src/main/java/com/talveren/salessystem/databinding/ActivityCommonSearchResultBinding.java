/*
 * Holds typed references to the views of the activity_common_search_result layout and offers
 * static ways to inflate or bind that layout. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_common_search_result. The bind path ends
 * in bind with the same layout id. Each factory casts what the data binding library returns for
 * that layout to this type. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their component-taking counterparts.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evralio.library_base.widget.TimeOutRefreshLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityCommonSearchResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference taken
   * from the binding stays fixed for the binding's lifetime.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final FrameLayout titleBackContainer;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final LinearLayout loadsirContainer;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TimeOutRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final RTextView searchButton;

  /**
   * Views arrive by position, so a subclass must pass them in this exact order. Each one is copied
   * into the field for the same role, for example etSearch into searchInput and srlRefresh into
   * refreshLayout. _localFieldCount goes to the base class as the number of observed local fields.
   */
  public ActivityCommonSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flSearch, FrameLayout flTitleBack,
      ImageView ivClear, ImageView ivEmpty, ImageView ivSearch, ImageView ivTitleBack,
      LinearLayout llEmpty, LinearLayout llLoadsir, RecyclerView rvList,
      TimeOutRefreshLayout srlRefresh, TextView tvEmptyTip, RTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = etSearch;
    this.searchContainer = flSearch;
    this.titleBackContainer = flTitleBack;
    this.clearImage = ivClear;
    this.emptyImage = ivEmpty;
    this.searchImage = ivSearch;
    this.titleBackImage = ivTitleBack;
    this.emptyContainer = llEmpty;
    this.loadsirContainer = llLoadsir;
    this.resultList = rvList;
    this.refreshLayout = srlRefresh;
    this.emptyTipText = tvEmptyTip;
    this.searchButton = tvSearch;
  }

  /**
   * Hands root and attachToRoot to the component-taking variant unchanged and only fills in the
   * default component.
   */
  @NonNull
  public static ActivityCommonSearchResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSearchResultBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCommonSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is not attached to
   * any view group.
   */
  @NonNull
  public static ActivityCommonSearchResultBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonSearchResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCommonSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_search_result, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast in
   * bindWithComponent assumes the view came from activity_common_search_result.
   */
  public static ActivityCommonSearchResultBinding bindDefault(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSearchResultBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommonSearchResultBinding)bind(component, view, R.layout.activity_common_search_result);
  }
}
