/*
 * Holds typed references to the three views of the item_barcode_scan_error_log layout and the
 * StockMatchErrorItem shown in them, and offers static factories that return a ready binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Both bind
 * overloads cast the result of the base bind for a view that already exists. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and a subclass implements
 * setItem to push the item into the views.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.StockMatchErrorItem;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class ItemBarcodeScanErrorLogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextViewDrawable codeView;

  @NonNull
  public final TextView msgView;

  /**
   * Read by getItem and by the subclass during a rebind; assigning it directly skips the dirty
   * marking that setItem performs, so the views would keep their old text.
   */
  @Bindable
  public StockMatchErrorItem mItem;

  /**
   * The caller passes views already located in the inflated tree; because the fields are final, a
   * binding stays tied to these exact views.
   */
  public ItemBarcodeScanErrorLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextViewDrawable tvCode, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iv;
    this.codeView = tvCode;
    this.msgView = tvMsg;
  }

  public abstract void setItem(@Nullable StockMatchErrorItem item);

  @Nullable
  public StockMatchErrorItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBarcodeScanErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so no parent is used and the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBarcodeScanErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBarcodeScanErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBarcodeScanErrorLogBinding>inflateInternal(inflater, R.layout.item_barcode_scan_error_log, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBarcodeScanErrorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false for attach, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ItemBarcodeScanErrorLogBinding>inflateInternal(inflater, R.layout.item_barcode_scan_error_log, null, false, component);
  }

  public static ItemBarcodeScanErrorLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBarcodeScanErrorLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBarcodeScanErrorLogBinding)bind(component, view, R.layout.item_barcode_scan_error_log);
  }
}
