/*
 * Holds typed references to the add-repository form. The form has three text inputs for repository
 * name, contacts and telephone, three drawable text views for type, area and address, a status
 * row, a confirm button and a cancel text. MediumTextView labels and plain TextView error views
 * sit alongside these fields. The static inflate and bind methods delegate to the data-binding
 * library with this form's layout and return the concrete binding it builds. No bindable variables
 * are declared, so callers drive the form by reading and setting these views directly.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.MediumTextView;
import com.evralio.library_base.widget.GreeButton;
import com.evralio.library_base.widget.TextViewDrawable;

public abstract class WindowAddRepositoryBinding extends ViewDataBinding {
  @NonNull
  public final GreeButton confirmButton;

  @NonNull
  public final ClearEditText contactsInput;

  @NonNull
  public final ClearEditText reposNameInput;

  @NonNull
  public final ClearEditText telInput;

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references; which
   * views those are is fixed by the layout.
   */
  @NonNull
  public final Group areaAddressGroup;

  @NonNull
  public final TextViewDrawable addressDrawable;

  @NonNull
  public final TextViewDrawable areaDrawable;

  @NonNull
  public final TextViewDrawable reposTypeDrawable;

  @NonNull
  public final TextView addressErrorText;

  @NonNull
  public final MediumTextView addressLabel;

  @NonNull
  public final TextView areaErrorText;

  @NonNull
  public final MediumTextView areaLabel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contactsErrorText;

  @NonNull
  public final MediumTextView contactsLabel;

  @NonNull
  public final MediumTextView infoText;

  @NonNull
  public final TextView reposNameErrorText;

  @NonNull
  public final MediumTextView reposNameText;

  @NonNull
  public final MediumTextView reposTypeLabel;

  @NonNull
  public final TextViewDrawable statusText;

  @NonNull
  public final TextView statusErrorText;

  @NonNull
  public final MediumTextView statusTitleText;

  @NonNull
  public final TextView telErrorText;

  @NonNull
  public final MediumTextView telLabel;

  @NonNull
  public final TextView typeErrorText;

  /**
   * The parameter order must match the views passed in by the implementing class. Swapping two
   * parameters of the same type, such as two of the ClearEditText inputs, still compiles but wires
   * the wrong view to a field.
   */
  public WindowAddRepositoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GreeButton btnConfirm, ClearEditText etContacts, ClearEditText etReposName,
      ClearEditText etTel, Group gAreaAddress, TextViewDrawable tdAddress, TextViewDrawable tdArea,
      TextViewDrawable tdReposType, TextView tvAddressError, MediumTextView tvAddressK,
      TextView tvAreaError, MediumTextView tvAreaK, TextView tvCancel, TextView tvContactError,
      MediumTextView tvContactsK, MediumTextView tvInfo, TextView tvNameError,
      MediumTextView tvReposName, MediumTextView tvReposTypeK, TextViewDrawable tvStatus,
      TextView tvStatusError, MediumTextView tvStatusTitle, TextView tvTelError,
      MediumTextView tvTelK, TextView tvTypeError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnConfirm;
    this.contactsInput = etContacts;
    this.reposNameInput = etReposName;
    this.telInput = etTel;
    this.areaAddressGroup = gAreaAddress;
    this.addressDrawable = tdAddress;
    this.areaDrawable = tdArea;
    this.reposTypeDrawable = tdReposType;
    this.addressErrorText = tvAddressError;
    this.addressLabel = tvAddressK;
    this.areaErrorText = tvAreaError;
    this.areaLabel = tvAreaK;
    this.cancelText = tvCancel;
    this.contactsErrorText = tvContactError;
    this.contactsLabel = tvContactsK;
    this.infoText = tvInfo;
    this.reposNameErrorText = tvNameError;
    this.reposNameText = tvReposName;
    this.reposTypeLabel = tvReposTypeK;
    this.statusText = tvStatus;
    this.statusErrorText = tvStatusError;
    this.statusTitleText = tvStatusTitle;
    this.telErrorText = tvTelError;
    this.telLabel = tvTelK;
    this.typeErrorText = tvTypeError;
  }

  @NonNull
  public static WindowAddRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot as false keeps the view detached for the caller to add, while root only
   * supplies layout parameters.
   */
  @NonNull
  public static WindowAddRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WindowAddRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the form's layout id; the deprecated ones let a caller
    // supply a binding component instead of the library default.
    return ViewDataBinding.<WindowAddRepositoryBinding>inflateInternal(inflater, R.layout.window_add_repository, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WindowAddRepositoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WindowAddRepositoryBinding>inflateInternal(inflater, R.layout.window_add_repository, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static WindowAddRepositoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WindowAddRepositoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WindowAddRepositoryBinding)bind(component, view, R.layout.window_add_repository);
  }
}
