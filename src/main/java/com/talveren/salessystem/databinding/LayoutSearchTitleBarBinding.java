/*
 * Holds direct references to a search title bar's EditText, close ImageView and search TextView,
 * plus its TitleBar root. These come either from inflating layout_search_title_bar or from looking
 * up the children of an existing view. inflate always inflates detached, adds the view to the
 * parent itself when asked, and then hands off to bind. bind checks each required id in turn and
 * throws on the first one that is missing.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;

public final class LayoutSearchTitleBarBinding implements ViewBinding {

  @NonNull
  public final com.evralio.library_base.widget.TitleBar root;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSearch;

  public LayoutSearchTitleBarBinding(@NonNull com.evralio.library_base.widget.TitleBar rootView,
      @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull TextView tvSearch) {
    this.root = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public com.evralio.library_base.widget.TitleBar getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent.
    // bind needs that root to find the children.
    View root = inflater.inflate(R.layout.layout_search_title_bar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBarBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break the error names the view that was missing.
    int id;
    // A labeled block: any missing view breaks out before construction, which leads to the
    // exception below.
    missingId: {
      id = com.talveren.salessystem.R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.talveren.salessystem.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.talveren.salessystem.R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // rootView must itself be a TitleBar for this cast to succeed.
      return new LayoutSearchTitleBarBinding((com.evralio.library_base.widget.TitleBar) rootView, etName,
          ivClose, tvSearch);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
