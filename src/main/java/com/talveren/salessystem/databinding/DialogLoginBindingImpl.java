/*
 * Implements the login dialog binding: it maps the layout's eight views, then wires the login
 * button, the TimeCountView and the cancel text to the LoginDialog handler's click methods.
 * Changes are tracked in mDirtyFlags: setHandler sets bit 0x1, invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings takes and clears the flags under the lock. If either bit
 * was set, it installs listeners for the current handler, or removes them when the handler is
 * null. The three listener objects are created once and reused; only their handler reference
 * changes.
 */
package com.talveren.salessystem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.talveren.salessystem.ui.activity.LoginDialog;
import com.talveren.salessystem.weight.ClearEditText;
import com.talveren.salessystem.weight.TimeCountView;

public class DialogLoginBindingImpl extends DialogLoginBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id, each with its slot in the bindings array; the remaining slots 0 to 3
        // hold the root and the three clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.tv_account_tips, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.tv_password_tips, 7);
    }
    /**
     * Created lazily in executeBindings and kept for every later rebind.
     */
    public LoginClickListener loginListener;
    public CancelClickListener cancelListener;
    public SendCodeClickListener codeListener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public DialogLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one per view, which the other constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ClearEditText) bindings[4]
            , (EditText) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TimeCountView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Clears the tags of the four views that have no sViewsWithIds entry, then setRootTag
        // attaches this binding to the root.
        this.btnLogin.setTag(null);
        this.layRoot.setTag(null);
        this.timeCount.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass, so the views start with listeners for the initial
        // null handler, that is, none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 is covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is routed to setHandler; any other id is reported as unset, for example
        // setVariable(3, x) returns false and changes nothing.
        if (25 == variableId) {
            setHandler((LoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LoginDialog handler) {
        // The field is written before the flag is set, and executeBindings reads mHandler only
        // after clearing the flags, so the pass that follows sees the new handler.
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 25 and schedules executeBindings; the listeners are
        // actually swapped only there.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together under the lock, so a setHandler during binding
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three listeners point at the same handler within one
        // pass.
        LoginDialog handler = mHandler;
        LoginClickListener loginClick = null;
        SendCodeClickListener sendCodeClick = null;
        CancelClickListener cancelClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler all three listeners stay null, and the views below lose
                // their click listeners.
                if (handler != null) {
                    // read handler::onLoginClick
                    loginClick = (((loginListener == null) ? (loginListener = new LoginClickListener()) : loginListener).setHandler(handler));
                    // read handler::onCancelClick
                    cancelClick = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setHandler(handler));
                    // read handler::onSendCodeClick
                    sendCodeClick = (((codeListener == null) ? (codeListener = new SendCodeClickListener()) : codeListener).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either dirty bit; for example, after setHandler(null) the flags are 0x1,
            // 0x1 & 0x3 is nonzero, and each setOnClickListener(null) clears that view's click.
            this.btnLogin.setOnClickListener(loginClick);
            this.timeCount.setOnClickListener(sendCodeClick);
            this.tvCancel.setOnClickListener(cancelClick);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; setHandler returns null for a null value, so
         * no listener is installed that would dereference a null handler.
         */
        public LoginDialog value;
        public LoginClickListener setHandler(LoginDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    /**
     * Same pattern as LoginClickListener, forwarding to onCancelClick.
     */
    public static class CancelClickListener implements View.OnClickListener{
        public LoginDialog value;
        public CancelClickListener setHandler(LoginDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding taps on the TimeCountView to onSendCodeClick.
     */
    public static class SendCodeClickListener implements View.OnClickListener{
        public LoginDialog value;
        public SendCodeClickListener setHandler(LoginDialog value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendCodeClick(arg0);
        }
    }
}
