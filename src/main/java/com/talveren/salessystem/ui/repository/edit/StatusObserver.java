/*
 * Handles the result of the status check that validateAndSave starts for an enabled repository.
 * Success saves at once. Error code 2 hides loading and opens a confirmation dialog whose click
 * reruns the save through the window's confirmHelper with SaveConfirmListener. Any other error
 * hides loading and shows a message in the window, and results that are neither success nor error
 * are ignored.
 */
package com.talveren.salessystem.ui.repository.edit;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.DialogExecutor;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;

public class StatusObserver
        implements Observer<UIResult<String>> {

    public final EditRepositoryWindow window;

    public StatusObserver(EditRepositoryWindow window) {
        this.window = window;
    }

    @Override
    public void onChanged(UIResult<String> listUIResult) {
        if (listUIResult.isSuccess()) {
            window.saveRepo();
        } else if (listUIResult.isError()) {
            if (listUIResult.getErrorCode() == 2) {
                window.hideLoading();
                DialogExecutor.showMessageDialogWithTitleRes(window.activity, R.string.handle_tips, "已有主仓，是否继续修改？修改后原主仓自动变为普通仓", this::onRetryClick);
            } else {
                window.hideLoading();
                ToastUtil.showErrorInContainer(window, "因启用自动出库，已启用仓库数量不允许超过1个");
            }
        }
    }

    private void onRetryClick(View v) {
        window.confirmHelper.execute(new SaveConfirmListener(this));
    }
}
