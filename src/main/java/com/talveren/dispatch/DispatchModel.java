/*
 * Keeps per-SKU branch and worker lists for dispatch selection. fetchBranches requests the
 * dispatch list, and saveDispatchData compares it with the last stored response before rebuilding
 * the DispatchCache branch list and its branch-code-to-workers map. The query methods then filter
 * those cached lists by keyword. Results go back through DispatchModelCallback, which
 * DispatchSharedViewModel implements. All state lives in the DispatchCache singleton keyed by
 * skuCode, so every instance of this class reads and writes the same data.
 */
package com.talveren.dispatch;

import android.text.TextUtils;
import android.util.Log;

import com.talveren.dispatch.api.GetDispatchApi;
import com.talveren.dispatch.bean.DispatchInfoModel;
import com.evralio.library_base.base.BaseHttpService;
import com.evralio.library_base.http.model.HttpData;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import app.dispatch.DispatchCache;

public class DispatchModel extends BaseHttpService {
    public static final String TAG = "DispatchModel##";
    /**
     * Set by fetchBranches and cleared in onDestroy; the request callbacks use their own callback
     * parameter rather than this field.
     */
    public DispatchModelCallback callback;


    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(Exception e) {

    }

    /**
     * 快速查询网点
     */
    public List<DispatchInfoModel.BranchBean> queryBranches(String skuCode, String kw) {
        List<DispatchInfoModel.BranchBean> branches;

        // With no cached list for the SKU, a fresh empty list comes back.
        if (DispatchCache.getInstance().getBranches(skuCode) == null) {
            return new ArrayList<>(0);
        }

        // An empty keyword returns the cached list itself, not a copy, so callers that change its
        // items, such as their checked flags, change the cache.
        if (TextUtils.isEmpty(kw)) {
            return DispatchCache.getInstance().getBranches(skuCode);
        }

        // Case-sensitive substring match on name or code: kw "01" keeps a branch coded "A0102" and
        // drops one coded "A1020".
        branches = new ArrayList<>(DispatchCache.getInstance().getBranches(skuCode).size());
        for (DispatchInfoModel.BranchBean branch : DispatchCache.getInstance().getBranches(skuCode)) {
            if (branch.getDispatchBranchName().contains(kw) || branch.getDispatchBranchCode().contains(kw)) {
                branches.add(branch);
            }
        }
        return branches;
    }

    /**
     * 快速查询派工人员
     */
    public List<DispatchInfoModel.WorkerBean> queryWorkers(String skuCode, String branchCode, String kw) {
        List<DispatchInfoModel.WorkerBean> workers;

        // Returns an empty list when branchCode is empty or the SKU has no worker map; a branch
        // code missing from the map also ends with an empty list.
        if (TextUtils.isEmpty(branchCode) || DispatchCache.getInstance().getWorkers(skuCode) == null) {
            return new ArrayList<>(0);
        }
        workers = new ArrayList<>();
        List<DispatchInfoModel.WorkerBean> workerList = DispatchCache.getInstance().getWorkers(skuCode).get(branchCode);

        if (workerList != null) {
            // With no keyword the cached per-branch list itself is returned; otherwise a worker
            // matches on a name, phone or code substring.
            if (TextUtils.isEmpty(kw)) {
                return workerList;
            }
            for (DispatchInfoModel.WorkerBean worker : workerList) {
                if (worker.getDispatchWorkerName().contains(kw) || worker.getDispatchWorkerPhone().contains(kw) || worker.getDispatchWorkerCode().contains(kw)) {
                    workers.add(worker);
                }
            }
        }

        return workers;
    }


    /**
     * 判断数据是否一致(改编了Bean的hashCode后方可有效)
     */
    public static boolean isSameData(String skuCode, List<GetDispatchApi.Bean> thisData, List<GetDispatchApi.Bean> lastData) {
        // Returns true when either list is null, so a null side never counts as a change.
        // Otherwise the sizes must match and every element of lastData must equal some element of
        // thisData by Bean.equals and hashCode. Order is ignored: [A, B] against [B, A] is true,
        // while [A, B] against [A, C] returns false at C.
        if (thisData == null || lastData == null) {
            return true;
        }
        if (thisData.size() != lastData.size()) {
            return false;
        }
        Map<GetDispatchApi.Bean, Integer> map = new HashMap<>(thisData.size() + lastData.size());
        List<GetDispatchApi.Bean> longerList = thisData;
        List<GetDispatchApi.Bean> shorterList = lastData;
        if (lastData.size() > thisData.size()) {
            longerList = lastData;
            shorterList = thisData;
        }
        for (GetDispatchApi.Bean item : longerList) {
            map.put(item, 1);
        }
        for (GetDispatchApi.Bean item : shorterList) {
            Integer count = map.get(item);
            if (count != null) {
                map.put(item, count + 1);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 数据对比变化储存
     */
    public static void storeDispatchData(DispatchModel dispatchModel, String skuCode, List list) {
        // Takes a raw List and passes it on unchecked, so its elements must be GetDispatchApi.Bean
        // or iteration in saveDispatchData throws ClassCastException.
        dispatchModel.saveDispatchData(skuCode, list);
    }

    /**
     * 数据对比变化储存
     */
    public final void saveDispatchData(String skuCode, List<GetDispatchApi.Bean> thisData) {
        try {
            // Skips the rebuild when the new data matches the stored response; an exception thrown
            // while comparing is logged and the rebuild goes ahead.
            if (thisData != null && DispatchCache.getInstance().getApiBeans(skuCode) != null && isSameData(skuCode, thisData, DispatchCache.getInstance().getApiBeans(skuCode))) {
                Log.d(TAG, "last data is equals with this data, return");
                return;
            }
        } catch (Throwable ignore) {
            Log.e(TAG, "getDifferent error");
        }
        // The raw response is stored first, even when null, so the next call compares against it.
        DispatchCache.getInstance().setApiBeans(skuCode, thisData);
        int size = thisData == null ? 0 : thisData.size();
        // A missing branch list is created empty so later reads see a list; with null data the
        // method stops here and the branches and workers keep their earlier contents.
        if (DispatchCache.getInstance().getBranches(skuCode) == null) {
            DispatchCache.getInstance().setBranches(skuCode, new ArrayList<>(size));
        }
        if (thisData == null) {
            return;
        }
        // Both caches are cleared and refilled in response order, one branch per Bean.
        if (DispatchCache.getInstance().getBranches(skuCode) != null) {
            DispatchCache.getInstance().getBranches(skuCode).clear();
        }
        if (DispatchCache.getInstance().getWorkers(skuCode) != null) {
            DispatchCache.getInstance().getWorkers(skuCode).clear();
        }
        for (GetDispatchApi.Bean item : thisData) {
            DispatchCache.getInstance().getBranches(skuCode).add(new DispatchInfoModel.BranchBean(item.getSwdmc(), item.getSwdno()));
            List<DispatchInfoModel.WorkerBean> branchWorkers = new ArrayList<>();
            if (item.getWorkerList() != null) {
                for (GetDispatchApi.Bean.WorkBean work : item.getWorkerList()) {
                    branchWorkers.add(new DispatchInfoModel.WorkerBean(work.getWorkerName(), work.getWorkerMobile(), work.getWorkerId()));
                }
            }
            if (DispatchCache.getInstance().getWorkers(skuCode) == null) {
                DispatchCache.getInstance().setWorkers(skuCode, new HashMap<>());
            }
            // Workers are keyed by swdno, so two Beans with the same swdno give two branch entries
            // while the later worker list replaces the earlier one.
            DispatchCache.getInstance().getWorkers(skuCode).put(item.getSwdno(), branchWorkers);
        }
    }

    public void sendBranches(String skuCode, DispatchModelCallback callback) {
        // Delivers the cached list synchronously; with nothing cached the callback is not called
        // at all.
        if (DispatchCache.getInstance().getBranches(skuCode) != null) {
            callback.onBranchesLoaded(DispatchCache.getInstance().getBranches(skuCode));
        }
    }


    public void fetchBranches(GetRequest httpRequest, String skuCode, DispatchModelCallback callback) {
        this.callback = callback;
        // On success the response is saved through storeDispatchData and the rebuilt branch list
        // is delivered; on failure only the exception message reaches onError.
        httpRequest.api(new GetDispatchApi().setSkuCode(skuCode)).request(new HttpCallback<HttpData<List<GetDispatchApi.Bean>>>(this) {
            @Override
            public void onStart(Call call) {
                super.onStart(call);

            }

            @Override
            public void onSucceed(HttpData<List<GetDispatchApi.Bean>> data) {
                super.onSucceed(data);
                storeDispatchData(DispatchModel.this, skuCode, data.getData());
                if (DispatchCache.getInstance().getBranches(skuCode) != null) {
                    callback.onBranchesLoaded(DispatchCache.getInstance().getBranches(skuCode));
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                callback.onError(e.getMessage());
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
            }
        });

    }

    public void filterBranches(String skuCode, String kw, DispatchModelCallback callback) {
        callback.onBranchesFiltered(queryBranches(skuCode, kw));
    }

    public void filterWorkers(String skuCode, String branchCode, String kw, DispatchModelCallback callback) {
        callback.onWorkersLoaded(queryWorkers(skuCode, branchCode, kw));
    }


    @Override
    public void onDestroy() {
        this.callback = null;
    }

    /**
     * onBranchesLoaded answers sendBranches and successful fetches, onWorkersLoaded answers
     * filterWorkers, and onError carries a failed fetch's message.
     */
    public interface DispatchModelCallback {

        void onBranchesLoaded(List<DispatchInfoModel.BranchBean> branches);

        /**
         * {@link #filterBranches(String, String, DispatchModelCallback)} 回调
         */
        void onBranchesFiltered(List<DispatchInfoModel.BranchBean> branches);

        void onWorkersLoaded(List<DispatchInfoModel.WorkerBean> workers);

        void onError(String errMsg);
    }
}
