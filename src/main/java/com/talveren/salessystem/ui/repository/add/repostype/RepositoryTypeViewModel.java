/*
 * Connects the repository-type request to LiveData. loadRepositoryTypes passes this view model to
 * the repository as the listener; a success is published through repoTypes and a failure shows a
 * toast and sets the load state to "complete". repoTypes exists only after getLiveData has been
 * called, so observers must call getLiveData before loading starts.
 */
package com.talveren.salessystem.ui.repository.add.repostype;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talveren.salessystem.bean.RepositoryTypeBean;
import com.evralio.library_base.base.MyBaseViewModel;
import com.evralio.library_base.bean.LoadStateBean;
import com.evralio.library_base.utils.ToastUtil;

import com.hjq.http.request.PostRequest;

public class RepositoryTypeViewModel extends MyBaseViewModel<RepositoryTypeRepo, RepositoryTypeBean> implements RepositoryTypeRepo.RepositoryTypeListener{

    public static final String TAG = "RepositoryTypeViewModel";

    /**
     * Created on demand in getLiveData; onTypesLoaded writes to it without a null check.
     */
    public MutableLiveData<RepositoryTypeBean> repoTypes;

    public RepositoryTypeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public RepositoryTypeRepo createRepository() {
        return new RepositoryTypeRepo();
    }

    @Override
    public void onTypesLoaded(RepositoryTypeBean bean) {
        // setValue delivers the bean to observers registered through getLiveData.
        repoTypes.setValue(bean);
    }

    @Override
    public void onLoadFailed(String errMsg) {
        ToastUtil.showObject(errMsg);
        // Only the failure path sets the load state here, so a listener waiting on "complete" can
        // stop its loading indicator.
        setLoadState("complete");
    }

    @Override
    public LiveData<RepositoryTypeBean> getLiveData(){
        if (repoTypes == null) {
            repoTypes = new MutableLiveData<>();
        }
        return repoTypes;
    }

    public void loadRepositoryTypes(int[] codes, PostRequest request) {
        // Passes this view model as the listener, so the results come back through onTypesLoaded
        // and onLoadFailed.
        getRepository().requestTypes(codes, request, this);
    }
}
