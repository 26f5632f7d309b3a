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
        DispatchInfoModel.BranchBean reportedBranch = new DispatchInfoModel.BranchBean();
        // With no branch in the view model, the listener is not called and only dismiss() runs.
        if (branchBean != null) {
            DispatchInfoModel.WorkerBean workerBean = DispatchPopupWindow.getSharedViewModel(popupWindow).selectedWorker.getValue();
            reportedBranch.setDispatchBranchCode(branchBean.getDispatchBranchCode());
            reportedBranch.setDispatchBranchName(branchBean.getDispatchBranchName());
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
                    reportedBranch.setDispatchBranchCode("");
                    reportedBranch.setDispatchBranchName("");
                }
            } else {
                // Fall back to the preset selection
                if (DispatchPopupWindow.getSelectedWorker(popupWindow) != null) {
                    // These are the beans copied in setupInitialState, and they replace the view
                    // model's current selections.
                    workerBean = DispatchPopupWindow.getSelectedWorker(popupWindow);
                }
                if (DispatchPopupWindow.getSelectedBranch(popupWindow) != null) {
                    reportedBranch = DispatchPopupWindow.getSelectedBranch(popupWindow);
                }
            }
            if (DispatchPopupWindow.getListener(popupWindow) != null) {
                DispatchInfoModel infoModel = new DispatchInfoModel();
                infoModel.setBranchBean(reportedBranch);
                infoModel.setWorkerBean(workerBean);
                DispatchPopupWindow.getListener(popupWindow).onDispatchConfirmed(infoModel);
            }
        }
        popupWindow.dismiss();
    }
}
