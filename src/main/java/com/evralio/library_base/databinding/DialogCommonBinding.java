/*
 * Gives typed access to the views of the dialog_common layout under a LinearLayout root. These are
 * a title frame with an image and a TextViewDrawable title, a content text, cancel and confirm
 * texts, and two plain View fields. inflate builds the tree and passes it to bind. bind resolves
 * eight child ids in a fixed order and throws a NullPointerException naming the first one absent.
 * All fields are final and assigned once in the constructor.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.TextViewDrawable;

public final class DialogCommonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as TextViewDrawable rather than TextView, so the view with tv_title in this layout must
   * be of that class.
   */
  @NonNull
  public final TextViewDrawable tvTitle;

  /**
   * Plain View, so only the presence of v_line is required.
   */
  @NonNull
  public final View vLine;

  public DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivTitle, @NonNull View line1, @NonNull TextView tvCancle,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextViewDrawable tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivTitle = ivTitle;
    this.line1 = line1;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it pointing at the first missing view, and
    // later ids are never checked.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment casts to TextViewDrawable, so a tv_title of another class throws
      // ClassCastException instead of being reported as missing.
      TextViewDrawable tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogCommonBinding((LinearLayout) rootView, flTitle, ivTitle, line1, tvCancle,
          tvConfirm, tvContent, tvTitle, vLine);
    }
    // For example, if tv_confirm is absent, the four earlier lookups pass and the message ends
    // with tv_confirm's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
