/*
 * Typed handle for the search history layout. It exposes a tag flow layout, a drawable-decorated
 * title text and the binding of the included search title bar. The inflate overloads resolve the
 * default component when none is given, then reach inflateInternal with
 * R.layout.activity_search_history. The bind overloads wrap a view that is already inflated. The
 * concrete subclass receives the three members in the constructor's order and stores them
 * unchanged.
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
import com.evralio.library_base.widget.TextViewDrawable;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  /**
   * This is a nested binding, not a view, so the title bar's own views are reached through its
   * fields. The subclass may pass null when the title bar view is absent from the inflated tree.
   */
  @NonNull
  public final LayoutSearchTitleBarBinding titleBar;

  @NonNull
  public final TextViewDrawable tvTagTitle;

  public ActivitySearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, LayoutSearchTitleBarBinding titleBar, TextViewDrawable tvTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.titleBar = titleBar;
    this.tvTagTitle = tvTagTitle;
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that inflating with no parent goes through the same inflateInternal path as the
    // explicit-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters for
    // the top view.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_search_history. A binding for any other layout
    // would not be this type.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
