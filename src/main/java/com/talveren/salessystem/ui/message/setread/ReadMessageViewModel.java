/*
 * Connects the view to ReadMessageRepository. setMessageRead forwards a set-read request with this
 * view model as the listener. A success pushes the returned bean into messageLiveData, and a
 * failure shows the error as a toast and calls onRequestError. The LiveData is created lazily by
 * getMessageLiveData, so results that arrive before that first call are not kept.
 */
package com.talveren.salessystem.ui.message.setread;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.api.DataNullBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.GetRequest;

/**
 * View层-数据层 通信
 */
public class ReadMessageViewModel extends MyBaseViewModel<ReadMessageRepository, DataNullBean.DataBean> implements ReadMessageRepository.ReadMessageListener {

    public static final String TAG = "ReadMessageViewModel";
    public MutableLiveData<DataNullBean.DataBean> messageLiveData;

    public ReadMessageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onSetReadSuccess(DataNullBean.DataBean bean) {
        // Without an earlier getMessageLiveData call there is no holder, and the result is
        // discarded.
        if (messageLiveData != null) {
            // setValue is LiveData's main-thread setter.
            messageLiveData.setValue(bean);
        }
    }

    @Override
    public LiveData<DataNullBean.DataBean> getMessageLiveData() {

        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    @Override
    public ReadMessageRepository createRepository() {
        return new ReadMessageRepository();
    }


    public void setMessageRead(GetRequest request, String msgId) {
        // Passes itself as the listener, replacing any listener the repository held before.
        getRepository().requestSetRead(request, msgId, this);
    }


    @Override
    public void onSetReadFailure(String errorMsg) {
        ToastUtil.showObject(errorMsg);
        onRequestError();
    }
}
