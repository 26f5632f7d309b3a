/*
 * Fetches one page of the repository list over HTTP and forwards the result to a single listener.
 * requestRepositoryList builds the request body, stores the listener in a field and runs the
 * request. The callbacks read that field rather than the argument, so once onDestroy nulls it, any
 * reply that arrives later is dropped. A new request replaces the stored listener, so replies to
 * an earlier request also go to the newest listener.
 */
package com.talveren.salessystem.ui.repository.list;

import android.util.Log;

import com.talveren.salessystem.bean.RepositoryListBean;
import com.talveren.salessystem.bean.api.RepositoryListApi;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;

import com.hjq.http.request.BaseRequest;

public class RepositoryListRepository extends BaseHttpService {
    public static final String TAG10 = "RepositoryListRepo";
    /**
     * Fixed page size sent with every request; callers only choose the page number.
     */
    public static final int PAGE_SIZE = 20;
    public RepositoryListListener listener;

    /**
     * 请求仓库列表数据并回调结果
     */
    public void requestRepositoryList(BaseRequest<?> httpRequest,int currentPage, RepositoryListListener listener) {

        Log.d(TAG10, "触发网络层获取仓库信息列表数据: currentPage = " + currentPage);
        this.listener = listener;
        RepositoryListApi reposListApi = new RepositoryListApi();
        // Only the page number changes between calls; the data list is always sent as null.
        reposListApi.setDataList(null)
                .setCurrentPage(currentPage)
                .setPageSize(PAGE_SIZE);
        httpRequest.api(reposListApi).request(new HttpCallback<HttpData< RepositoryListBean.DataBean>>(this) {
            @Override
            public void onFail(Exception e) {

                // String.valueOf keeps the log call valid when the exception has no message; it
                // logs the text "null" instead.
                Log.e(TAG10, String.valueOf(e.getMessage()));
                if (RepositoryListRepository.this.listener != null) {
                    RepositoryListRepository.this.listener.onError(e.getMessage());
                }
            }

            @Override
            public void onSucceed(HttpData<RepositoryListBean.DataBean> result) {
                Log.d(TAG10, "onSucceed, mIReposListener = " + RepositoryListRepository.this.listener);
                if (RepositoryListRepository.this.listener != null) {
                    // A reply with no body or no data is reported as an error with a fixed
                    // message, so onSuccess never receives null.
                    if (result != null && result.getData() != null) {
                        RepositoryListRepository.this.listener.onSuccess(result.getData());
                    } else {
                        RepositoryListRepository.this.listener.onError("仓库列表请求异常");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    /**
     * 仓库请求回调接口
     */
    public interface RepositoryListListener {
        void onSuccess(RepositoryListBean.DataBean bean);

        void onError(String messages);
    }
}
