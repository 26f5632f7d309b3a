/*
 * Gives typed access to the views of layout_dialogx_bottom_empty, whose root is a
 * DialogXBaseRelativeLayout. inflate always inflates without attaching, adds the view to the
 * parent afterwards if asked, and hands the root to bind. bind looks up twelve child views by id
 * and casts the root itself to fill boxRoot. On success it builds the holder, and if a lookup
 * fails it throws a NullPointerException. The holder keeps no other state, and getRoot returns the
 * same object as boxRoot.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.util.views.BottomDialogScrollView;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxBottomEmptyBinding implements ViewBinding {
  /**
   * The same instance as boxRoot, since bind passes the root for both.
   */
  @NonNull
  public final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final RelativeLayout boxBkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final LinearLayout boxContent;

  @NonNull
  public final RelativeLayout boxCustom;

  @NonNull
  public final RelativeLayout boxList;

  /**
   * Taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final TextView btnSelectPositive;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final BottomDialogScrollView scrollView;

  @NonNull
  public final Space spaceOtherButton;

  @NonNull
  public final TextView txtDialogTip;

  @NonNull
  public final TextView txtDialogTitle;

  public LayoutDialogxBottomEmptyBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout bkg, @NonNull RelativeLayout boxBkg,
      @NonNull LinearLayout boxButton, @NonNull LinearLayout boxContent,
      @NonNull RelativeLayout boxCustom, @NonNull RelativeLayout boxList,
      @NonNull DialogXBaseRelativeLayout boxRoot, @NonNull TextView btnSelectPositive,
      @NonNull ImageView imgTab, @NonNull BottomDialogScrollView scrollView,
      @NonNull Space spaceOtherButton, @NonNull TextView txtDialogTip,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.bkg = bkg;
    this.boxBkg = boxBkg;
    this.boxButton = boxButton;
    this.boxContent = boxContent;
    this.boxCustom = boxCustom;
    this.boxList = boxList;
    this.boxRoot = boxRoot;
    this.btnSelectPositive = btnSelectPositive;
    this.imgTab = imgTab;
    this.scrollView = scrollView;
    this.spaceOtherButton = spaceOtherButton;
    this.txtDialogTip = txtDialogTip;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    // Returns the root given to bind, typed as the DialogX layout.
    return rootView;
  }

  @NonNull
  public static LayoutDialogxBottomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller has to add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxBottomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout parameters, and adding the
    // view is a separate step.
    View root = inflater.inflate(R.layout.layout_dialogx_bottom_empty, parent, false);
    // When attachToParent is true the parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      // Adds the inflated root as the parent's last child.
      parent.addView(root);
    }
    // Lookups run on the inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxBottomEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every null lookup breaks out of this labeled block with id still holding the id that failed.
    // Only a full success reaches the return, so the code after the block runs only on failure.
    missingId: {
      // The order of the checks decides which id is reported. If both box_bkg and img_tab are
      // missing, the error names box_bkg, because it is checked first.
      id = R.id.bkg;
      MaxRelativeLayout bkg = ViewBindings.findChildViewById(rootView, id);
      if (bkg == null) {
        break missingId;
      }

      id = R.id.box_bkg;
      RelativeLayout boxBkg = ViewBindings.findChildViewById(rootView, id);
      if (boxBkg == null) {
        break missingId;
      }

      id = R.id.box_button;
      LinearLayout boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.box_content;
      LinearLayout boxContent = ViewBindings.findChildViewById(rootView, id);
      if (boxContent == null) {
        break missingId;
      }

      id = R.id.box_custom;
      RelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      id = R.id.box_list;
      RelativeLayout boxList = ViewBindings.findChildViewById(rootView, id);
      if (boxList == null) {
        break missingId;
      }

      // Needs rootView to be a DialogXBaseRelativeLayout, or the cast throws a ClassCastException
      // before any further lookups.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      id = R.id.btn_selectPositive;
      TextView btnSelectPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      // The id resource is named scrollView, not in snake case, so the error text for it would
      // show that camel-case name.
      id = R.id.scrollView;
      BottomDialogScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space_other_button;
      Space spaceOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceOtherButton == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      TextView txtDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTip == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as boxRoot.
      return new LayoutDialogxBottomEmptyBinding((DialogXBaseRelativeLayout) rootView, bkg, boxBkg,
          boxButton, boxContent, boxCustom, boxList, boxRoot, btnSelectPositive, imgTab, scrollView,
          spaceOtherButton, txtDialogTip, txtDialogTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and it needs id to
    // be a resource that exists in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, so callers cannot catch a checked
    // exception for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
