/*
 * Holds a repository and a data LiveData, each made on first use. It turns showLoading,
 * hideLoading and the failure calls into LoadStateBean values on loadState, from any thread.
 * Teardown runs through onDestroy, reached from release or from onCleared when the ViewModel is
 * discarded. onDestroy lets the repository drop its callbacks and then forgets it, so a later
 * getRepository builds a new one.
 */
package com.evralio.library_base.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evralio.library_base.bean.LoadStateBean;

/**
 * ViewModel base for the repository-style screens: R is the repository (or presenter) made once by
 * createRepository, D the data the screen shows. Load progress is reported to the screen through
 * loadState ("loading", "complete", "error"), which MyBaseVmActivity/MyBaseVmFragment observe.
 */
public class MyBaseViewModel<R, D> extends AndroidViewModel {

    public static final String STATE_LOADING = "loading";
    public static final String STATE_COMPLETE = "complete";
    public static final String STATE_ERROR = "error";

    public R repository;

    public MutableLiveData<LoadStateBean> loadState = new MutableLiveData<>();

    public MutableLiveData<D> dataLiveData;

    /**
     * When false, failed requests show no toast.
     */
    public boolean showErrorToast = true;

    public MyBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public R createRepository() {
        return null;
    }

    public R getRepository() {
        // If createRepository returns null, as the default does, repository stays null and every
        // call retries and returns null.
        if (repository == null) {
            repository = createRepository();
        }
        return repository;
    }

    public LiveData<D> getLiveData() {
        // getLiveData, getDataLiveData and getMessageLiveData all share this one object, made on
        // first use.
        if (dataLiveData == null) {
            dataLiveData = new MutableLiveData<>();
        }
        return dataLiveData;
    }

    public LiveData<D> getDataLiveData() {
        return getLiveData();
    }

    public LiveData<D> getMessageLiveData() {
        return getLiveData();
    }

    public LiveData<LoadStateBean> getLoadState() {
        return loadState;
    }

    public void setLoadState(String state) {
        LoadStateBean bean = new LoadStateBean(state);
        // setValue delivers at once but works only on the main thread, and postValue hands the
        // value over to it. Posts made before the main thread runs are merged, so a quick
        // "loading" then "complete" from a worker thread may reach observers as "complete" alone.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadState.setValue(bean);
        } else {
            loadState.postValue(bean);
        }
    }

    public void showLoading() {
        setLoadState(STATE_LOADING);
    }

    public void hideLoading() {
        setLoadState(STATE_COMPLETE);
    }

    public void onLoadFailed() {
        setLoadState(STATE_ERROR);
    }

    public void onRequestError() {
        setLoadState(STATE_ERROR);
    }

    /**
     * Drops the repository's pending callbacks, so late results no longer reach this ViewModel.
     */
    public void cancelRequests() {
        if (repository instanceof BaseHttpService) {
            ((BaseHttpService) repository).onDestroy();
        }
        // Unlike onDestroy, this keeps the repository for later requests and tells the screen that
        // loading is over.
        hideLoading();
    }

    public void release() {
        onDestroy();
    }

    public void onDestroy() {
        if (repository instanceof BaseHttpService) {
            ((BaseHttpService) repository).onDestroy();
        }
        repository = null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }
}
