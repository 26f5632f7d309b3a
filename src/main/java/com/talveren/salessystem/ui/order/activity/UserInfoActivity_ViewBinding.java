/*
 * Connects a UserInfoActivity to its form layout: text inputs, date and time pickers, a check box
 * and the confirm action are looked up by id under a root view and stored on the activity. Five
 * text views are both stored as fields and given a click listener, and two more views get only a
 * listener; every listener forwards to the activity's OnClickView. The binding keeps each
 * clickable view so unbind can remove its listener after nulling the activity's fields. Lookups go
 * through ButterKnife's Utils, which throws with the quoted field or method description when a
 * view is missing or has the wrong type.
 */
package com.talveren.salessystem.ui.order.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; unbind nulls it so a repeated unbind call throws instead of running
     * twice.
     */
    private UserInfoActivity target;

    /**
     * One reference per clickable view, kept only so unbind can clear its listener; the activity
     * never sees these fields.
     */
    private View tvLocationView;
    private View tvApplySentDateView;
    private View tvApplyReceivingTimeView;
    private View tvApplyInstallDateView;
    private View tvApplyInstallTimeView;
    private View tvConfirmView;
    private View tvSaleSeveceView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches from the window's decor view, so setContentView must already have run when this
        // is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        target.tb_user_info = Utils.findRequiredViewAsType(source, R.id.tb_user_info, "field 'tb_user_info'", TitleBar.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_user_phone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'et_user_phone'", EditText.class);
        target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        View view;
        // Views that are both a field and a click target are found once as a plain View, then cast
        // to TextView for the field, and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'OnClickView'");
        target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
        tvLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls OnClickView, which has to branch on the view
                // id to know which picker or action was tapped.
                target.OnClickView(v);
            }
        });
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        // These two labels are bound only as fields with no click handling; the activity changes
        // them itself.
        target.tv_label_servering_date = Utils.findRequiredViewAsType(source, R.id.tv_label_servering_date, "field 'tv_label_servering_date'", TextView.class);
        target.tv_label_install_date = Utils.findRequiredViewAsType(source, R.id.tv_label_install_date, "field 'tv_label_install_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_sent_date, "field 'tv_apply_sent_date' and method 'OnClickView'");
        target.tv_apply_sent_date = Utils.castView(view, R.id.tv_apply_sent_date, "field 'tv_apply_sent_date'", TextView.class);
        tvApplySentDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_receiving_time, "field 'tv_apply_receiving_time' and method 'OnClickView'");
        target.tv_apply_receiving_time = Utils.castView(view, R.id.tv_apply_receiving_time, "field 'tv_apply_receiving_time'", TextView.class);
        tvApplyReceivingTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_install_date, "field 'tv_apply_install_date' and method 'OnClickView'");
        target.tv_apply_install_date = Utils.castView(view, R.id.tv_apply_install_date, "field 'tv_apply_install_date'", TextView.class);
        tvApplyInstallDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_install_time, "field 'tv_apply_install_time' and method 'OnClickView'");
        target.tv_apply_install_time = Utils.castView(view, R.id.tv_apply_install_time, "field 'tv_apply_install_time'", TextView.class);
        tvApplyInstallTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // The check box is bound only as a field; the click handler below is attached to the
        // separate tv_sale_severce view.
        target.cb_sale_severce = Utils.findRequiredViewAsType(source, R.id.cb_sale_severce, "field 'cb_sale_severce'", CheckBox.class);
        // The confirm view's id is taken from the scanner library's R class rather than the app's,
        // so the layout must contain a view with that id.
        view = Utils.findRequiredView(source, com.maning.mlkitscanner.R.id.tv_confirm, "method 'OnClickView'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // This view is a click target only; nothing on the activity refers to it.
        view = Utils.findRequiredView(source, R.id.tv_sale_severce, "method 'OnClickView'");
        tvSaleSeveceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any unbind call after this point hits the check above.
        this.target = null;

        target.tb_user_info = null;
        target.et_name = null;
        target.et_user_phone = null;
        target.et_user_name = null;
        target.et_phone = null;
        target.tv_location = null;
        target.et_address = null;
        target.tv_label_servering_date = null;
        target.tv_label_install_date = null;
        target.tv_apply_sent_date = null;
        target.tv_apply_receiving_time = null;
        target.tv_apply_install_date = null;
        target.tv_apply_install_time = null;
        target.cb_sale_severce = null;

        // Each listener holds the activity through its captured reference, so removing it lets the
        // activity be released once the binding is dropped.
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvApplySentDateView.setOnClickListener(null);
        tvApplySentDateView = null;
        tvApplyReceivingTimeView.setOnClickListener(null);
        tvApplyReceivingTimeView = null;
        tvApplyInstallDateView.setOnClickListener(null);
        tvApplyInstallDateView = null;
        tvApplyInstallTimeView.setOnClickListener(null);
        tvApplyInstallTimeView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvSaleSeveceView.setOnClickListener(null);
        tvSaleSeveceView = null;
    }
}
