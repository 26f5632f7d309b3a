/*
 * Abstract data-binding class for the white list update layout. It carries one bindable
 * WhiteListData and static inflate and bind entry points that all resolve
 * R.layout.activity_white_list_update. It exposes no view fields, because the views this layout
 * binds are kept by the concrete subclass. The subclass implements setWhiteListData and writes the
 * data's update time and version into text views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.bean.WhiteListData;

@SuppressWarnings("unchecked")
public abstract class ActivityWhiteListUpdateBinding extends ViewDataBinding {
  /**
   * Assign through setWhiteListData; a direct write skips the dirty bit and the rebind.
   */
  @Bindable
  public WhiteListData mWhiteListData;

  public ActivityWhiteListUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view arguments, since this class holds no view references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWhiteListData(@Nullable WhiteListData whiteListData);

  @Nullable
  public WhiteListData getWhiteListData() {
    return mWhiteListData;
  }

  @NonNull
  public static ActivityWhiteListUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWhiteListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides inside inflateInternal whether the new tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_white_list_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteListUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityWhiteListUpdateBinding>inflateInternal(inflater, R.layout.activity_white_list_update, null, false, component);
  }

  public static ActivityWhiteListUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhiteListUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for an already inflated tree of this layout instead of inflating a new one.
    return (ActivityWhiteListUpdateBinding)bind(component, view, R.layout.activity_white_list_update);
  }
}
