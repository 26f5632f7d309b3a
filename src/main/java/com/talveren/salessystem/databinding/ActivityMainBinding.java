/*
 * Gives typed, final references to the twenty views of the activity_main layout, along with the
 * static entry points that create or attach a binding for it. The inflate overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those hand R.layout.activity_main to ViewDataBinding.inflateInternal, and bind does
 * the same through ViewDataBinding.bind. The protected constructor receives every view already
 * looked up and assigns each to its final field exactly once, so a binding never changes which
 * views it points at.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;

/**
 * Binding for R.layout.activity_main: the fragment container, the top message bar (normal and special
 * messages) and the three bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout topMsgLayout;

  @NonNull
  public final LinearLayout normalMsgLayout;

  @NonNull
  public final LinearLayout msgContentLayout;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final LinearLayout specialMsgLayout;

  @NonNull
  public final LinearLayout specialMsgBackground;

  @NonNull
  public final TextView specialMsgTitle;

  @NonNull
  public final TextView specialMsgContent;

  @NonNull
  public final TextView handleButton;

  @NonNull
  public final LinearLayout workTab;

  @NonNull
  public final ImageView workIcon;

  @NonNull
  public final TextView workText;

  @NonNull
  public final LinearLayout promotionTab;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionText;

  @NonNull
  public final LinearLayout mineTab;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final TextView mineText;

  /**
   * Views arrive in the order the Impl reads them out of its bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FrameLayout fragmentContainer,
      TextView handleButton,
      ImageView mineIcon,
      LinearLayout mineTab,
      TextView mineText,
      LinearLayout msgContentLayout,
      ImageView msgIcon,
      TextView msgText,
      LinearLayout normalMsgLayout,
      ImageView promotionIcon,
      LinearLayout promotionTab,
      TextView promotionText,
      LinearLayout specialMsgBackground,
      TextView specialMsgContent,
      LinearLayout specialMsgLayout,
      TextView specialMsgTitle,
      LinearLayout topMsgLayout,
      ImageView workIcon,
      LinearLayout workTab,
      TextView workText) {
    // The local field count is passed through unchanged; ActivityMainBindingImpl passes 0, since
    // activity_main observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list rather than the field declarations, and each parameter
    // goes to the field of the same name, so reordering the parameters without also reordering the
    // Impl's casts would put views in the wrong fields.
    this.fragmentContainer = fragmentContainer;
    this.handleButton = handleButton;
    this.mineIcon = mineIcon;
    this.mineTab = mineTab;
    this.mineText = mineText;
    this.msgContentLayout = msgContentLayout;
    this.msgIcon = msgIcon;
    this.msgText = msgText;
    this.normalMsgLayout = normalMsgLayout;
    this.promotionIcon = promotionIcon;
    this.promotionTab = promotionTab;
    this.promotionText = promotionText;
    this.specialMsgBackground = specialMsgBackground;
    this.specialMsgContent = specialMsgContent;
    this.specialMsgLayout = specialMsgLayout;
    this.specialMsgTitle = specialMsgTitle;
    this.topMsgLayout = topMsgLayout;
    this.workIcon = workIcon;
    this.workTab = workTab;
    this.workText = workText;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up DataBindingUtil's default component and forwards root and attachToRoot unchanged;
    // with attachToRoot false the caller still has to add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns its binding, typed through the
    // explicit type argument; the component is forwarded as given, null included.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied on this path, so the layout is inflated detached; see the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflater applies no parent layout params and
    // the returned root has no parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_main layout, because the layout id passed
    // on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if bind returns a binding created for R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
