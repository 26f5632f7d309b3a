/*
 * Sends a warehouse location edit as a JSON POST and reports the outcome to one listener.
 * requestEditRepoLoc stores the listener in a field, and the callback reads that field rather than
 * the parameter, so once onDestroy clears it no later result is delivered. A non-null response
 * with code 1000 counts as success. Any other code passes on the server's message and code. A null
 * response or a transport failure reports code -1.
 */
package com.talveren.salessystem.ui.repository.edit;

import android.util.Log;

import com.hjq.http.listener.HttpCallback;

import com.talveren.salessystem.bean.EditRepoLocBean;
import com.talveren.salessystem.bean.api.EditRepoLocApi;
import com.blankj.utilcode.util.StringUtils;
import com.evralio.library_base.base.BaseHttpService;

import com.hjq.http.request.PostRequest;

import log.Logger;

public class EditRepoLocRepository extends BaseHttpService {

    public static final String TAG = "EditRepoLocRepository";
    /**
     * Success is decided by this value in the response body, not by the HTTP status, so an HTTP
     * 200 with another code still goes to onError.
     */
    public static final int SUCCESS_CODE = 1000;
    public EditRepoLocListener listener;

    public void requestEditRepoLoc(PostRequest mPostRequest, String dataJson, String menuPath, final EditRepoLocListener listener) {
        Log.d(TAG, "触发网络层: 修改仓库经纬度信息及详细地址: bodyStr = " + dataJson);
        // The field is overwritten on each call, so when two requests overlap, both callbacks
        // report to the listener of the latest call.
        this.listener = listener;
        EditRepoLocApi api = new EditRepoLocApi();
        // A null menu path becomes an empty string before it is set on the api object.
        api.setMenuPath(StringUtils.null2Length0(menuPath));

        mPostRequest.api(api).json(dataJson)
                .request(new HttpCallback<EditRepoLocBean>(this) {
                    @Override
                    public void onSucceed(EditRepoLocBean bean) {
                        Log.d(TAG, "onSucceed, mIReposListener = " + EditRepoLocRepository.this.listener);
                        // When onDestroy has already run, the response is dropped without any
                        // listener call.
                        if (EditRepoLocRepository.this.listener == null) {
                            return;
                        }
                        if (bean == null) {
                            EditRepoLocRepository.this.listener.onError("bean is null", -1);
                            return;
                        }
                        if (bean.getCode() == SUCCESS_CODE) {
                            EditRepoLocRepository.this.listener.onSuccess(bean);
                        } else {
                            EditRepoLocRepository.this.listener.onError(bean.getMessage(), bean.getCode());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The exception message is logged and also forwarded as the error text,
                        // with -1 marking that no server code exists.
                        Logger.getInstance().error(TAG, e.getMessage());
                        if (EditRepoLocRepository.this.listener != null) {
                            EditRepoLocRepository.this.listener.onError(e.getMessage(), -1);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    public interface EditRepoLocListener {

        void onSuccess(EditRepoLocBean data);

        void onError(String errMsg, int errCode);
    }
}
