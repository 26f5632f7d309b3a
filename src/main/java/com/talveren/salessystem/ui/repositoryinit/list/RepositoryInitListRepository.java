/*
 * Sends the paged stock-initialization list request and passes its outcome to a Callback2.
 * requestStockInitList stores the callback in a field, builds a StockOrderRequestBody, serializes
 * it with fastjson and posts it through the supplied PostRequest. The response handlers read the
 * field back through getCallback rather than the parameter, so once onDestroy clears it any late
 * response is logged and dropped. One field holds one callback, so a second request replaces the
 * receiver of the first one's response.
 */
package com.talveren.salessystem.ui.repositoryinit.list;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.RepositoryInitListApi;
import com.talveren.salessystem.bean.api.StockBean;
import com.talveren.salessystem.bean.api.StockOrderRequestBody;
import com.evralio.library_base.base.BaseHttpService;

import logging.Logger;

import com.hjq.http.request.PostRequest;

import com.hjq.http.listener.HttpCallback;

import java.util.ArrayList;
import java.util.List;

public class RepositoryInitListRepository extends BaseHttpService {
    public static final String REPOSITORY_TAG = "RepositoryInitListRepos";
    /**
     * Holds the receiver of the pending response; null after onDestroy.
     */
    public Callback2 callback;
    
    public interface Callback2 {
        /**
         * 请求失败
         */
        void onFail(String errMsg);
        /**
         * 请求成功
         */
        void onSuccess(HttpStockDataNewService<StockBean> mResultData);
    }
    
    @Override
    public void onDestroy() {
        callback = null;
    }
    
    /**
     * 请求列表数据
     * @param storehouseName 仓库名称
     * @param currentPage 当前页
     * @param pageSize 每页数量
     */
    public void requestStockInitList(PostRequest requestHelper, String storehouseName, int currentPage, int pageSize, final Callback2 callback) {
        Logger.getInstance().log(REPOSITORY_TAG, "触发网络层获取库存初始化列表数据: storeHouseName = " + storehouseName + " , currentPage = " + currentPage + "  , pageSize = " + pageSize);
        this.callback = callback;
        // Capacity one because at most the single name is added; a null or empty name leaves the
        // list empty and the body carries an empty id list.
        List<String> storehouseList = new ArrayList<String>(1);
        if (! TextUtils.isEmpty(storehouseName)) {
            storehouseList.add(storehouseName);
        }
        StockOrderRequestBody stockRequestBody = new StockOrderRequestBody();
        stockRequestBody.setStoreIdList(storehouseList);
        stockRequestBody.setCurrentPage(currentPage);
        stockRequestBody.setStatus(1);
        stockRequestBody.setPageSize(pageSize);
        
        requestHelper.api(new RepositoryInitListApi())
                   .json(JSON.toJSONString(stockRequestBody))
                   .request(new HttpCallback<HttpStockDataNewService<StockBean>>(this) {
                       @Override
                       public void onSucceed(HttpStockDataNewService<StockBean> stockDataNewService) {
                           Logger.getInstance().log(REPOSITORY_TAG, "onSucceed");
                           // The field is read again at response time, so a callback cleared or
                           // replaced while the request was in flight is honored.
                           if (getCallback(RepositoryInitListRepository.this) != null) {
                               getCallback(RepositoryInitListRepository.this).onSuccess(stockDataNewService);
                           }
                       }
                       
                       @Override
                       public void onFail(Exception e) {
                           // e.getMessage() may be null and is passed on unchanged to onFail.
                           Logger.getInstance().log(REPOSITORY_TAG, "onFail : " + e.getMessage());
                           if (getCallback(RepositoryInitListRepository.this) != null) {
                               getCallback(RepositoryInitListRepository.this).onFail(e.getMessage());
                           }
                       }
                   });
    }
    
    public static Callback2 getCallback(RepositoryInitListRepository repository) {
        return repository.callback;
    }
}
