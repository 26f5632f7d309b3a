/*
 * Sends the add-repository POST with a JSON body the caller has already built, and tags it with a
 * menu path taken from a string resource. The HTTP callback is turned into listener calls. A
 * transport failure, a null bean or any code other than 1000 goes to onError. Only code 1000 goes
 * to onAddSuccess. The listener is kept in a field so that onDestroy() can clear it, and callbacks
 * that arrive after that are dropped.
 */
package com.talveren.salessystem.ui.repository.add;

import android.util.Log;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.AddRepoBean;
import com.talveren.salessystem.bean.api.AddRepositoryApi;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.listener.HttpCallback;
import com.evralio.library_base.base.BaseHttpService;

import com.hjq.http.request.PostRequest;

/**
 * @ClassName AddRepositoryRepository
 * @Description 新增仓库
 */
public class AddRepositoryRepository extends BaseHttpService {
    public static final String TAG = "AddRepositoryRepository";
    /**
     * Business success code inside the response body; it is checked separately from HTTP success.
     */
    public static final int SUCCESS_CODE = 1000;

    public AddRepositoryListener listener;

    public AddRepositoryRepository() {
    }

    public interface AddRepositoryListener {
        void onError(String msg);
        void onAddSuccess(AddRepoBean bean);
    }

    // region 新增仓库
    public void addRepo(PostRequest postRequest, String bodyStr, final AddRepositoryListener listener) {
        Log.d(TAG, "触发网络层 - 新增仓库: bodyStr = " + bodyStr);
        // Each call overwrites the field. If a second call starts before the first returns, both
        // responses go to the newer listener.
        this.listener = listener;
        AddRepositoryApi addRepositoryApi = new AddRepositoryApi();
        // null2Length0 turns a null resource string into "", so the path is never null.
        addRepositoryApi.setMenuPath(StringUtils.null2Length0(StringUtils.getString(R.string.operate_path_store_list)));
        postRequest.api(addRepositoryApi)
                .json(bodyStr)
                .request(new HttpCallback<AddRepoBean>(this) {
                    @Override
                    public void onFail(Exception e) {
                        Log.e(TAG, String.valueOf(e.getMessage()));
                        if (AddRepositoryRepository.this.listener != null) {
                            AddRepositoryRepository.this.listener.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onSucceed(AddRepoBean bean) {
                        Log.d(TAG, "onSucceed, mIReposListener = " + AddRepositoryRepository.this.listener);
                        // A null listener means onDestroy() has already run, so the result is
                        // ignored.
                        if (AddRepositoryRepository.this.listener == null) {
                            return;
                        }

                        if (bean == null) {
                            AddRepositoryRepository.this.listener.onError("bean is null");
                            return;
                        }

                        if (bean.getCode() == SUCCESS_CODE) {
                            AddRepositoryRepository.this.listener.onAddSuccess(bean);
                        } else {
                            AddRepositoryRepository.this.listener.onError(bean.getMessage());
                        }
                    }
                });
    }
    // endregion

    @Override
    public void onDestroy() {
        // Clearing this makes any later HTTP callback a no-op.
        listener = null;
    }
}
