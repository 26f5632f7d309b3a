/*
 * Shows a confirmation dialog for logging out, with a dimmed mask and a bound layout holding
 * cancel and confirm buttons. Cancel only dismisses the dialog. Confirm goes through the dialog's
 * ActionGuard, which runs a LogoutConfirmCallback that dismisses the dialog and then calls logout.
 * Logout stops the message service, sets a storage flag and reruns the application's component
 * initialisation. finishDelayed is a separate entry point that finishes the owning activity 400 ms
 * later on the main thread.
 */
package com.talveren.salessystem.ui.account.logout;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talveren.salessystem.R;
import com.talveren.salessystem.service.MessageService;
import com.talveren.salessystem.utils.ActionGuard;
import com.evralio.library_base.base.BaseLibApplication;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import app.kv.AppStorage;

public class LogoutDialog extends CustomDialog {
    /**
     * One guard per dialog instance, and every confirm click is routed through it.
     */
    public ActionGuard confirmHelper = new ActionGuard();

    /**
     * Bound to the main looper, so the delayed finish runs on the UI thread whichever thread calls
     * finishDelayed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LogoutDialog() {
        setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new LogoutViewBinder(R.layout.dialog_login_out));
    }

    public class LogoutViewBinder extends OnBindView<CustomDialog> {
        public LogoutViewBinder(int customView) {
            super(customView);
        }

        @Override
        public void onBind(final CustomDialog dialog, View v) {
            v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissOnClick(dialog, view));
            v.findViewById(R.id.tv_confirm).setOnClickListener(view -> confirmLogout(dialog, view));
        }

        public static void dismissOnClick(final CustomDialog baseDialog, View v) {
            baseDialog.dismiss();
        }

        private void confirmLogout(final CustomDialog dialog, View v) {
            LogoutDialog.getConfirmHelper(LogoutDialog.this).execute(new LogoutConfirmCallback(LogoutDialog.this, dialog));
        }
    }
    public static ActionGuard getConfirmHelper(LogoutDialog dialog) {
        return dialog.confirmHelper;
    }
    public static void triggerLogout(LogoutDialog dialog) {
        dialog.logout();
    }

    private void finishOwnActivity() {
        getOwnActivity().finish();
    }

    public final void finishDelayed() {
        handler.postDelayed(this::finishOwnActivity, 400);
    }

    public final void logout() {
        // Stopping the service needs the owning activity as a context, so it comes before the
        // components are reinitialised.
        getOwnActivity().stopService(new Intent(getOwnActivity(), MessageService.class));
        AppStorage.isMonopolyCache = true;
        BaseLibApplication.Companion.getInstance().onInitComponents();
    }
}
