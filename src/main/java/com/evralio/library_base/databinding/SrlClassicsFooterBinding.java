/*
 * Holds the arrow, progress and title views of a footer layout that is merged into its parent and
 * has no root of its own. inflate therefore requires a parent, inflates directly into it and binds
 * on the parent, so getRoot returns that parent. bind looks up the three children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.evralio.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evralio.library_base.R;

public final class SrlClassicsFooterBinding implements ViewBinding {

  /**
   * A plain View, because the root is whatever parent the layout was merged into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView title;

  public SrlClassicsFooterBinding(@NonNull View rootView, @NonNull ImageView srlClassicsArrow,
      @NonNull ImageView srlClassicsProgress, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.arrow = srlClassicsArrow;
    this.progress = srlClassicsProgress;
    this.title = srlClassicsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because merged content cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The layout is merged into parent, so the binding is made on parent
    inflater.inflate(R.layout.srl_classics_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlClassicsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, progress, title; the first null breaks out with id naming it, so a parent
    // missing only the title reports srl_classics_title.
    missingId: {
      id = R.id.srl_classics_arrow;
      ImageView srlClassicsArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is not cast, since any View can serve as the parent.
      return new SrlClassicsFooterBinding(rootView, srlClassicsArrow, srlClassicsProgress,
          srlClassicsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
