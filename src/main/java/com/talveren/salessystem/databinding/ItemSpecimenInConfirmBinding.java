/*
 * Gives typed, non-null access to the views of the item_specimen_in_confirm row layout, and offers
 * static factories that either inflate that layout or bind a root view that is already inflated.
 * Each factory without a component argument forwards DataBindingUtil's default component to its
 * deprecated twin. That twin passes the fixed layout id to ViewDataBinding and gets back an
 * instance of a concrete subclass, since this class is abstract. The constructor never searches
 * the view tree; it only stores views that the subclass has already located.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemSpecimenInConfirmBinding extends ViewDataBinding {
  @NonNull
  public final DashLine dashLine;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final TextView delText;

  @NonNull
  public final TextViewDrawable headText;

  @NonNull
  public final TextViewDrawable nameText;

  @NonNull
  public final TextView skuText;

  @NonNull
  public final TextViewDrawable timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout selectInTimeLayout;

  @NonNull
  public final TextView starText;

  @NonNull
  public final TextView starImgText;

  @NonNull
  public final LinearLayout selectInImgLayout;

  @NonNull
  public final TextViewDrawable selectImgText;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final ImageView uploadDeleteImage;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Parameters come in alphabetical order of their names, not in field order. The subclass fills
   * them by position, so swapping two arguments of the same type still compiles and silently
   * cross-wires fields. For example, ivUpload and ivUploadDelete are both ImageView.
   */
  public ItemSpecimenInConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUpload, DashLine dl, EasySwipeMenuLayout esml, ImageView ivUpload,
      ImageView ivUploadDelete, LinearLayout llContent, LinearLayout llSelectInImg,
      LinearLayout llSelectInTime, ProgressBar pbUpload, TextView tvBarcode, TextView tvDel,
      TextViewDrawable tvHead, TextViewDrawable tvName, TextViewDrawable tvSelectImg, TextView tvSku,
      TextView tvStar, TextView tvStarImg, TextViewDrawable tvTime, TextView tvType) {
    // The subclass passes 0 for _localFieldCount, so this binding has no local observable fields
    // to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadLayout = clUpload;
    this.dashLine = dl;
    this.swipeMenuLayout = esml;
    this.uploadImage = ivUpload;
    this.uploadDeleteImage = ivUploadDelete;
    this.contentLayout = llContent;
    this.selectInImgLayout = llSelectInImg;
    this.selectInTimeLayout = llSelectInTime;
    this.uploadProgress = pbUpload;
    this.barcodeText = tvBarcode;
    this.delText = tvDel;
    this.headText = tvHead;
    this.nameText = tvName;
    this.selectImgText = tvSelectImg;
    this.skuText = tvSku;
    this.starText = tvStar;
    this.starImgText = tvStarImg;
    this.timeText = tvTime;
    this.typeText = tvType;
  }

  /**
   * With no parent, the row root's layout parameters are not resolved against any container. Use
   * the three-argument form when the row will live inside a list parent.
   */
  @NonNull
  public static ItemSpecimenInConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through unchanged; only the layout id is fixed here.
   */
  @Deprecated
  @NonNull
  public static ItemSpecimenInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenInConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_in_confirm, null, false, component);
  }

  /**
   * Passing the list parent as root with attachToRoot false resolves the layout parameters but
   * leaves the caller to add the view, which is the usual pattern for adapter rows.
   */
  @NonNull
  public static ItemSpecimenInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecimenInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenInConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_in_confirm, root, attachToRoot, component);
  }

  /**
   * Use this for a root view that was inflated from item_specimen_in_confirm without data binding.
   * It forwards the default component.
   */
  public static ItemSpecimenInConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecimenInConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id, not the view itself, decides which binding is requested. The result
    // is cast to this abstract type.
    return (ItemSpecimenInConfirmBinding)bind(component, view, R.layout.item_specimen_in_confirm);
  }
}
