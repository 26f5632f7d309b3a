/*
 * Sends the store location edit request and turns the server reply into exactly one callback call
 * per response. requestEditStoreLoc stores the caller's callback in the shared listener field,
 * builds an EditStoreLocApi carrying the menu path, and posts the JSON body. The response handler
 * reports success only when the reply code equals SUCCESS_CODE; a null reply, any other code or a
 * request exception all go to onEditFailure. onDestroy clears the listener, so replies that arrive
 * afterwards are only logged.
 */
package com.talveren.salessystem.ui.storeinformation.edit.editloc;

import com.talveren.salessystem.bean.EditStoreLocBean;
import com.talveren.salessystem.bean.api.EditStoreLocApi;
import com.blankj.utilcode.util.StringUtils;
import com.evralio.library_base.base.BaseHttpService;

import log.Logger;

import com.hjq.http.request.PostRequest;

import com.hjq.http.listener.HttpCallback;

/**
 * 功能描述: 修改门店经纬度信息及详细地址的Repository
 */
public class EditStoreLocRepository extends BaseHttpService {

    public static final String REPOSITORY_TAG = "EditStoreLocRepository";

    /**
     * Holds the callback of the latest request; each call replaces it, and the response handlers
     * read this field rather than the callback argument.
     */
    public EditStoreLocCallback listener;

    /**
     * 功能描述: 响应码，1000代表请求成功
     */
    public static final int SUCCESS_CODE = 1000;

    @Override
    public void onDestroy() {
        this.listener = null;
    }

    /**
     * 修改门店经纬度信息及详细地址请求返回
     */
    public interface EditStoreLocCallback {

        void onEditSuccess(EditStoreLocBean bean);

        void onEditFailure(String errorMsg);

    }

    /**
     * 功能描述: 编辑门店经纬度信息及详细地址
     *
     * @param postRequest   post请求工具类
     * @param bodyStr       请求参数
     * @param menuPath      菜单path
     * @param callback      回调
     */
    public void requestEditStoreLoc(PostRequest postRequest, String bodyStr,String menuPath,
                                    final EditStoreLocCallback callback) {
        Logger.getInstance().info(REPOSITORY_TAG, "触发网络层: 修改门店经纬度信息及详细地址: bodyStr = " + bodyStr);
        this.listener = callback;

        EditStoreLocApi api = new EditStoreLocApi();

        // null2Length0 turns a null menu path into an empty string, so the api always receives a
        // non-null value.
        api.setMenuPath(StringUtils.null2Length0(menuPath));

        postRequest
                .api(api)
                .json(bodyStr)
                .request(new HttpCallback<EditStoreLocBean>(this) {
                    @Override
                    public void onSucceed(EditStoreLocBean editStoreLocBean) {
                        Logger.getInstance().info(REPOSITORY_TAG, "onSucceed, bean = " + editStoreLocBean);
                        if (listener == null) {
                            Logger.getInstance().error(REPOSITORY_TAG, "mIReposListener == null");
                            return;
                        }
                        // A null reply is reported as a failure with a fixed message instead of
                        // failing on getCode below.
                        if (editStoreLocBean == null) {
                            listener.onEditFailure("bean is null");
                            return;
                        }
                        //请求成功才会给上层回调
                        if (editStoreLocBean.getCode() == SUCCESS_CODE) {
                            listener.onEditSuccess(editStoreLocBean);
                        } else {
                            // Any code other than 1000 passes the server's message through
                            // unchanged.
                            listener.onEditFailure(editStoreLocBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        Logger.getInstance().error(REPOSITORY_TAG, e.getMessage());
                        if (listener != null) {
                            // The exception message is forwarded as is and may be null.
                            listener.onEditFailure(e.getMessage());
                        }
                    }
                });
    }

}
