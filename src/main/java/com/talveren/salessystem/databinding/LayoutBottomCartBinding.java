/*
 * Gives typed access to the LinearLayout root of layout_bottom_cart and six views found inside it:
 * one ImageView, one LinearLayout and four TextViews. Both inflate overloads inflate without
 * attaching, add the root to a parent when asked, and then call bind. bind resolves each id in a
 * fixed order and stops at the first absent view, throwing a NullPointerException with that view's
 * resource name. The root itself is only cast, never looked up.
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

public final class LayoutBottomCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsLibraryCart;

  @NonNull
  public final LinearLayout llGoodsLibraryPrice;

  @NonNull
  public final TextView tvGoodsLibraryCommit;

  @NonNull
  public final TextView tvGoodsLibraryPrice;

  @NonNull
  public final TextView tvNumGoodsLibrary;

  @NonNull
  public final TextView tvNumNoteGoodsLibrary;

  private LayoutBottomCartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsLibraryCart, @NonNull LinearLayout llGoodsLibraryPrice,
      @NonNull TextView tvGoodsLibraryCommit, @NonNull TextView tvGoodsLibraryPrice,
      @NonNull TextView tvNumGoodsLibrary, @NonNull TextView tvNumNoteGoodsLibrary) {
    this.rootView = rootView;
    this.ivGoodsLibraryCart = ivGoodsLibraryCart;
    this.llGoodsLibraryPrice = llGoodsLibraryPrice;
    this.tvGoodsLibraryCommit = tvGoodsLibraryCommit;
    this.tvGoodsLibraryPrice = tvGoodsLibraryPrice;
    this.tvNumGoodsLibrary = tvNumGoodsLibrary;
    this.tvNumNoteGoodsLibrary = tvNumNoteGoodsLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomCartBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which the constructor needs
    // as rootView.
    View root = inflater.inflate(R.layout.layout_bottom_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomCartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still set to
    // the failing view's id. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.iv_goods_library_cart;
      ImageView ivGoodsLibraryCart = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLibraryCart == null) {
        break missingId;
      }

      id = R.id.ll_goods_library_price;
      LinearLayout llGoodsLibraryPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsLibraryPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_library_commit;
      TextView tvGoodsLibraryCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLibraryCommit == null) {
        break missingId;
      }

      id = R.id.tv_goods_library_price;
      TextView tvGoodsLibraryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLibraryPrice == null) {
        break missingId;
      }

      id = R.id.tv_num_goods_library;
      TextView tvNumGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvNumGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.tv_num_note_goods_library;
      TextView tvNumNoteGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNoteGoodsLibrary == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new LayoutBottomCartBinding((LinearLayout) rootView, ivGoodsLibraryCart,
          llGoodsLibraryPrice, tvGoodsLibraryCommit, tvGoodsLibraryPrice, tvNumGoodsLibrary,
          tvNumNoteGoodsLibrary);
    }
    // For example, if tv_goods_library_price is absent, the first three lookups succeed and the
    // fourth breaks out with id equal to R.id.tv_goods_library_price. The message is then the
    // fixed prefix followed by that id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
