/*
 * Typed handle for the location picking layout. It exposes the map view, two location icons, a
 * tips text, a clearable name field, a search button, the address list, the title bar and a
 * background view. The inflate overloads fill in the default component when it is omitted and then
 * call inflateInternal with R.layout.activity_select_location. The bind overloads wrap a view that
 * is already inflated. Every field is final and set once, by the constructor, from arguments that
 * the concrete subclass supplies positionally.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.ClearEditText;
import com.evralio.library_base.widget.TitleBar;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivCenterLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvAdreess;

  @NonNull
  public final TitleBar tbTitle;

  /**
   * This field is typed as a plain View, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View toastbg;

  @NonNull
  public final RTextView tvSearch;

  @NonNull
  public final TextView tvTips;

  /**
   * The arguments are matched purely by position: the subclass passes bindings slot 6 first as
   * etName and slot 5 last as tvTips. Reordering these parameters without changing those casts
   * would assign views to the wrong fields or fail at the cast.
   */
  public ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etName, ImageView ivCenterLocation, ImageView ivLocation, MapView mapview,
      RecyclerView rvAdreess, TitleBar tbTitle, View toastbg, RTextView tvSearch, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivCenterLocation = ivCenterLocation;
    this.ivLocation = ivLocation;
    this.mapview = mapview;
    this.rvAdreess = rvAdreess;
    this.tbTitle = tbTitle;
    this.toastbg = toastbg;
    this.tvSearch = tvSearch;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component so that every inflate path ends at the same
    // inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When attachToRoot is false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_select_location.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
