/*
 * Concrete binding for the billing-message layout. mapBindings fills a 25-slot array: slot 0 is
 * the root LinearLayout and slots 1 to 24 are found through the id table built in the static
 * block. The three-argument constructor then reads each slot, casts it and passes it to the
 * parent. No variables or observable fields are bound, so the only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.CustomTextView;
import com.talveren.salessystem.weight.EditWithBubbleBig;
import com.talveren.salessystem.weight.TitleWithStartView;
import com.evralio.library_base.widget.TitleBar;

public class ActivityBillingMessageBindingImpl extends ActivityBillingMessageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags;

  public ActivityBillingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null here, so the include_bottom view is collected as a plain view rather than
    // as a binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ActivityBillingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must match the static table; for example, rg_bill_way is put at 20 and
    // bindings[20] becomes billWayGroup. Slot 1 is turned into a LayoutBottomBillingBinding by
    // bind, or into null if that view was not found.
    super(bindingComponent, root, 0, (LinearLayout)bindings[3], (EditWithBubbleBig)bindings[14], (FrameLayout)bindings[12], bindings[1] != null ? LayoutBottomBillingBinding.bind((View)bindings[1]) : null, (LinearLayout)bindings[13], (LinearLayout)bindings[8], (LinearLayout)bindings[10], (LinearLayout)bindings[7], (RadioButton)bindings[22], (RadioButton)bindings[24], (RadioButton)bindings[23], (RadioButton)bindings[21], (RadioGroup)bindings[20], (TitleBar)bindings[2], (CustomTextView)bindings[9], (CustomTextView)bindings[11], (TextView)bindings[16], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[17], (TextView)bindings[15], (TitleWithStartView)bindings[6], (TitleWithStartView)bindings[19], (View)bindings[18]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag((Object)null);
    this.setRootTag(root);
    // bottomBilling is not registered as a contained binding, so this invalidateAll and
    // executeBindings do not reach it.
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as handled without storing it, since this binding has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    // Keys are view ids and values are slot positions in the bindings array; changing a number
    // here requires changing the matching index in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include_bottom, 1);
    sViewsWithIds.put(R.id.tb_title, 2);
    sViewsWithIds.put(R.id.cl_title_message, 3);
    sViewsWithIds.put(R.id.tv_receive_msg, 4);
    sViewsWithIds.put(R.id.tv_receive_num_integer, 5);
    sViewsWithIds.put(R.id.twsv_billing_type, 6);
    sViewsWithIds.put(R.id.ll_billing_type, 7);
    sViewsWithIds.put(R.id.ll_bill_full, 8);
    sViewsWithIds.put(R.id.tv_bill_full, 9);
    sViewsWithIds.put(R.id.ll_bill_part, 10);
    sViewsWithIds.put(R.id.tv_bill_part, 11);
    sViewsWithIds.put(R.id.fl_billing_part, 12);
    sViewsWithIds.put(R.id.ll_bargain, 13);
    sViewsWithIds.put(R.id.ewb_bargain, 14);
    sViewsWithIds.put(R.id.tv_tips, 15);
    sViewsWithIds.put(R.id.tv_change, 16);
    sViewsWithIds.put(R.id.tv_remaining, 17);
    sViewsWithIds.put(R.id.view_divider, 18);
    sViewsWithIds.put(R.id.twsv_billing_way, 19);
    sViewsWithIds.put(R.id.rg_bill_way, 20);
    sViewsWithIds.put(R.id.rb_pay_wechat, 21);
    sViewsWithIds.put(R.id.rb_pay_alipay, 22);
    sViewsWithIds.put(R.id.rb_pay_cash, 23);
    sViewsWithIds.put(R.id.rb_pay_bancard, 24);
  }
}
