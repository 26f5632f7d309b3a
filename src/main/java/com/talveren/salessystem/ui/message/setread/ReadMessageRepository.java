/*
 * Sends a request that marks one message as read, building it on the GetRequest handed in, and
 * reports the outcome to a listener. The listener is kept in a field, so both callbacks read
 * whichever listener is stored when the response arrives. onDestroy clears it, so late responses
 * are dropped. Success passes on the data part of the response; failure passes the exception
 * message.
 */
package com.talveren.salessystem.ui.message.setread;

import com.talveren.salessystem.bean.api.DataNullBean;
import com.talveren.salessystem.bean.api.MessageSetReadApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import log.Logger;

/**
 * 网络请求处理
 */
public class ReadMessageRepository extends BaseHttpService {

    public static final String TAG = "ReadMessageRepository";
    public ReadMessageListener listener;


    /**
     * 请求 设置消息已读
     */
    public void requestSetRead(GetRequest request, String msgId, final ReadMessageListener iListener) {

        Logger.info(TAG, "触发网络层-设置消息已读: msgId = " + msgId);
        // Replaces any earlier listener, so a response from an older request that is still pending
        // reaches this new one.
        this.listener = iListener;

        request.api(new MessageSetReadApi().setId(msgId))
                .request(new HttpCallback<HttpData<DataNullBean.DataBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(TAG, e.getMessage());
                        // The field is null once onDestroy has run, so a response after teardown
                        // is only logged.
                        if (listener != null)
                            listener.onSetReadFailure(e.getMessage());
                    }

                    @Override
                    public void onSucceed(HttpData<DataNullBean.DataBean> result) {
                        Logger.info(TAG, "onSucceed, mIReposListener = " + listener);
                        if (listener != null) {
                            listener.onSetReadSuccess(result.getData());
                        }
                    }
                });
    }

    /**
     * 网络层 --》 业务层
     */
    public interface ReadMessageListener {

        void onSetReadSuccess(DataNullBean.DataBean dataBean);

        void onSetReadFailure(String errorMsg);
    }

    @Override
    public void onDestroy() {
        // Drops the reference so a late callback neither reaches nor keeps hold of the old
        // listener.
        listener = null;
    }
}
