/*
 * Shares dispatch selection state among the views of one owner as LiveData: the current branch and
 * worker, the branch and worker lists, and progress and empty flags. Each public method lazily
 * creates a DispatchModel and forwards to it, passing itself as the callback. Results arrive
 * through the callback methods and are posted to branchList or workerList. Because they are
 * posted, the network callback may run off the main thread.
 */
package com.talveren.dispatch;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.talveren.dispatch.bean.DispatchInfoModel;
import com.talveren.dispatch.util.UnPeekLiveData;
import com.evralio.library_base.base.MyBaseViewModel;

import com.hjq.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DispatchCache;

public class DispatchSharedViewModel extends MyBaseViewModel<DispatchModel, DispatchInfoModel> implements DispatchModel.DispatchModelCallback {
    public static final String TAG = "DispatchSharedViewModel##";

    /**
     * Built on first use by each public method, since createRepository returns null.
     */
    public DispatchModel model;

    public MutableLiveData<String> selectedCode = new MutableLiveData<>();

    public MutableLiveData<Boolean> showProgress = new MutableLiveData<>();

    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>();

    public MutableLiveData<DispatchInfoModel.BranchBean> selectedBranch = new MutableLiveData<>();
    public MutableLiveData<DispatchInfoModel.WorkerBean> selectedWorker = new MutableLiveData<>();

    public MutableLiveData<List<DispatchInfoModel.BranchBean>> branchList = new MutableLiveData<>();
    public MutableLiveData<List<DispatchInfoModel.WorkerBean>> workerList = new MutableLiveData<>();
    public UnPeekLiveData<Integer> position = new UnPeekLiveData<>();


    public DispatchSharedViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onWorkersLoaded(List<DispatchInfoModel.WorkerBean> workers) {
        workerList.postValue(workers);
    }

    @Override
    public void onError(String errMsg) {
        // A failed fetch posts an empty branch list rather than an error value, so observers just
        // see no branches.
        branchList.postValue(new ArrayList<>(0));
    }

    @Override
    public DispatchModel createRepository() {
        return null;
    }

    public List<DispatchInfoModel.BranchBean> getBranches(String skuCode) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }
        // An empty keyword makes queryBranches return the cached list itself, or a new empty list
        // when nothing is cached.
        return model.queryBranches(skuCode, "");
    }

    public List<DispatchInfoModel.WorkerBean> getWorkers(String skuCode, String branchCode) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }
        // With no worker selected, the checked flags of the cached workers for branchCode are
        // cleared. queryWorkers with an empty keyword then returns that same cached list, so the
        // cleared flags show. Once a worker is selected the flags are left alone.
        if (selectedWorker.getValue() == null) {
            if (TextUtils.isEmpty(branchCode) || DispatchCache.getInstance().getWorkers(skuCode) == null) {
                return new ArrayList<>(0);
            }
            List<DispatchInfoModel.WorkerBean> workers = DispatchCache.getInstance().getWorkers(skuCode).get(branchCode);
            if (workers != null) {
                for (DispatchInfoModel.WorkerBean worker : workers) {
                    worker.setChecked(false);
                }
            }
        }
        return model.queryWorkers(skuCode, branchCode, "");
    }

    public void loadBranches(String skuCode) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }
        // Check flags are cleared only while no branch with a non-empty code is selected.
        // getBranches(skuCode) must not be null here, or the loop throws.
        if (selectedBranch.getValue() == null || TextUtils.isEmpty(selectedBranch.getValue().getDispatchBranchCode())) {
            for (DispatchInfoModel.BranchBean branch : DispatchCache.getInstance().getBranches(skuCode)) {
                branch.setChecked(false);
            }
        }
        model.sendBranches(skuCode, this);
    }

    public void fetchBranches(GetRequest httpRequest, String skuCode) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }

        model.fetchBranches(httpRequest, skuCode, this);
    }

    public void filterBranches(String skuCode, String kw) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }

        model.filterBranches(skuCode, kw, this);
    }

    public void filterWorkers(String skuCode, String kw) {
        if (this.model == null) {
            this.model = new DispatchModel();
        }
        // Without a selected branch the code is empty, and queryWorkers then yields an empty
        // worker list to post.
        String branchCode = selectedBranch.getValue() != null ? selectedBranch.getValue().getDispatchBranchCode() : "";
        model.filterWorkers(skuCode, branchCode, kw, this);
    }


    @Override
    public void onBranchesLoaded(List<DispatchInfoModel.BranchBean> branches) {
        branchList.postValue(branches);
    }

    @Override
    public void onBranchesFiltered(List<DispatchInfoModel.BranchBean> filterBranches) {
        branchList.postValue(filterBranches);
    }
}
