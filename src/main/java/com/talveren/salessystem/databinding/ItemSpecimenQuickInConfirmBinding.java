/*
 * Gives typed, non-null access to the seventeen views of the item_specimen_quick_in_confirm row.
 * Compared with the in-confirm row it has no barcode, star or progress views and adds a separate
 * file image in the upload area. Its divider is typed as a plain View. Factories without a
 * component argument forward DataBindingUtil's default component to deprecated twins, which pass
 * the fixed layout id to ViewDataBinding and receive an instance of a concrete subclass. The
 * constructor only stores views the subclass located.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemSpecimenQuickInConfirmBinding extends ViewDataBinding {
  /**
   * Typed as View here rather than DashLine as in the other two row bindings. Code written for
   * those bindings cannot call DashLine members on this field without a cast.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final EasySwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final LinearLayout contentLayout;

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
  public final ImageView uploadFileImage;

  @NonNull
  public final ImageView uploadDeleteImage;

  /**
   * Parameters are alphabetical and filled by position. ivUpload, ivUploadDelete and ivUploadFile
   * are three adjacent ImageView parameters, so an ordering slip compiles and shows the wrong
   * image in the wrong place.
   */
  public ItemSpecimenQuickInConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUpload, View dl, EasySwipeMenuLayout esml,
      ImageView ivUpload, ImageView ivUploadDelete, ImageView ivUploadFile, LinearLayout llContent,
      LinearLayout llSelectInImg, LinearLayout llSelectInTime, TextView tvDel,
      TextViewDrawable tvHead, TextViewDrawable tvName, TextViewDrawable tvSelectImg, TextView tvSku,
      TextView tvStarImg, TextViewDrawable tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadLayout = clUpload;
    this.dashLine = dl;
    this.swipeMenuLayout = esml;
    this.uploadImage = ivUpload;
    this.uploadDeleteImage = ivUploadDelete;
    this.uploadFileImage = ivUploadFile;
    this.contentLayout = llContent;
    this.selectInImgLayout = llSelectInImg;
    this.selectInTimeLayout = llSelectInTime;
    this.delText = tvDel;
    this.headText = tvHead;
    this.nameText = tvName;
    this.selectImgText = tvSelectImg;
    this.skuText = tvSku;
    this.starImgText = tvStarImg;
    this.timeText = tvTime;
    this.typeText = tvType;
  }

  /**
   * No parent is used, so the root's layout parameters are not resolved. Rows inside a list need
   * the three-argument form.
   */
  @NonNull
  public static ItemSpecimenQuickInConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged, with the layout id fixed to
   * item_specimen_quick_in_confirm.
   */
  @Deprecated
  @NonNull
  public static ItemSpecimenQuickInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenQuickInConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_quick_in_confirm, null, false, component);
  }

  /**
   * A list parent with attachToRoot false gives proper layout parameters and leaves attaching to
   * the caller, as adapters expect.
   */
  @NonNull
  public static ItemSpecimenQuickInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecimenQuickInConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenQuickInConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_quick_in_confirm, root, attachToRoot, component);
  }

  /**
   * For a root already inflated from this layout without data binding.
   */
  public static ItemSpecimenQuickInConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecimenQuickInConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The explicit layout id picks the binding, and the result is cast to this abstract type.
    return (ItemSpecimenQuickInConfirmBinding)bind(component, view, R.layout.item_specimen_quick_in_confirm);
  }
}
