/*
 * Holds typed references to the three views of the fragment_work_order layout and provides the
 * static ways to obtain a binding for that layout. Each overload either inflates the layout or
 * wraps an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated Object-typed versions.
 * Those pass the layout id to ViewDataBinding, which builds the concrete binding. The view fields
 * are final, so a subclass must locate every view before calling this constructor.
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

import com.talveren.salessystem.R;

public abstract class FragmentWorkOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvScan;

  /**
   * A subclass passes the views it found for this layout; their order here differs from their slot
   * order in the subclass's bindings array, so each argument must be matched by type and name.
   */
  public FragmentWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToTop, RecyclerView rvOrder, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToTop = ivToTop;
    this.rvOrder = rvOrder;
    this.tvScan = tvScan;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so this call behaves like the deprecated overload
    // given DataBindingUtil's current default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not resolved
    // against any parent and the view comes back detached.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing root lets the root element's layout parameters be resolved against it; when
    // attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.<FragmentWorkOrderBinding>inflateInternal(inflater, R.layout.fragment_work_order, root, attachToRoot, bindingComponent);
  }

  public static FragmentWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWorkOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating one; the cast assumes the view was
    // inflated from fragment_work_order.
    return (FragmentWorkOrderBinding)bind(bindingComponent, view, R.layout.fragment_work_order);
  }
}
