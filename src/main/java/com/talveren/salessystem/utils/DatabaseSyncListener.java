/*
 * Connects a StockProductMatchUtil.ExistenceListener to the app's handlers. Existence changes and
 * errors are passed, along with this listener, to ExistenceNotifier. An update result goes to
 * GoodsUpdateDialogs together with the activity, cancel flag, dialog and Action kept at
 * construction.
 */
package com.talveren.salessystem.utils;

import com.talveren.salessystem.utils.database.ExistenceNotifier;
import com.talveren.salessystem.utils.database.StockProductMatchUtil;
import com.evralio.library_base.base.BaseActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;

import callbacks.Action;

/**
 * 更新数据库监听
 */
public final class DatabaseSyncListener implements StockProductMatchUtil.ExistenceListener {
    public final BaseActivity activity;
    public final boolean cancelable;
    public final CustomDialog dialog;
    public final Action callback;

    public DatabaseSyncListener(BaseActivity activity, boolean cancelable, CustomDialog dialog, Action callback) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onExistChanged(boolean change) {
        ExistenceNotifier.notifyExistence(this, change);
    }

    @Override
    public final void onUpdateResult(int code, String msg, String parsResult) {
        // The stored fields are passed here, with code, msg and parsResult forwarded unchanged.
        GoodsUpdateDialogs.Companion.handleUpdate(activity, cancelable, dialog, callback, code, msg, parsResult);
    }

    @Override
    public void onUpdateError(int code, String msg) {
        ExistenceNotifier.notifyFailure(this, code, msg);
    }
}
