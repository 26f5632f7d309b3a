package com.talveren.salessystem.ui.message;

import com.talveren.salessystem.bean.MessageListBean;
import com.talveren.salessystem.bean.api.MessageListApi;
import com.talveren.salessystem.bean.api.MessageNewListApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import log.Logger;
import com.hjq.http.request.BaseRequest;

public class MessageListRepository extends BaseHttpService {


    private MessageListListener listener;

    public static final int MSG_TYPE_DEFAULT = 0;
    public static final int MSG_TYPE_READ = 1;

    private static final int PAGE_SIZE = 20;

    private static final String TAG = "MessageListRepository";


    public interface MessageListListener {

        void onMessageLoaded(int msgType, MessageListBean.DataBean data);

        void onCountLoaded(int msgType, int size);

        void onError(String string);
    }

    public void fetchMessages(BaseRequest<?> httpRequest,int msgType, int currentPage, MessageListListener iListener) {

        Logger.info(TAG, "触发网络层获取消息列表数据: " + "currentPage = " + currentPage + " , msgType = " + msgType);
        this.listener = iListener;

        httpRequest.api(new MessageListApi()
                        .setMarkRead(msgType)
                        .setCurrentPage(currentPage)
                        .setPageSize(PAGE_SIZE))
                .request(new HttpCallback<HttpData<MessageListBean.DataBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(TAG, e.getMessage());
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<MessageListBean.DataBean> data) {
                        Logger.info(TAG, "onSucceed"+ ", mIReposListener = " + listener);
                        if (listener != null && data != null) {
                            listener.onMessageLoaded(msgType, data.getData());
                        }
                    }
                });

    }

    public void fetchNewMessages(BaseRequest<?> httpRequest,int msgType, int currentPage, MessageListListener iListener) {

        Logger.info(TAG, "触发网络层获取消息列表数据: " + "currentPage = " + currentPage + " , msgType = " + msgType);
        this.listener = iListener;

        httpRequest.api(new MessageNewListApi()
                        .setMarkRead(msgType)
                        .setCurrentPage(currentPage)
                        .setPageSize(PAGE_SIZE))
                .request(new HttpCallback<HttpData<MessageListBean.DataBean>>(this) {
                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(TAG, e.getMessage());
                        if (listener != null) {
                            listener.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<MessageListBean.DataBean> data) {
                        Logger.info(TAG, "onSucceed"+ ", mIReposListener = " + listener);
                        if (listener != null && data != null && data.getData()!=null) {
                            listener.onCountLoaded(msgType, data.getData().getTotalSize());
                        }
                    }
                });


    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

}
