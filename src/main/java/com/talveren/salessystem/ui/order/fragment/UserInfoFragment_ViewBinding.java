/*
 * Butter Knife view binder for UserInfoFragment: the constructor looks up the address list view
 * and the load-state container by id and stores them in the fragment's fields, and unbind clears
 * both fields.
 */
package com.talveren.salessystem.ui.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;

    @UiThread
    public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
        this.target = target;

        target.rv_user_info = Utils.findRequiredViewAsType(source, R.id.rv_user_info, "field 'rv_user_info'", RecyclerView.class);
        target.mLlLoadsir = Utils.findRequiredViewAsType(source, R.id.ll_loadsir, "field 'mLlLoadsir'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_user_info = null;
        target.mLlLoadsir = null;
    }
}
