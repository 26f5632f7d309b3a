/*
 * Holds typed references to the views of the item_repository_init_detail_child layout, whose
 * ConstraintLayout root is exposed both as the root and as clDetailChild. A caller either inflates
 * the layout, optionally adding it to a parent, or passes an existing view to bind. Both routes
 * end in bind, which looks up nine child views by id and hands them with the root to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * id, so an instance never holds a null view field.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.evralio.library_base.widget.ChildRecyclerView;

public final class ItemRepositoryInitDetailChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailChild;

  @NonNull
  public final CustomTextView ctvChildCount;

  @NonNull
  public final ChildRecyclerView rvCodeChild;

  @NonNull
  public final CustomTextView tvChildName;

  @NonNull
  public final TextView tvChildNumK;

  @NonNull
  public final TextView tvCodeHead;

  @NonNull
  public final TextView tvCodeHeadValue;

  @NonNull
  public final ImageView ivChildMore;

  @NonNull
  public final ImageView ivCodeHead;

  @NonNull
  public final TextView tvChildMore;

  private ItemRepositoryInitDetailChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailChild, @NonNull CustomTextView ctvChildCount,
      @NonNull ImageView ivChildMore, @NonNull ImageView ivCodeHead,
      @NonNull ChildRecyclerView rvCodeChild, @NonNull TextView tvChildMore,
      @NonNull CustomTextView tvChildName, @NonNull TextView tvChildNumK,
      @NonNull TextView tvCodeHead, @NonNull TextView tvCodeHeadValue) {
    this.rootView = rootView;
    this.clDetailChild = clDetailChild;
    this.ctvChildCount = ctvChildCount;
    this.ivChildMore = ivChildMore;
    this.ivCodeHead = ivCodeHead;
    this.rvCodeChild = rvCodeChild;
    this.tvChildMore = tvChildMore;
    this.tvChildName = tvChildName;
    this.tvChildNumK = tvChildNumK;
    this.tvCodeHead = tvCodeHead;
    this.tvCodeHeadValue = tvCodeHeadValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepositoryInitDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container turns the root's XML layout attributes into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepositoryInitDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching is done by hand
    // next.
    View root = inflater.inflate(R.layout.item_repository_init_detail_child, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepositoryInitDetailChildBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root itself is clDetailChild, so it needs no lookup. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clDetailChild = (ConstraintLayout) rootView;

      id = R.id.ctv_child_count;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id.
      CustomTextView ctvChildCount = ViewBindings.findChildViewById(rootView, id);
      if (ctvChildCount == null) {
        break missingId;
      }

      id = R.id.iv_child_more;
      ImageView ivChildMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChildMore == null) {
        break missingId;
      }

      id = R.id.iv_code_head;
      ImageView ivCodeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeHead == null) {
        break missingId;
      }

      id = R.id.rv_code_child;
      ChildRecyclerView rvCodeChild = ViewBindings.findChildViewById(rootView, id);
      if (rvCodeChild == null) {
        break missingId;
      }

      id = R.id.tv_child_more;
      TextView tvChildMore = ViewBindings.findChildViewById(rootView, id);
      if (tvChildMore == null) {
        break missingId;
      }

      id = R.id.tv_child_name;
      CustomTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tv_child_num_k;
      TextView tvChildNumK = ViewBindings.findChildViewById(rootView, id);
      if (tvChildNumK == null) {
        break missingId;
      }

      id = R.id.tv_code_head;
      TextView tvCodeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHead == null) {
        break missingId;
      }

      id = R.id.tv_code_head_value;
      TextView tvCodeHeadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHeadValue == null) {
        break missingId;
      }

      return new ItemRepositoryInitDetailChildBinding((ConstraintLayout) rootView, clDetailChild,
          ctvChildCount, ivChildMore, ivCodeHead, rvCodeChild, tvChildMore, tvChildName, tvChildNumK,
          tvCodeHead, tvCodeHeadValue);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_child_name is
    // absent, the five lookups before it succeed, the sixth breaks out, and the message ends with
    // tv_child_name's resource name in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
