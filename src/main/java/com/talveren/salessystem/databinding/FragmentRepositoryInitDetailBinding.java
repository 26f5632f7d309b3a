/*
 * Gives typed access to the two views of the fragment_repository_init_detail layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate factory ends in ViewDataBinding.inflateInternal with this layout ID, and every
 * bind factory ends in bind. The object returned is the concrete binding the library builds for
 * the layout, such as FragmentRepositoryInitDetailBindingImpl, which calls this constructor with
 * the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;

public abstract class FragmentRepositoryInitDetailBinding extends ViewDataBinding {
  /**
   * Container bound from R.id.ll_loadView, read from array slot 1 by the generated subclass.
   */
  @NonNull
  public final LinearLayout loadView;

  /**
   * List bound from R.id.rv_product_detail, read from array slot 2.
   */
  @NonNull
  public final RecyclerView productDetailList;

  /**
   * Subclasses pass views already found in the inflated tree; the fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  public FragmentRepositoryInitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLoadView, RecyclerView rvProductDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadView = llLoadView;
    this.productDetailList = rvProductDetail;
  }

  @NonNull
  public static FragmentRepositoryInitDetailBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRepositoryInitDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no container layout parameters and is not
    // attached anywhere.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRepositoryInitDetailBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_repository_init_detail, root, attachToRoot, component);
}

  @Deprecated
  @NonNull
  public static FragmentRepositoryInitDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_repository_init_detail, null, false, component);
  }

  public static FragmentRepositoryInitDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRepositoryInitDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_repository_init_detail.
    return (FragmentRepositoryInitDetailBinding)bind(component, view, R.layout.fragment_repository_init_detail);
  }
}
