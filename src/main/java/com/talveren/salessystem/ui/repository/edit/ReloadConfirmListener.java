/*
 * Adapts the edit window to an ActionGuard callback, so running the guarded action hides the
 * keyboard and shows or loads the repository type list.
 */
package com.talveren.salessystem.ui.repository.edit;

import com.talveren.salessystem.utils.ActionGuard;

public class ReloadConfirmListener
        implements ActionGuard.ActionCallback {
    public final EditRepositoryWindow window;

    public ReloadConfirmListener(EditRepositoryWindow window) {
        this.window = window;
    }

    @Override public void onAction() {
        window.hideKeyboardAndReload();
    }
}
