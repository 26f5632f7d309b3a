/*
 * Gives typed, non-null access to the nine views of the item_specimen_out_confirm row. This is a
 * smaller set than the in-confirm row, with no time, image-selection or upload views. Factories
 * without a component argument pass DataBindingUtil's default component to deprecated twins. Those
 * twins hand the fixed layout id to ViewDataBinding and receive an instance of a concrete
 * subclass. The constructor only stores views the subclass has already found.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.evralio.library_base.widget.DashLine;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemSpecimenOutConfirmBinding extends ViewDataBinding {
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
  public final TextView typeText;

  /**
   * Parameters are in alphabetical order and filled by position. tvBarcode, tvDel, tvSku and
   * tvType are all TextView, so swapping any two of them compiles and cross-wires the fields.
   */
  public ItemSpecimenOutConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashLine dl, EasySwipeMenuLayout esml, LinearLayout llContent,
      TextView tvBarcode, TextView tvDel, TextViewDrawable tvHead, TextViewDrawable tvName,
      TextView tvSku, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashLine = dl;
    this.swipeMenuLayout = esml;
    this.contentLayout = llContent;
    this.barcodeText = tvBarcode;
    this.delText = tvDel;
    this.headText = tvHead;
    this.nameText = tvName;
    this.skuText = tvSku;
    this.typeText = tvType;
  }

  /**
   * Inflates without a parent, so the root's layout parameters stay unresolved. Use the
   * three-argument form for rows inside a list.
   */
  @NonNull
  public static ItemSpecimenOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component unchanged, with the layout id fixed to item_specimen_out_confirm.
   */
  @Deprecated
  @NonNull
  public static ItemSpecimenOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenOutConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_out_confirm, null, false, component);
  }

  /**
   * A non-null root with attachToRoot false resolves layout parameters and leaves adding the view
   * to the caller.
   */
  @NonNull
  public static ItemSpecimenOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpecimenOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecimenOutConfirmBinding>inflateInternal(inflater, R.layout.item_specimen_out_confirm, root, attachToRoot, component);
  }

  /**
   * For a root already inflated from this layout without data binding.
   */
  public static ItemSpecimenOutConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecimenOutConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit layout id selects the binding, and the result is cast to this abstract type.
    return (ItemSpecimenOutConfirmBinding)bind(component, view, R.layout.item_specimen_out_confirm);
  }
}
