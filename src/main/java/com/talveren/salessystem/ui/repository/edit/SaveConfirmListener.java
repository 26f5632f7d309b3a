/*
 * Runs the guarded save for a StatusObserver. It shows loading again, because the observer hid it
 * before asking, and then saves the repository.
 */
package com.talveren.salessystem.ui.repository.edit;

import com.talveren.salessystem.utils.ActionGuard;

public class SaveConfirmListener
        implements ActionGuard.ActionCallback {
    public final StatusObserver statusObserver;

    public SaveConfirmListener(StatusObserver statusObserver) {
        this.statusObserver = statusObserver;
    }

    @Override public void onAction() {
        statusObserver.window.showLoading();
        statusObserver.window.saveRepo();
    }
}
