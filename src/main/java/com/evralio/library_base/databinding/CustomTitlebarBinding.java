/*
 * Binds the custom title bar layout: a RelativeLayout root holding centre, left and right
 * containers, each with a default child view. inflate creates the tree from custom_titlebar and
 * defers to bind. bind resolves seven child ids in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. On success every field is final and
 * non-null, and titleBar and rootView are the same view.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.BaseCustomTextView;

public final class CustomTitlebarBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root instead of by lookup.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final RelativeLayout titleBarCenter;

  /**
   * Typed as BaseCustomTextView, so the view with title_bar_center_default must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseCustomTextView titleBarCenterDefault;

  @NonNull
  public final RelativeLayout titleBarLeft;

  @NonNull
  public final TextView titleBarLeftDefault;

  @NonNull
  public final ImageView titleBarLeftDefaultImg;

  @NonNull
  public final RelativeLayout titleBarRight;

  @NonNull
  public final TextView titleBarRightDefault;

  public CustomTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleBar,
      @NonNull RelativeLayout titleBarCenter, @NonNull BaseCustomTextView titleBarCenterDefault,
      @NonNull RelativeLayout titleBarLeft, @NonNull TextView titleBarLeftDefault,
      @NonNull ImageView titleBarLeftDefaultImg, @NonNull RelativeLayout titleBarRight,
      @NonNull TextView titleBarRightDefault) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleBarCenter = titleBarCenter;
    this.titleBarCenterDefault = titleBarCenterDefault;
    this.titleBarLeft = titleBarLeft;
    this.titleBarLeftDefault = titleBarLeftDefault;
    this.titleBarLeftDefaultImg = titleBarLeftDefaultImg;
    this.titleBarRight = titleBarRight;
    this.titleBarRightDefault = titleBarRightDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent only supplies layout params, and attaching is a separate
    // step under attachToParent.
    View root = inflater.inflate(R.layout.custom_titlebar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so the code after this block reports the first absent
    // view; later ids are never checked once one fails.
    missingId: {
      // The root is itself titleBar; a root that is not a RelativeLayout throws ClassCastException
      // here, before any id is checked.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.title_bar_center;
      // findChildViewById searches only beneath the root, so these ids must belong to descendants,
      // not to the root.
      RelativeLayout titleBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCenter == null) {
        break missingId;
      }

      id = R.id.title_bar_center_default;
      BaseCustomTextView titleBarCenterDefault = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCenterDefault == null) {
        break missingId;
      }

      id = R.id.title_bar_left;
      RelativeLayout titleBarLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_left_default;
      TextView titleBarLeftDefault = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftDefault == null) {
        break missingId;
      }

      id = R.id.title_bar_left_default_img;
      ImageView titleBarLeftDefaultImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeftDefaultImg == null) {
        break missingId;
      }

      id = R.id.title_bar_right;
      RelativeLayout titleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRight == null) {
        break missingId;
      }

      id = R.id.title_bar_right_default;
      TextView titleBarRightDefault = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightDefault == null) {
        break missingId;
      }

      // rootView and titleBar receive the same view.
      return new CustomTitlebarBinding((RelativeLayout) rootView, titleBar, titleBarCenter,
          titleBarCenterDefault, titleBarLeft, titleBarLeftDefault, titleBarLeftDefaultImg,
          titleBarRight, titleBarRightDefault);
    }
    // For example, if only title_bar_right is absent, the four lookups before it pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
