/*
 * Connects the repository list screen to RepositoryListRepository. loadPage starts a request with
 * this view model as the listener, and each reply lands in one LiveData: a page bean on success or
 * null on failure. The LiveData field is created lazily by getLiveData, so getLiveData must be
 * called before any reply arrives.
 */
package com.talveren.salessystem.ui.repository.list;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.RepositoryListBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.BaseRequest;

public class RepositoryListViewModel extends MyBaseViewModel<RepositoryListRepository, RepositoryListBean.DataBean> implements
        RepositoryListRepository.RepositoryListListener {

    public static final String TAG = "RepositoryListViewModel";

    public MutableLiveData<RepositoryListBean.DataBean> repositoryLiveData;
    /**
     * When false, failures still push null to the LiveData and hide loading but show no toast.
     */
    public boolean showErrorToast = true;


    public RepositoryListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public RepositoryListRepository createRepository() {
        return new RepositoryListRepository();
    }


    /**
     * 请求获取数据
     */
    public void loadPage(BaseRequest<?> httpRequest,int nextPage) {
        getRepository().requestRepositoryList(httpRequest,nextPage, this);
    }

    @Override
    public void onSuccess(RepositoryListBean.DataBean bean) {
        repositoryLiveData.setValue(bean);
    }

    @Override
    public void onError(String messages) {
        if (showErrorToast){
            ToastUtil.showObject(messages);
        }
        // Observers get null on failure, so they can tell an error apart from a loaded page.
        repositoryLiveData.setValue(null);
        hideLoading();
    }

    @Override
    public LiveData<RepositoryListBean.DataBean> getLiveData() {
        //初始化
        if (repositoryLiveData == null) {
            repositoryLiveData = new MutableLiveData<>();
        }
        return repositoryLiveData;
    }
}
