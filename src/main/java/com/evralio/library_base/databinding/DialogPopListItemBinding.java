/*
 * Binds one row of the pop-up list: a RelativeLayout root that also serves as rlPopItemContainer,
 * a selection ImageView and a BaseCustomTextView for the label. inflate builds
 * dialog_pop_list_item and passes it to bind. bind looks up the two children in order, so the row
 * must contain both ids, or a NullPointerException names the first one missing.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;
import com.evralio.library_base.widget.BaseCustomTextView;

public final class DialogPopListItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopItemSelected;

  /**
   * Same view as rootView; bind takes it from the root, not by lookup.
   */
  @NonNull
  public final RelativeLayout rlPopItemContainer;

  @NonNull
  public final BaseCustomTextView tvPopItemText;

  public DialogPopListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopItemSelected, @NonNull RelativeLayout rlPopItemContainer,
      @NonNull BaseCustomTextView tvPopItemText) {
    this.rootView = rootView;
    this.ivPopItemSelected = ivPopItemSelected;
    this.rlPopItemContainer = rlPopItemContainer;
    this.tvPopItemText = tvPopItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.dialog_pop_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up before the root cast, so a missing iv_pop_item_selected is reported even when
      // the root has the wrong type.
      id = R.id.iv_pop_item_selected;
      ImageView ivPopItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPopItemSelected == null) {
        break missingId;
      }

      // The root is the container; findChildViewById only searches beneath the root, so the root
      // is cast directly, and a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlPopItemContainer = (RelativeLayout) rootView;

      id = R.id.tv_pop_item_text;
      // A view with this id that is not a BaseCustomTextView throws ClassCastException rather than
      // being reported as missing.
      BaseCustomTextView tvPopItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopItemText == null) {
        break missingId;
      }

      // rootView and rlPopItemContainer receive the same view.
      return new DialogPopListItemBinding((RelativeLayout) rootView, ivPopItemSelected,
          rlPopItemContainer, tvPopItemText);
    }
    // The message names whichever of the two ids was searched last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
