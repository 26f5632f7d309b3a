/*
 * Typed handle for the route planning layout, whose only exposed view is the navigation map. The
 * inflate overloads that take no component look up DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads call inflateInternal with
 * R.layout.activity_route_plan. The bind overloads take the same route for a view that was already
 * inflated, so every entry point ends in a ViewDataBinding helper that is keyed by this layout.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.talveren.salessystem.R;

public abstract class ActivityRoutePlanBinding extends ViewDataBinding {
  @NonNull
  public final AMapNaviView navMapView;

  public ActivityRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AMapNaviView navMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The concrete subclass passes the map view it pulled from bindings slot 1.
    this.navMapView = navMapView;
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is non-null but
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityRoutePlanBinding>inflateInternal(inflater, R.layout.activity_route_plan, null, false, component);
  }

  public static ActivityRoutePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_route_plan, so that the
    // binding returned for it is of this type.
    return (ActivityRoutePlanBinding)bind(component, view, R.layout.activity_route_plan);
  }
}
