/*
 * Binds an empty-state layout whose RelativeLayout root holds a hint image and a hint text. The
 * inflate overloads create the view and delegate to bind. bind looks up both children by id and
 * fails fast, naming the first id it cannot find.
 */
package com.talveren.salessystem.databinding;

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

import com.talveren.salessystem.R;

public final class ViewInventoryEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  private ViewInventoryEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyHintIv, @NonNull TextView emptyHintTv) {
    this.rootView = rootView;
    this.emptyHintIv = emptyHintIv;
    this.emptyHintTv = emptyHintTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without container layout params.
   */
  @NonNull
  public static ViewInventoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; it is added to explicitly only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ViewInventoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_inventory_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching under rootView, then breaks out of the
   * labelled block on null. Reaching the return means both children exist. The root is cast to
   * RelativeLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ViewInventoryEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_hint_iv;
      ImageView emptyHintIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintIv == null) {
        break missingId;
      }

      id = R.id.empty_hint_tv;
      TextView emptyHintTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyHintTv == null) {
        break missingId;
      }

      return new ViewInventoryEmptyBinding((RelativeLayout) rootView, emptyHintIv, emptyHintTv);
    }
    // id still holds the lookup that failed. If the image is found but the text is not, id is
    // R.id.empty_hint_tv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
