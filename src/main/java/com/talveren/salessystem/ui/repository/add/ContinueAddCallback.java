/*
 * Runs through the window's ActionGuard when the continue dialog from SaveResultObserver is
 * confirmed. It shows loading again, since the observer hid it on the error, and submits the
 * captured name, contact and phone.
 */
package com.talveren.salessystem.ui.repository.add;

import com.talveren.salessystem.utils.ActionGuard;

/**
 * 防连点弹窗继续新增
 */
public class ContinueAddCallback implements ActionGuard.ActionCallback {
    private final String reposName;
    private final String contacts;
    private final String tel;
    private final SaveResultObserver observer;

    public ContinueAddCallback(SaveResultObserver observer, String reposName, String contacts, String tel) {
        this.observer = observer;
        this.reposName = reposName;
        this.contacts = contacts;
        this.tel = tel;
    }

    @Override
    public void onAction() {
        AddRepositoryWindow.showLoadingOf(observer.window);
        AddRepositoryWindow.submitRepoOf(observer.window,reposName, contacts, tel);
    }
}
