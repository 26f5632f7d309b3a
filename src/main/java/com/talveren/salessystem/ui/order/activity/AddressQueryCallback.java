/*
 * Receives the customer lookup started by UserInfoActivity.queryUserInfo. A wait dialog is shown
 * from request start to request end. On success with at least one saved address, it opens a
 * non-cancelable dialog bound by AddressDialogBinder, which reaches back to the activity through
 * the activity field. A null result or an empty address list opens nothing.
 */
package com.talveren.salessystem.ui.order.activity;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.GetUserInfoApi;
import com.evralio.library_base.http.model.HttpData;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import okhttp3.Call;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

class AddressQueryCallback extends HttpCallback<HttpData<GetUserInfoApi.Bean>> {
    /**
     * Shared with AddressDialogBinder and AddressItemClickListener, which read and change the
     * activity's address state through it.
     */
    final UserInfoActivity activity;

    AddressQueryCallback(final UserInfoActivity activity, OnHttpListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void onStart(Call call) {
        super.onStart(call);
        // Paired with the dismiss in onEnd.
        WaitDialog.show("");
    }

    @Override
    public void onEnd(Call call) {
        super.onEnd(call);
        WaitDialog.dismiss();
    }

    @Override
    public void onSucceed(HttpData<GetUserInfoApi.Bean> result) {
        super.onSucceed(result);
        if (result.getData() != null) {
            GetUserInfoApi.Bean data = result.getData();
            if (data.getAddressList() != null && !data.getAddressList().isEmpty() && data.getAddressList().size() > 0) {
                CustomDialog.build().setAlign(CustomDialog.ALIGN.CENTER).setCancelable(false).setMaskColor(this.activity.getResources().getColor(R.color.black50)).setCustomView(new AddressDialogBinder(this, R.layout.botttom_dialog_user_info, data)).setCancelable(false).show();
            }
        }

    }
}
