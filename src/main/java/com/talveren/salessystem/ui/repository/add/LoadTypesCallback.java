/*
 * Wraps the window's hideKeyboardThenLoadTypes as an ActionGuard callback for the type row click,
 * calling it through the static forwarder.
 */
package com.talveren.salessystem.ui.repository.add;

import com.talveren.salessystem.utils.ActionGuard;

/**
 * 点击仓库类型时隐藏键盘并加载类型列表的回调
 */
public class LoadTypesCallback implements ActionGuard.ActionCallback {
    private final AddRepositoryWindow window;

    public LoadTypesCallback(AddRepositoryWindow window) {
        this.window = window;
    }

    @Override
    public void onAction() {
        AddRepositoryWindow.hideKeyboardAndLoadTypes(window);
    }
}
