/*
 * Handles the toolbar's right button, opening the add window unless automatic stock-out is on and
 * the current data already holds an enabled warehouse. The data is the page captured when the
 * listener was built.
 */
package com.talveren.salessystem.ui.repository.list;

import com.talveren.salessystem.bean.RepositoryListBean;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.widget.TitleBar;

import app.kv.AppStorage;

public class RightClickListener implements TitleBar.OnRightClickListener {

    private final RepositoryListActivity activity;
    private final RepositoryListBean.DataBean dataBean;

    public RightClickListener(
            RepositoryListActivity activity, RepositoryListBean.DataBean dataBean) {
        this.activity = activity;
        this.dataBean = dataBean;
    }

    @Override
    public void onRightClick() {
        boolean isMultipleEnabled = false;
        // The flag becomes true as soon as any single item is enabled, so one enabled warehouse is
        // enough to block adding another while automatic stock-out is on.
        for (RepositoryListBean.DataBean.ListBean listBean : dataBean.getList()) {
            if (listBean.isEnable()) {
                isMultipleEnabled = true;
            }
        }
        if (AppStorage.isAutoOutStock() && isMultipleEnabled) {
            ToastUtil.showErrorOnTopActivity("因启用自动出库，已启用仓库数量不允许超过一个");
            return;
        }
        activity.showAddWindow();
    }
}
