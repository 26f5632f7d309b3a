/*
 * Stand-in for the app's server: the dispatch endpoint (com.talveren.dispatch GetDispatchApi,
 * marketing v1/order/sms-binding). For a product of the seed it answers the service branches that can
 * take the installation: the caller's organisation and the organisations above it, each with its
 * workers (the unlocked users of that organisation). Paths are matched by their suffix.
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer.ApiError;

final class DispatchHandlers {

    private DispatchHandlers() {
    }

    static void register(StandInServer s) {
        DataStore store = s.store();

        // Branches (swdno, swdmc) with their workers (workerId, workerName, workerMobile) for a sku.
        s.route("GET", "v1/order/sms-binding", c -> {
            DataStore.User caller = c.user();
            String sku = c.required("skuCode");
            if (product(store, sku) == null) throw new ApiError(5001, "商品不存在: " + sku);
            List<Map<String, Object>> branches = new ArrayList<>();
            Long orgId = caller.orgId;
            while (orgId != null) {
                DataStore.Org org = store.org(orgId);
                if (org == null) break;
                branches.add(branch(store, org));
                orgId = org.parentId;
            }
            return branches;
        });
    }

    private static JsonObject product(DataStore store, String sku) {
        for (JsonObject p : store.products()) {
            if (p.has("sku") && sku.equals(p.get("sku").getAsString())) return p;
        }
        return null;
    }

    private static Map<String, Object> branch(DataStore store, DataStore.Org org) {
        List<Map<String, Object>> workers = new ArrayList<>();
        for (DataStore.User u : store.users()) {
            if (u.orgId != org.id || u.locked) continue;
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("workerId", u.id);
            w.put("workerName", u.realName);
            w.put("workerMobile", u.phone);
            workers.add(w);
        }
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("swdno", String.valueOf(org.id));
        b.put("swdmc", org.name);
        b.put("workerList", workers);
        return b;
    }
}
