/*
 * Runs when the logout confirm action passes its ActionGuard: it first dismisses the given dialog,
 * then has the owning LogoutDialog perform its logout.
 */
package com.talveren.salessystem.ui.account.logout;

import com.talveren.salessystem.utils.ActionGuard;
import com.kongzue.dialogx.dialogs.CustomDialog;

public class LogoutConfirmCallback implements ActionGuard.ActionCallback {
    private final LogoutDialog owner;
    private final CustomDialog dialog;
    public LogoutConfirmCallback(final LogoutDialog owner, final CustomDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        this.dialog.dismiss();
        LogoutDialog.triggerLogout(this.owner);
    }
}
