/*
 * Posts a list of repository type codes to the type-list API and passes the parsed result, or the
 * failure message, to one stored listener. requestTypes saves the listener in a field before
 * sending, so a later call replaces it and any earlier request still in flight reports to the
 * newer listener. onDestroy clears the field, and the null checks in both callbacks then drop
 * responses that arrive afterwards.
 */
package com.talveren.salessystem.ui.repository.add.repostype;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.bean.RepositoryTypeBean;
import com.talveren.salessystem.bean.api.RepositoryTypeListApi;
import com.evralio.library_base.base.BaseHttpService;

import com.hjq.http.listener.HttpCallback;

import log.Logger;

import com.hjq.http.request.PostRequest;

public class RepositoryTypeRepo extends BaseHttpService {

    public static final String TAG = "RepositoryTypeRepo";
    /**
     * The one receiver of both callbacks, shared by every request from this instance; null before
     * the first request and after onDestroy.
     */
    public RepositoryTypeListener listener;

    /**
     * 获取仓库类型相关信息
     *
     * @param typeCodes 仓库类型CODE集合
     */
    public void requestTypes(int[] typeCodes, PostRequest request, RepositoryTypeListener listener) {
        // fastjson writes the int array as a JSON array body, so codes {1, 3} are sent as "[1,3]".
        String mRepoArrayReq = JSON.toJSONString(typeCodes);
        Logger.getInstance().info(TAG, "触发网络层 - 获取仓库类型: " + mRepoArrayReq);
        this.listener = listener;
        request.api(new RepositoryTypeListApi())
                .json(mRepoArrayReq)
                .request(new HttpCallback<RepositoryTypeBean>(this) {
                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(TAG, e.getMessage());
                        // The listener is checked here, not captured as a local, because onDestroy
                        // may clear it while the request is still running.
                        if (RepositoryTypeRepo.this.listener != null) {
                            RepositoryTypeRepo.this.listener.onLoadFailed(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(RepositoryTypeBean bean) {
                        Logger.getInstance().info(TAG, "onSucceed, mIReposListener = " + RepositoryTypeRepo.this.listener);
                        if (RepositoryTypeRepo.this.listener != null) {
                            RepositoryTypeRepo.this.listener.onTypesLoaded(bean);
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    public interface RepositoryTypeListener {
        void onTypesLoaded(RepositoryTypeBean bean);

        void onLoadFailed(String errMsg);
    }
}
