/*
 * Reacts to each state of an out-stock confirmation request for the waiting-out-stock fragment.
 * While loading it shows a wait dialog. Otherwise it dismisses every dialog and then either shows
 * the error in the owner's activity or, on success, resets the owner to page 1, reloads its list
 * and posts an OutStockEventbus.
 */
package com.talveren.salessystem.ui.main.fragment.workorder;

import androidx.lifecycle.Observer;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.BaseApplication;
import com.talveren.salessystem.bean.OutStockEventbus;
import com.evralio.library_base.http.model.UIResult;
import com.evralio.library_base.utils.ToastUtil;
import com.evralio.library_base.utils.WaitDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class StockOutObserver implements Observer<UIResult<String>> {

    /**
     * Owner fragment whose activity, currentPage and loadOutStockOrders are used directly on
     * success and error.
     */
    private final WorkOrderOutStockWaitFragment owner;

    public StockOutObserver(final WorkOrderOutStockWaitFragment owner) {
        super();
        this.owner = owner;
    }


    @Override
    public void onChanged(UIResult<String> stringUIResult) {
        if (stringUIResult.isLoading()) {
            WaitDialogUtil.showWaitDialog("");
        } else {
            WaitDialogUtil.dismissAll();
            // A result that is neither loading, error nor success only dismisses the dialogs.
            if (stringUIResult.isError()) {
                ToastUtil.showErrorInActivity(owner.activity, stringUIResult.getErrorMsg());
            } else if (stringUIResult.isSuccess()) {
                ToastUtil.showStringRes(R.string.out_stock_success);
                owner.currentPage = 1;
                owner.loadOutStockOrders();
                EventBus.getDefault().post(new OutStockEventbus(BaseApplication.getAppContext2().getResources().getString(R.string.one)));
            }
        }
    }
}
