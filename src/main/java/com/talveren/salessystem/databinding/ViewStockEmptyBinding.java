/*
 * Binds a stock empty-state layout: a RelativeLayout root holding a hint image and a hint text.
 * The inflate overloads create the view and call bind. bind resolves both children by id and
 * throws, naming the first one absent.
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

public final class ViewStockEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyHintIv;

  @NonNull
  public final TextView emptyHintTv;

  private ViewStockEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyHintIv,
      @NonNull TextView emptyHintTv) {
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
   * Inflates with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static ViewStockEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; the view is added to it explicitly when attachToParent is
   * true, and a null parent then throws.
   */
  @NonNull
  public static ViewStockEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stock_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup under rootView, so breaking out of the labelled block leaves
   * the failing id behind. Success needs both children, and a root other than RelativeLayout
   * throws ClassCastException.
   */
  @NonNull
  public static ViewStockEmptyBinding bind(@NonNull View rootView) {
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

      return new ViewStockEmptyBinding((RelativeLayout) rootView, emptyHintIv, emptyHintTv);
    }
    // For example, with the image missing the search stops at the first lookup and the message
    // names R.id.empty_hint_iv, even if the text view is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
