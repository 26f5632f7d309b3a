/*
 * Process-wide store of dispatch lookup data keyed by a type string: API beans, branch lists and,
 * for each type, a map of worker lists. The one instance is reached through InstanceHolder. Each
 * setter replaces the whole entry for its type, and each getter returns null for a type that was
 * never set.
 */
package app.dispatch;

import com.talveren.dispatch.api.GetDispatchApi;
import com.talveren.dispatch.bean.DispatchInfoModel;

import java.util.HashMap;
import java.util.List;

public class DispatchCache {
    public HashMap<String, List<GetDispatchApi.Bean>> apiBeans = new HashMap<>();
    public HashMap<String, List<DispatchInfoModel.BranchBean>> branchBeans = new HashMap<>();
    /**
     * Two levels: the type, then an inner key chosen by whoever builds the map, leading to a
     * worker list.
     */
    public HashMap<String, HashMap<String, List<DispatchInfoModel.WorkerBean>>> workerBeans = new HashMap<>();

    public static DispatchCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public List<DispatchInfoModel.BranchBean> getBranches(String type) {
        return branchBeans.get(type);
    }

    public List<GetDispatchApi.Bean> getApiBeans(String type) {
        return apiBeans.get(type);
    }

    public HashMap<String, List<DispatchInfoModel.WorkerBean>> getWorkers(String type) {
        return workerBeans.get(type);
    }

    public void setBranches(String type, List<DispatchInfoModel.BranchBean> beans) {
        this.branchBeans.put(type, beans);
    }

    public void setApiBeans(String type, List<GetDispatchApi.Bean> beans) {
        this.apiBeans.put(type, beans);
    }

    public void setWorkers(String type, HashMap<String, List<DispatchInfoModel.WorkerBean>> beans) {
        this.workerBeans.put(type, beans);
    }

    /**
     * The instance is created when this holder class is first initialized. The field is public and
     * not final, so it can be reassigned.
     */
    public static class InstanceHolder {

        public static DispatchCache instance = new DispatchCache();

        public static DispatchCache getInstance() {
            return instance;
        }
    }
}
