/*
 * Gives typed access to the views of an in-stock list item layout whose root is a CardView.
 * inflate builds the tree from the layout resource and passes it to bind. bind casts the root to
 * CardView, looks up fifteen child views by id in a fixed order, and builds the holder only if
 * every one is found; otherwise it throws with the first missing id. itemDetailCard and the
 * private root are the same object.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.MaxRecyclerView;

public final class AdapterInstockFinishBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it, and it is the same object held in itemDetailCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns it directly from the root view, so it refers to the whole
   * card.
   */
  @NonNull
  public final CardView itemDetailCard;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView inTimeText;

  @NonNull
  public final MaxRecyclerView instockItemList;

  @NonNull
  public final TextView labelStoreTimeText;

  @NonNull
  public final TextView labelCreateTimeText;

  @NonNull
  public final LinearLayout projectContainerLayout;

  @NonNull
  public final TextView labelProjectCodeText;

  @NonNull
  public final TextView labelProjectNameText;

  @NonNull
  public final TextView labelStoreNameText;

  @NonNull
  public final TextView projectCodeText;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Private, so the only way to get an instance is bind, which passes references it has already
   * checked for null.
   */
  private AdapterInstockFinishBinding(@NonNull CardView rootView,
      @NonNull CardView itemDetailCard, @NonNull TextView codeText,
      @NonNull TextView createTimeText, @NonNull TextView detailText, @NonNull TextView inTimeText,
      @NonNull MaxRecyclerView instockItemList, @NonNull TextView labelStoreTimeText,
      @NonNull TextView labelCreateTimeText, @NonNull LinearLayout projectContainerLayout,
      @NonNull TextView labelProjectCodeText, @NonNull TextView labelProjectNameText,
      @NonNull TextView labelStoreNameText, @NonNull TextView projectCodeText,
      @NonNull TextView projectNameText, @NonNull TextView statusText,
      @NonNull TextView storeNameText) {
    this.rootView = rootView;
    this.itemDetailCard = itemDetailCard;
    this.codeText = codeText;
    this.createTimeText = createTimeText;
    this.detailText = detailText;
    this.inTimeText = inTimeText;
    this.instockItemList = instockItemList;
    this.labelStoreTimeText = labelStoreTimeText;
    this.labelCreateTimeText = labelCreateTimeText;
    this.projectContainerLayout = projectContainerLayout;
    this.labelProjectCodeText = labelProjectCodeText;
    this.labelProjectNameText = labelProjectNameText;
    this.labelStoreNameText = labelStoreNameText;
    this.projectCodeText = projectCodeText;
    this.projectNameText = projectNameText;
    this.statusText = statusText;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the item is inflated without container layout params and is left
   * unattached.
   */
  @NonNull
  public static AdapterInstockFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstockFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params come from parent's
    // type; attaching is a separate step below.
    View root = inflater.inflate(R.layout.adapter_instock_finish, parent, false);
    // addView runs only on request, and then a non-null parent is required, since it is used
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstockFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // A missing view jumps past the return with id still set to that view's id. Example: if
    // mrv_instock_item is absent, id holds R.id.mrv_instock_item when the break fires, so the
    // message names that list even though the later views were never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with a cast error
      // instead of the missing-view exception.
      CardView itemDetailCard = (CardView) rootView;

      id = R.id.ll_project_container;
      LinearLayout projectContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectContainerLayout == null) {
        break missingId;
      }

      id = R.id.mrv_instock_item;
      // The result is assigned as a MaxRecyclerView, so the view with this id in the layout must
      // be of that class.
      MaxRecyclerView instockItemList = ViewBindings.findChildViewById(rootView, id);
      if (instockItemList == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_in_time;
      TextView inTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inTimeText == null) {
        break missingId;
      }

      id = R.id.tv_label_store_time;
      TextView labelStoreTimeText = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreTimeText == null) {
        break missingId;
      }

      id = R.id.tv_lable_createtime;
      TextView labelCreateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (labelCreateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_lable_project_code;
      TextView labelProjectCodeText = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectCodeText == null) {
        break missingId;
      }

      id = R.id.tv_lable_project_name;
      TextView labelProjectNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelProjectNameText == null) {
        break missingId;
      }

      id = R.id.tv_lable_storename;
      TextView labelStoreNameText = ViewBindings.findChildViewById(rootView, id);
      if (labelStoreNameText == null) {
        break missingId;
      }

      id = R.id.tv_project_code;
      TextView projectCodeText = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeText == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      // The second cast is on the same object as the first, so rootView and itemDetailCard end up
      // as one reference.
      return new AdapterInstockFinishBinding((CardView) rootView, itemDetailCard, codeText,
          createTimeText, detailText, inTimeText, instockItemList, labelStoreTimeText,
          labelCreateTimeText, projectContainerLayout, labelProjectCodeText, labelProjectNameText,
          labelStoreNameText, projectCodeText, projectNameText, statusText, storeNameText);
    }
    // Resolves the id left by the break to its resource name, so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
