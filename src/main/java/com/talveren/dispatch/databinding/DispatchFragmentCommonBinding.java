/*
 * Declares the view binding for the dispatch_fragment_common layout. It exposes two
 * ConstraintLayouts, an EditText, two ImageViews, a LinearLayout, a RecyclerView and two text
 * views as final fields, which a subclass fills once through the constructor. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They then forward to
 * the deprecated overloads, which hand the dispatch_fragment_common layout id to ViewDataBinding.
 */
package com.talveren.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.dispatch.R;
import com.evralio.library_base.widget.BaseCustomTextView;

public abstract class DispatchFragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final ConstraintLayout clSearchHeader;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIc;

  @NonNull
  public final LinearLayout llLoadView;

  @NonNull
  public final RecyclerView rvDispatchList;

  @NonNull
  public final BaseCustomTextView tvNextStep;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameters run alphabetically by field name, not in layout order, so a subclass must match
   * each view to its parameter by name. All nine fields are plain assignments with no null check.
   */
  public DispatchFragmentCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearchContainer, ConstraintLayout clSearchHeader,
      EditText etSearch, ImageView ivClear, ImageView ivSearchIc, LinearLayout llLoadView,
      RecyclerView rvDispatchList, BaseCustomTextView tvNextStep, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearchContainer = clSearchContainer;
    this.clSearchHeader = clSearchHeader;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearchIc = ivSearchIc;
    this.llLoadView = llLoadView;
    this.rvDispatchList = rvDispatchList;
    this.tvNextStep = tvNextStep;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DispatchFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DispatchFragmentCommonBinding>inflateInternal(inflater, R.layout.dispatch_fragment_common, null, false, component);
  }

  @NonNull
  public static DispatchFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent and attachToParent straight through. With a parent and false, the root gets
    // layout params from that parent but is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DispatchFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DispatchFragmentCommonBinding>inflateInternal(inflater, R.layout.dispatch_fragment_common, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a view tree inflated from dispatch_fragment_common, and the
   * result is cast to this type.
   */
  public static DispatchFragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DispatchFragmentCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DispatchFragmentCommonBinding)bind(component, view, R.layout.dispatch_fragment_common);
  }
}
