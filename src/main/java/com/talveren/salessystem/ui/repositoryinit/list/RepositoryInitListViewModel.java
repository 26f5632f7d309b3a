/*
 * Pages through the stock-initialization list: requestList asks the repository for page
 * currentPage of PAGE_SIZE items with this view model as Callback2, and onSuccess publishes the
 * page to the base class LiveData, advances currentPage and records totalPages. Once currentPage
 * passes totalPages, requestList stops sending requests, and reset must be called before loading
 * again from the first page.
 */
package com.talveren.salessystem.ui.repositoryinit.list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talveren.salessystem.bean.api.HttpStockDataNewService;
import com.talveren.salessystem.bean.api.StockBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import logging.Logger;

import com.hjq.http.request.PostRequest;

public class RepositoryInitListViewModel extends MyBaseViewModel<RepositoryInitListRepository, HttpStockDataNewService.ListBean<StockBean>> implements RepositoryInitListRepository.Callback2 {
    public RepositoryInitListRepository repository;
    public int currentPage = FIRST_PAGE;
    /**
     * Starts at 1 so the first request passes the guard before any response has reported the real
     * page count.
     */
    public int totalPages = 1;
    
    public static final String VIEW_MODEL_TAG = "RepositoryInitListVm";
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;
    
    public RepositoryInitListViewModel(@NonNull Application application) {
        super(application);
    }
    
    @Override
    public RepositoryInitListRepository createRepository() {
        return new RepositoryInitListRepository();
    }
    
    @Override
    public void onFail(String errMsg) {
        // currentPage is not advanced on failure, so the next requestList asks for the same page
        // again.
        ToastUtil.showErrorOnTopActivity(errMsg);
        hideLoading();
    }
    
    @Override
    public void onSuccess(HttpStockDataNewService<StockBean> mResultData) {
        if (mResultData != null) {
            ((androidx.lifecycle.MutableLiveData<HttpStockDataNewService.ListBean<StockBean>>) getLiveData()).setValue(mResultData.getData());
            // e.g. from page 1 with a response of 3 pages, currentPage becomes 2 and totalPages 3;
            // after the third success currentPage is 4 and further requests stop; a response of 0
            // pages stops them right after the first.
            currentPage++;
            totalPages = mResultData.getData().getPages();
        }
    }
    
    public boolean isAllLoaded() {
        return currentPage > totalPages;
    }
    
    public void requestList(PostRequest requestHelper, String storehouseName) {
        // The repository is created here on first use, separately from createRepository.
        if (repository == null) {
            repository = new RepositoryInitListRepository();
        }
        if (currentPage > totalPages) {
            hideLoading();
            Logger.getInstance().log(VIEW_MODEL_TAG, "requestRepositoryListData: 请求页码大于最大页码，拦截请求。mCurrentPage = " + currentPage + " , mTotalPage = " + totalPages);
            return;
        }
        repository.requestStockInitList(requestHelper, storehouseName, currentPage, PAGE_SIZE, this);
    }
    
    public void reset() {
        currentPage = FIRST_PAGE;
        totalPages = 1;
    }
}
