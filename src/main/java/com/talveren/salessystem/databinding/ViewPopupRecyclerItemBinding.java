/*
 * Binds one row layout for a popup list: a LinearLayout root containing an inner LinearLayout, an
 * image and a text. The inflate overloads create the row and defer to bind. bind resolves the
 * three children by id in a fixed order and reports the first one that is missing.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class ViewPopupRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * The parameter LlTemp is stored as llTemp; all four references are kept as given, with no
   * checks here.
   */
  private ViewPopupRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LlTemp, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llTemp = LlTemp;
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopupRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params; the row is added to parent by hand only when
   * attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ViewPopupRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_popup_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order _ll_temp, iv_image, tv_text, each recording its id before searching
   * under rootView. The first null result breaks out with that id kept. The root cast to
   * LinearLayout throws ClassCastException for other root types.
   */
  @NonNull
  public static ViewPopupRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id._ll_temp;
      LinearLayout llTemp = ViewBindings.findChildViewById(rootView, id);
      if (llTemp == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewPopupRecyclerItemBinding((LinearLayout) rootView, llTemp, ivImage, tvText);
    }
    // If _ll_temp and iv_image resolve but tv_text does not, id is R.id.tv_text, and its resource
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
