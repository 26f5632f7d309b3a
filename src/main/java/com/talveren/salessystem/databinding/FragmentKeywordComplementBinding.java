/*
 * Typed holder for the fragment_keyword_complement layout that exposes its llParent LinearLayout
 * and offers static bind and inflate entry points. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one,
 * which passes this layout's id to the base class and casts the result.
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

import com.talveren.salessystem.R;

public abstract class FragmentKeywordComplementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * The concrete subclass must resolve llParent from the inflated views before calling, because
   * the field is final and cannot be set later.
   */
  public FragmentKeywordComplementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  public static FragmentKeywordComplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKeywordComplementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKeywordComplementBinding)bind(component, view, R.layout.fragment_keyword_complement);
  }

  @NonNull
  public static FragmentKeywordComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentKeywordComplementBinding)inflateInternal(inflater, R.layout.fragment_keyword_complement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached, and a binding of another type
    // for this layout id makes the cast throw.
    return (FragmentKeywordComplementBinding)inflateInternal(inflater, R.layout.fragment_keyword_complement, null, false, component);
  }
}
