/*
 * Receives the main-repository check that validateAndSubmit starts and acts on the name, contact
 * and phone captured then. Success submits at once. An error hides loading and either shows its
 * message or, for error code 2, asks whether to continue; on confirm it submits through
 * ContinueAddCallback.
 */
package com.talveren.salessystem.ui.repository.add;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.DialogExecutor;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;

/**
 * 主仓校验结果的观察者，校验通过后提交新增仓库
 */
public class SaveResultObserver implements Observer<UIResult<String>> {
    /**
     * Package-private so that ContinueAddCallback can reach the window through this observer.
     */
    final AddRepositoryWindow window;
    private final String reposName;
    private final String contacts;
    private final String tel;

    public SaveResultObserver(AddRepositoryWindow window, String reposName, String contacts, String tel) {
        this.window = window;
        this.reposName = reposName;
        this.contacts = contacts;
        this.tel = tel;
    }

    @Override
    public void onChanged(UIResult<String> result) {
        if (result.isSuccess()) {
            //校验成功
            AddRepositoryWindow.submitRepoOf(window,reposName, contacts, tel);
        } else if (result.isError()) {
            AddRepositoryWindow.hideLoadingOf(window);
            if (result.getErrorCode() != 2) {
                //校验不成功
                ToastUtil.showErrorInContainer(window, result.getErrorMsg());
            } else {
                DialogExecutor.showMessageDialogWithTitleRes(AddRepositoryWindow.getBaseActivity(window), R.string.handle_tips, "已有主仓，是否继续新增？新增后原主仓自动变为普通仓", this::continueAdd);
            }
        }
    }

    private void continueAdd(View v) {
        // Goes through the window's shared dialogHelper, like the type row click does.
        AddRepositoryWindow.getDialogHelper(window).execute(new ContinueAddCallback(this, reposName, contacts, tel));
    }
}
