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

import com.talveren.salessystem.R;

/**
 * Binding for the empty-list hint layout: exposes its icon and text views as final fields, fixed
 * when the binding is built.
 */
public abstract class ViewReposInitListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyHintIcon;

  @NonNull
  public final TextView emptyHintText;

  /**
   * The local field count is passed straight to the base class; it is the number of observable
   * fields this binding watches.
   */
  public ViewReposInitListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmptyHint, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHintIcon = ivEmptyHint;
    this.emptyHintText = tvEmptyHint;
  }

  /**
   * Binds an already inflated view using the default DataBindingComponent.
   */
  public static ViewReposInitListEmptyBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #bindView(View)}
   */
  @Deprecated
  public static ViewReposInitListEmptyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which generated binding to build; the cast holds only if the view
    // came from view_repos_init_list_empty.
    return (ViewReposInitListEmptyBinding)bind(component, view, R.layout.view_repos_init_list_empty);
  }

  @NonNull
  public static ViewReposInitListEmptyBinding inflateDefault(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root tag of the XML are not applied.
    return inflateNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReposInitListEmptyBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateWithRoot(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewReposInitListEmptyBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewReposInitListEmptyBinding)inflateInternal(inflater, R.layout.view_repos_init_list_empty,
                root, attachToRoot, component);
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * Use the DataBindingUtil class to retrieve the default component.
   * @Deprecated use {@link #inflateDefault(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewReposInitListEmptyBinding inflateNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any view group.
    return (ViewReposInitListEmptyBinding)inflateInternal(inflater, R.layout.view_repos_init_list_empty,
                null, false, component);
  }
}
