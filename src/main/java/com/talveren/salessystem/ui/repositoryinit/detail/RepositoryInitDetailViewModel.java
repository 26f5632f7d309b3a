/*
 * Passes the detail load from the fragment to RepositoryInitDetailRepository and puts each result
 * into the LiveData the fragment observes. A successful detail is set on the base class LiveData.
 * A failure only shows a toast and hides loading, so observers receive nothing on error.
 */
package com.talveren.salessystem.ui.repositoryinit.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talveren.salessystem.bean.RepositoryInitDetailBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.BaseRequest;

public class RepositoryInitDetailViewModel extends MyBaseViewModel<RepositoryInitDetailRepository, RepositoryInitDetailBean.DataBean>
        implements RepositoryInitDetailRepository.RepositoryInitDetailListener {

    public RepositoryInitDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public RepositoryInitDetailRepository createRepository() {
        return new RepositoryInitDetailRepository();
    }

    public void loadDetail(BaseRequest<?> httpRequest,String id) {
        getRepository().requestDetail(httpRequest,id, this);
    }

    @Override
    public void onSuccess(RepositoryInitDetailBean.DataBean detail) {
        ((androidx.lifecycle.MutableLiveData<RepositoryInitDetailBean.DataBean>) getLiveData()).setValue(detail);
    }

    @Override
    public void onError(String messages) {
        ToastUtil.showObject(messages);
        hideLoading();
    }
}
