package com.talveren.dispatch;

import com.talveren.dispatch.bean.DispatchInfoModel;

import app.throttle.ClickThrottler;

/**
 * Builds the result reported when the close icon is tapped, and always ends with dismiss().
 */
public class ConfirmCallback implements ClickThrottler.Action {

    private final DispatchPopupWindow popupWindow;

    public ConfirmCallback(DispatchPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        DispatchInfoModel.BranchBean branchBean = DispatchPopupWindow.getSharedViewModel(popupWindow).selectedBranch.getValue();
        DispatchInfoModel.BranchBean branchBean1 = new DispatchInfoModel.BranchBean();
        // With no branch in the view model, the listener is not called and only dismiss() runs.
        if (branchBean != null) {
            DispatchInfoModel.WorkerBean workerBean = DispatchPopupWindow.getSharedViewModel(popupWindow).selectedWorker.getValue();
            branchBean1.setDispatchBranchCode(branchBean.getDispatchBranchCode());
            branchBean1.setDispatchBranchName(branchBean.getDispatchBranchName());
            if (!DispatchPopupWindow.checkBranchChosen(popupWindow)) {
                // No confirmed branch: clear the worker, and the branch too while still on the first page
                if (workerBean == null) {
                    // A fresh bean is used so the listener gets an emptied worker rather than
                    // null.
                    workerBean = new DispatchInfoModel.WorkerBean();
                }
                // Empty strings, not null, mark the worker as unset.
                workerBean.setDispatchWorkerCode("");
                workerBean.setDispatchWorkerPhone("");
                workerBean.setDispatchWorkerName("");
                // When the current page is not 0, the branch keeps its copied code and name.
                if (DispatchPopupWindow.getBinding(popupWindow).vpContainer.getCurrentItem() == 0) {
                    branchBean1.setDispatchBranchCode("");
                    branchBean1.setDispatchBranchName("");
                }
            } else {
                // Fall back to the preset selection
                if (DispatchPopupWindow.getSelectedWorker(popupWindow) != null) {
                    // These are the beans copied in setupInitialState, and they replace the view
                    // model's current selections.
                    workerBean = DispatchPopupWindow.getSelectedWorker(popupWindow);
                }
                if (DispatchPopupWindow.getSelectedBranch(popupWindow) != null) {
                    branchBean1 = DispatchPopupWindow.getSelectedBranch(popupWindow);
                }
            }
            if (DispatchPopupWindow.getListener(popupWindow) != null) {
                DispatchInfoModel infoModel = new DispatchInfoModel();
                infoModel.setBranchBean(branchBean1);
                infoModel.setWorkerBean(workerBean);
                DispatchPopupWindow.getListener(popupWindow).onDispatchConfirmed(infoModel);
            }
        }
        popupWindow.dismiss();
    }
}
