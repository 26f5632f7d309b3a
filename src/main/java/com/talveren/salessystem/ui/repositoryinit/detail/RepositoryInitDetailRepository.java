/*
 * Loads one storehouse initialization detail by id and reports it to a listener. As in the list
 * repository, the listener is kept in a field that the callbacks read. As a result, onDestroy
 * stops delivery of any late reply, and a newer request takes over the listener of an older one.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

import com.talveren.salessystem.bean.RepositoryInitDetailBean;
import com.talveren.salessystem.bean.api.RepositoryInitDetailApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;

import log.Logger;

import com.hjq.http.request.BaseRequest;

public class RepositoryInitDetailRepository extends BaseHttpService {
    public static final String TAG = "a";
    public RepositoryInitDetailListener listener;

    public void requestDetail(BaseRequest<?> httpRequest,String id, RepositoryInitDetailListener listener) {
        Logger.getInstance().debug(TAG, "触发网络层获取库存初始化详情数据: id = " + id);
        this.listener = listener;
        RepositoryInitDetailApi api = new RepositoryInitDetailApi();
        // The id is the only request parameter and is sent as given.
        api.setId(id);
        httpRequest.api(api).request(new HttpCallback<HttpData<RepositoryInitDetailBean.DataBean>>(this) {
            @Override
            public void onFail(Exception e) {
                Logger.getInstance().debug(TAG, "onFail : " + e.getMessage());
                if (RepositoryInitDetailRepository.this.listener != null) {
                    RepositoryInitDetailRepository.this.listener.onError(e.getMessage());
                }
            }

            @Override
            public void onSucceed(HttpData<RepositoryInitDetailBean.DataBean> result) {
                Logger.getInstance().debug(TAG, "onSucceed");
                if (RepositoryInitDetailRepository.this.listener != null) {
                    // Data is forwarded without a check, so a reply without data reaches onSuccess
                    // as null.
                    RepositoryInitDetailRepository.this.listener.onSuccess(result.getData());
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    public interface RepositoryInitDetailListener {
        void onSuccess(RepositoryInitDetailBean.DataBean detail);

        void onError(String messages);
    }
}
