/*
 * Holds typed references to the views of item_store_info_list so callers can use them without id
 * lookups. inflate always inflates without attaching, adds the view to the parent itself only when
 * asked, and then passes the view to bind. bind fetches every required child in a fixed order and
 * either builds the instance or throws an exception naming the first id it could not find. The
 * root ConstraintLayout is stored twice, as root and as clStoreInfo, so both fields refer to the
 * same view.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MediumTextView;

public final class ItemStoreInfoListBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clStoreInfo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvStoreName;

  @NonNull
  public final TextView tvStoreNo;

  @NonNull
  public final TextView tvStoreType;

  @NonNull
  public final MediumTextView tvTel;

  @NonNull
  public final View viewLocation;

  public ItemStoreInfoListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clStoreInfo,
      @NonNull ImageView ivMore, @NonNull View line, @NonNull TextView tvAddress,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvStoreName,
      @NonNull TextView tvStoreNo, @NonNull TextView tvStoreType, @NonNull MediumTextView tvTel,
      @NonNull View viewLocation) {
    this.root = root;
    this.clStoreInfo = clStoreInfo;
    this.ivMore = ivMore;
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
    this.tvStoreType = tvStoreType;
    this.tvTel = tvTel;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStoreInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while deferring attachment, so both inflate
    // paths reach bind the same way.
    View root = inflater.inflate(R.layout.item_store_info_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreInfoListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this block and skips the return, so id still holds the id that just failed
    // its lookup when the exception is built.
    missingId: {
      // rootView serves as clStoreInfo, and the cast throws ClassCastException if it is not a
      // ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout clStoreInfo = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
      id = R.id.iv_more;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Lookups run from iv_more through view_location. If both tv_address and tv_tel are absent,
      // only tv_address is reported because the block stops at the first miss.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      MediumTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_no;
      TextView tvStoreNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNo == null) {
        break missingId;
      }

      id = R.id.tv_store_type;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      MediumTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.view_location;
      View viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      return new ItemStoreInfoListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          clStoreInfo, ivMore, line, tvAddress, tvName, tvStoreName, tvStoreNo, tvStoreType, tvTel,
          viewLocation);
    }
    // The numeric id is turned into its full package:type/name resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception rather than a partly filled binding or a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
