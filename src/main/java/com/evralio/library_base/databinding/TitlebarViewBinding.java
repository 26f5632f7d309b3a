/*
 * Holds the views of a title bar layout: a ConstraintLayout root with a left FrameLayout, a
 * divider View, left and right images, a right text and a TextViewDrawable title. inflate creates
 * the layout detached, optionally adds it to the parent and hands it to bind. bind looks up the
 * six children one by one, setting id before each lookup, and builds the binding only if all six
 * are found. The first missing child ends the block and becomes a NullPointerException naming its
 * resource.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class TitlebarViewBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout leftLayout;

  /**
   * Typed as a plain View, so a view of any class with the head_line id is accepted.
   */
  @NonNull
  public final View headLine;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView rightText;

  /**
   * Typed as the project's TextViewDrawable, so a title view of another class fails with
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextViewDrawable title;

  public TitlebarViewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull View headLine, @NonNull ImageView imgHeadLeft, @NonNull ImageView imgHeadRight,
      @NonNull TextView tvHeadRight, @NonNull TextViewDrawable tvHeadTitle) {
    this.root = rootView;
    this.leftLayout = flLeft;
    this.headLine = headLine;
    this.leftImage = imgHeadLeft;
    this.rightImage = imgHeadRight;
    this.rightText = tvHeadRight;
    this.title = tvHeadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the title bar root; parent still
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block it names
    // the failing view.
    int id;
    missingId: {
      // Order only affects reporting: with both img_head_left and tv_head_title missing, only
      // img_head_left is named, because the lookups stop there.
      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.head_line;
      View headLine = ViewBindings.findChildViewById(rootView, id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.img_head_left;
      ImageView imgHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadLeft == null) {
        break missingId;
      }

      id = R.id.img_head_right;
      ImageView imgHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_head_right;
      TextView tvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_head_title;
      TextViewDrawable tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root is cast to ConstraintLayout without
      // a check.
      return new TitlebarViewBinding((ConstraintLayout) rootView, flLeft, headLine, imgHeadLeft,
          imgHeadRight, tvHeadRight, tvHeadTitle);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
