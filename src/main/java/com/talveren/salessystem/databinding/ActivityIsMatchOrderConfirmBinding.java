/*
 * Typed access to the activity_is_match_order_confirm layout. It exposes nine plain views plus the
 * bindings of two included layouts, an empty-state view and a bottom bar, whose own views are
 * reached through bottomBarBinding and emptyViewBinding. The static inflate methods create the
 * layout and the bind methods wrap an inflated one. Overloads without a component pass on the
 * library default.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.CustomTitleBar;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ActivityIsMatchOrderConfirmBinding extends ViewDataBinding {
  /**
   * This field is a binding, not a view. It is built from the included bottom bar layout and owns
   * that layout's views; the constructor receives it already built.
   */
  @NonNull
  public final LayoutIsMatchOrderBottomBarBinding bottomBarBinding;

  /**
   * Likewise a binding, here for the included empty-state layout.
   */
  @NonNull
  public final LayoutIsOrderMatchEmptyBinding emptyViewBinding;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout bottomBarLayout;

  @NonNull
  public final RecyclerView matchList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextViewDrawable noMatchTipsText;

  @NonNull
  public final CustomTextView selectTipsText;

  @NonNull
  public final TextView unMatchText;

  @NonNull
  public final CustomTextView unMatchCountText;

  /**
   * Positional like the view arguments: the subclass passes the bottom bar binding first and the
   * empty view second, even though their slots in the mapped array run the other way (4 and 3).
   * The order here is what decides which field gets which.
   */
  public ActivityIsMatchOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIsMatchOrderBottomBarBinding bottomBar,
      LayoutIsOrderMatchEmptyBinding emptyView, FrameLayout flContent,
      FrameLayout llBottomBar, RecyclerView rvMatchList, Space sp,
      CustomTitleBar titleBar, TextViewDrawable tvNoMatchCreateOrderTips,
      CustomTextView tvSelectOrderTips, TextView tvUnMatch, CustomTextView tvUnMatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarBinding = bottomBar;
    this.emptyViewBinding = emptyView;
    this.contentFrame = flContent;
    this.bottomBarLayout = llBottomBar;
    this.matchList = rvMatchList;
    this.spacer = sp;
    this.titleBar = titleBar;
    this.noMatchTipsText = tvNoMatchCreateOrderTips;
    this.selectTipsText = tvSelectOrderTips;
    this.unMatchText = tvUnMatch;
    this.unMatchCountText = tvUnMatchCount;
  }

  @NonNull
  public static ActivityIsMatchOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIsMatchOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated without a parent, so the root's XML layout parameters are not applied until it is
    // attached.
    return ViewDataBinding.<ActivityIsMatchOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_is_match_order_confirm, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIsMatchOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIsMatchOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityIsMatchOrderConfirmBinding>inflateInternal(inflater, R.layout.activity_is_match_order_confirm, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects the root of an already inflated activity_is_match_order_confirm tree; the library's
   * result is cast to this type.
   */
  public static ActivityIsMatchOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIsMatchOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityIsMatchOrderConfirmBinding)bind(bindingComponent, view, R.layout.activity_is_match_order_confirm);
  }
}
