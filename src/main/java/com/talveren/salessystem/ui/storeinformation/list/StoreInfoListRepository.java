/*
 * Fetches the store list with whatever request object the caller passes, unwraps the HttpData
 * envelope, and reports the inner data or an error message to the callback stored in listener.
 * Each call replaces the listener, and onDestroy clears it so that replies arriving later are
 * ignored.
 */
package com.talveren.salessystem.ui.storeinformation.list;

import android.util.Log;

import com.talveren.salessystem.bean.StoreInfoListBean;
import com.talveren.salessystem.bean.api.StoreInfoListApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.request.BaseRequest;

import com.hjq.http.listener.HttpCallback;

import log.Logger;

/**
 * 功能描述: 门店信息列表Repository
 */
public class StoreInfoListRepository extends BaseHttpService {

    public static final String REPOSITORY_TAG = "StoreInfoListRepository";

    /**
     * Set on each request and read by the response handlers.
     */
    public StoreInfoListCallback listener;

    /**
     * 每页查询数据数量
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    /**
     * 功能描述: 获取门店信息列表数据的回调
     */
    public interface StoreInfoListCallback {
        void onFailure(String message);

        void onSuccess(StoreInfoListBean.DataBean dataBean);
    }

    /**
     * 功能描述: 请求门店信息列表数据
     */
    public void requestStoreInfoList(BaseRequest<?> httpRequest, final StoreInfoListCallback callback) {
        Logger.getInstance().info(REPOSITORY_TAG, "触发网络层获取门店信息列表数据:");
        this.listener = callback;

        StoreInfoListApi storeInfoListApi = new StoreInfoListApi();

        httpRequest
                .api(storeInfoListApi)
                .request(new HttpCallback<HttpData<StoreInfoListBean.DataBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<StoreInfoListBean.DataBean> dataBeanHttpData) {
                        Log.d(REPOSITORY_TAG, "onSucceed, mIReposListener = " + listener);
                        if (listener == null) {
                            return;
                        }
                        // A non-null envelope is forwarded even when its data is null; the
                        // activity handles null data itself.
                        if (dataBeanHttpData != null) {
                            listener.onSuccess(dataBeanHttpData.getData());
                        } else {
                            listener.onFailure("bean is null");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(REPOSITORY_TAG, e.getMessage());
                        if (listener != null) {
                            // Failures reach the callback only while a listener is set; the
                            // exception message may be null.
                            listener.onFailure(e.getMessage());
                        }
                    }
                });

    }

}
