/*
 * Concrete binding for activity_login_new: it finds twenty views in the inflated tree, passes
 * nineteen to the base class and keeps the logo itself, then turns the login mode into view
 * visibility. setLoginModel stores the mode, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes a copy of mDirtyFlags and clears it under the lock. When a bit in 0x3
 * is set, it shows the eye icon and logo only for ACCOUNT and the countdown view only for SMS.
 * mDirtyFlags, guarded by synchronized(this), is the state these methods share.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.activity.LoginActivity;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.TimeCountView;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slots 4 to 19 are found by view id. Slots 1 to 3 (logo, eye icon, countdown) and slot 0
    // (root) are not listed, because they are found by tag, and the constructor clears those tags
    // afterwards.
    viewIdMap.put(R.id.fl, 4);
    viewIdMap.put(R.id.view_place_holder_header, 5);
    viewIdMap.put(R.id.view_place_holder_top, 6);
    viewIdMap.put(R.id.et_account, 7);
    viewIdMap.put(R.id.iv_account, 8);
    viewIdMap.put(R.id.tv_account_tips, 9);
    viewIdMap.put(R.id.et_password, 10);
    viewIdMap.put(R.id.tv_password_tips, 11);
    viewIdMap.put(R.id.lay_remenber, 12);
    viewIdMap.put(R.id.tv_password_forget, 13);
    viewIdMap.put(R.id.btn_login, 14);
    viewIdMap.put(R.id.fl_checkbox, 15);
    viewIdMap.put(R.id.cb_selected, 16);
    viewIdMap.put(R.id.tv_privacy, 17);
    viewIdMap.put(R.id.view_place_holder, 18);
    viewIdMap.put(R.id.tv_switch_login, 19);
  }

  // views
  @NonNull
  public final android.widget.ImageView ivLogo;

  public ActivityLoginNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the size of the bindings array, covering slots 0 to 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
  }

  public ActivityLoginNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[14]
        , (CheckBox) bindings[16]
        , (ClearEditText) bindings[7]
        , (ClearEditText) bindings[10]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[15]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[0]
        , (TimeCountView) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (View) bindings[18]
        , (View) bindings[5]
        , (View) bindings[6]
        );
    // The eye icon, logo, root and countdown view were the tagged ones, so their tags are reset
    // once mapping is done.
    this.ivEye.setTag(null);
    this.ivLogo = (android.widget.ImageView) bindings[1];
    this.ivLogo.setTag(null);
    this.rlRoot.setTag(null);
    this.timeCount.setTag(null);
    setRootTag(root);
    // Starts with a full rebind pending, so visibility is applied even if setLoginModel is never
    // called; with a null mode all three views end up GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the all-ones starting value with only the full-rebind bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a setLoginModel call made during this pass
        // sets 0x1 again and schedules another rebind, so the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so both comparisons below see the same mode even if a new one is set
    // meanwhile.
    LoginActivity.LoginMode loginModel = mLoginModel;
    int accountVisibility = 0;
    int smsVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // Enum identity comparison; a null mode matches neither constant.
      boolean loginModelSms = loginModel == LoginActivity.LoginMode.SMS;
      boolean loginModelAccount = loginModel == LoginActivity.LoginMode.ACCOUNT;
      if((dirtyFlags & 0x3L) != 0) {
        if(loginModelSms) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(loginModelAccount) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }
      // For SMS, smsVisibility is VISIBLE and accountVisibility is GONE; for ACCOUNT it is the
      // reverse; any other mode, or null, makes both GONE.
      smsVisibility = loginModelSms ? View.VISIBLE : View.GONE;
      accountVisibility = loginModelAccount ? View.VISIBLE : View.GONE;
    }
    // True for either bit, so both a full rebind and a mode change reapply all three visibilities.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivEye.setVisibility(accountVisibility);
      this.ivLogo.setVisibility(accountVisibility);
      this.timeCount.setVisibility(smsVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 12 is the same property id that setLoginModel announces through notifyPropertyChanged. Any
    // other id leaves the binding unchanged and returns false, and a non-null value that is not a
    // LoginMode throws ClassCastException.
    if (12 == variableId) {
      setLoginModel((com.talveren.salessystem.ui.activity.LoginActivity.LoginMode) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLoginModel(@Nullable com.talveren.salessystem.ui.activity.LoginActivity.LoginMode LoginModel) {
    this.mLoginModel = LoginModel;
    // The lock keeps this OR from racing with the snapshot-and-clear in executeBindings.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Property-change callbacks are told the mode changed, and requestRebind then schedules
    // executeBindings to apply it.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag: 0x1L login model changed, 0x2L full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
