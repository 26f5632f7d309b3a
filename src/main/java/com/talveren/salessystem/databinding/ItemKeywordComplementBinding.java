/*
 * Declares the typed binding for the keyword complement row, exposing its single content TextView
 * and the bound String. The static inflate and bind overloads all resolve
 * R.layout.item_keyword_complement through ViewDataBinding, with or without an explicit component.
 * The subclass for that layout implements setContent.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

public abstract class ItemKeywordComplementBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the mapped views array and never null once
   * constructed.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Last string given to setContent; getContent returns it as is, including null.
   */
  @Bindable
  public String mContent;

  public ItemKeywordComplementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * Implementations record the string, flag it dirty and schedule a rebind, so the TextView
   * updates only on the next binding pass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ItemKeywordComplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKeywordComplementBinding>inflateInternal(inflater, R.layout.item_keyword_complement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKeywordComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<ItemKeywordComplementBinding>inflateInternal(inflater, R.layout.item_keyword_complement, null, false, component);
  }

  public static ItemKeywordComplementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKeywordComplementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemKeywordComplementBinding)bind(component, view, R.layout.item_keyword_complement);
  }
}
