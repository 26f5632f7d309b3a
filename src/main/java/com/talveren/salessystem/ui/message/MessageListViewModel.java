/*
 * Loads message lists and counts through MessageListRepository and publishes them as LiveData. The
 * view model passes itself to the repository as the listener, so each load reports back through
 * onMessageLoaded, onCountLoaded or onError. Each LiveData field is created lazily by its getter
 * or by the first callback, whichever runs first, so observers and results can arrive in either
 * order.
 */
package com.talveren.salessystem.ui.message;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.MessageListBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.BaseRequest;

public class MessageListViewModel extends MyBaseViewModel<MessageListRepository, MessageListBean.DataBean> implements MessageListRepository.MessageListListener{

    public MutableLiveData<MessageListBean.DataBean> messageLiveData;
    public MutableLiveData<Integer> sizeLiveData;
    private static final String TAG = "MessageListViewModel";


    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onMessageLoaded(int msgType, MessageListBean.DataBean data) {
        // Tags the payload with the type it was loaded for, because one LiveData carries every
        // type.
        data.setMsgType(msgType);
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        // setValue must run on the main thread.
        messageLiveData.setValue(data);
    }

    @Override
    public void onCountLoaded(int msgType, int size) {

        if (sizeLiveData == null) {
            sizeLiveData = new MutableLiveData<>();
        }
        // msgType is not stored, so only the latest count of any type is visible.
        sizeLiveData.setValue(size);
    }

    @Override
    public LiveData<MessageListBean.DataBean> getDataLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    @Override
    public MessageListRepository createRepository() {
        return new MessageListRepository();
    }

    public LiveData<Integer> getSizeLiveData() {

        if (sizeLiveData == null) {
            sizeLiveData = new MutableLiveData<>();
        }
        return sizeLiveData;
    }

    public void loadMessages(BaseRequest<?> httpRequest,int msgType, int page) {
        getRepository().fetchMessages(httpRequest,msgType, page, MessageListViewModel.this);
    }

    public void loadNewMessages(BaseRequest<?> httpRequest) {
        // Always requests page 1 of the default type.
        getRepository().fetchNewMessages(httpRequest,MessageListRepository.MSG_TYPE_DEFAULT, 1, MessageListViewModel.this);
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showObject(errMsg);
        // After the message is shown, the base class is also told that the load failed.
        onLoadFailed();
    }
}
