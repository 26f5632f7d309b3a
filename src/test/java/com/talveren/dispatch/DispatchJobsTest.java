/*
 * Exercises DispatchSharedViewModel directly against a StandInServer started on a free port.
 * startServer logs in through the server's store and sets EasyHttp globally: the server's port, a
 * Gson handler that turns an unsuccessful HttpData into a ResultException, and the session's
 * bearer token. Each test takes the view model scoped to Screen.host(), calls fetchBranches or a
 * filter method, and reads the answer by polling its LiveData. Because await waits only for a
 * non-null value, each LiveData is set back to null before a call that should fill it again;
 * otherwise the earlier value would come back at once.
 */
package com.talveren.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.ResultException;
import com.evralio.library_base.http.model.HttpData;
import com.talveren.dispatch.bean.DispatchInfoModel;
import com.talveren.salessystem.start.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import standin.server.DataStore;
import standin.server.StandInServer;

/**
 * The dispatch picker's job through its shared view model: the branches and workers for a product
 * come from the (stand-in) server's v1/order/sms-binding, are kept per sku, and the search boxes
 * filter them. (The plain Application keeps the app's own start-up out of this module's test; the
 * EasyHttp set-up here stands for the app's: its host, the login token and a JSON reader.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DispatchJobsTest {
    /**
     * A product the server's store knows; its branches are 1001 and 1002.
     */
    private static final String SKU = "KH312000100";

    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take a free port, read back through port() for the base URL.
        server = StandInServer.start(0, null);
        DataStore store = server.store();
        // Logs in inside the store with the stored password hash and a null client id, so the
        // token comes without any login request.
        DataStore.Session session = store.loginWithPassword("zhangsan", store.userByAccount("zhangsan").passwordMd5, null);
        Gson gson = new Gson();
        // EasyConfig is global, so it must be set before the tests' first EasyHttp.get.
        EasyConfig.with(new OkHttpClient())
                .setServer("https://markettest.mall.example:" + server.port() + "/")
                .setHandler(new IRequestHandler() {
                    @Override
                    public Object requestSucceed(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api,
                                                 okhttp3.Response response, java.lang.reflect.Type type) throws Exception {
                        // Parses the whole body into the type asked for; an HttpData whose
                        // isRequestSucceed is false is thrown as a ResultException carrying its
                        // message and the parsed result, so the view model sees a failure.
                        Object result = gson.fromJson(response.body().string(), type);
                        if (result instanceof HttpData && !((HttpData<?>) result).isRequestSucceed()) {
                            throw new ResultException(((HttpData<?>) result).getMessage(), result);
                        }
                        return result;
                    }

                    @Override
                    public Exception requestFail(androidx.lifecycle.LifecycleOwner owner, com.hjq.http.config.IRequestApi api, Exception e) {
                        // Failures go back unchanged.
                        return e;
                    }
                })
                .addHeader("Authorization", "Bearer " + session.token)
                .into();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void branchesAndWorkersOfAProductAreFetchedAndFiltered() throws Exception {
        FragmentActivity activity = Screen.host();
        // Scoped to the host activity, as the picker's pages would share it.
        DispatchSharedViewModel viewModel = new ViewModelProvider(activity).get(DispatchSharedViewModel.class);

        viewModel.fetchBranches(EasyHttp.get(activity), SKU);
        List<DispatchInfoModel.BranchBean> branches = await(viewModel.branchList);
        // the caller's store and the company above it, in the server's order
        assertEquals(List.of("1001", "1002"), branchCodes(branches));
        assertEquals("远川体验店（天河店）", branches.get(0).getDispatchBranchName());

        // Cleared so await waits for the filter's answer instead of returning the fetched list at
        // once.
        viewModel.branchList.setValue(null);
        // Of the two branches kept for the SKU, only 1002 is left for the keyword 商贸.
        viewModel.filterBranches(SKU, "商贸");
        assertEquals(List.of("1002"), branchCodes(await(viewModel.branchList)));

        // The SKU and the first branch are made the selection before filterWorkers, which decides
        // whose workers come back; the empty keyword leaves them all.
        viewModel.selectedCode.setValue(SKU);
        viewModel.selectedBranch.setValue(branches.get(0));
        viewModel.filterWorkers(SKU, "");
        List<DispatchInfoModel.WorkerBean> workers = await(viewModel.workerList);
        // the store's unlocked staff (王五 is locked)
        assertEquals(List.of("张三", "赵六"), workerNames(workers));
        // The second worker, 赵六, carries phone 13800000004 and code 10004 from the server's
        // answer.
        assertEquals("13800000004", workers.get(1).getDispatchWorkerPhone());
        assertEquals("10004", workers.get(1).getDispatchWorkerCode());

        viewModel.workerList.setValue(null);
        // A phone number as keyword narrows the list to 张三, the worker with that number.
        viewModel.filterWorkers(SKU, "13800000001");
        assertEquals(List.of("张三"), workerNames(await(viewModel.workerList)));

        // a product the server does not know: the list empties
        viewModel.branchList.setValue(null);
        // An unknown SKU answers an empty list rather than null, so await still returns.
        viewModel.fetchBranches(EasyHttp.get(activity), "NO-SUCH-SKU");
        assertTrue(await(viewModel.branchList).isEmpty());
    }

    /** The server's answer changes between two fetches (a worker locked meanwhile): the new workers are kept. */
    @Test
    public void aChangedAnswerReplacesTheKeptWorkers() throws Exception {
        FragmentActivity activity = Screen.host();
        DispatchSharedViewModel viewModel = new ViewModelProvider(activity).get(DispatchSharedViewModel.class);
        viewModel.fetchBranches(EasyHttp.get(activity), SKU);
        List<DispatchInfoModel.BranchBean> branches = await(viewModel.branchList);

        // Locking a user in the store changes the next answer without restarting the server.
        server.store().userByAccount("zhaoliu").locked = true;
        viewModel.branchList.setValue(null);
        // A second fetch for the same SKU must replace the workers kept from the first, so the
        // filter then shows only 张三.
        viewModel.fetchBranches(EasyHttp.get(activity), SKU);
        await(viewModel.branchList);
        viewModel.selectedCode.setValue(SKU);
        // The branch object is from the first fetch, yet the workers listed follow the newer
        // answer.
        viewModel.selectedBranch.setValue(branches.get(0));
        viewModel.filterWorkers(SKU, "");
        assertEquals(List.of("张三"), workerNames(await(viewModel.workerList)));
    }

    /** Runs the main looper until the LiveData has a value (the answer arrives from OkHttp's thread). */
    private static <T> T await(LiveData<T> data) {
        // idleUntil runs the main looper so the value posted from OkHttp's thread can arrive; it
        // stops after 10 s and the assertion reports the timeout.
        Screen.idleUntil(() -> data.getValue() != null, 10_000);
        assertNotNull("no value within 10 s", data.getValue());
        return data.getValue();
    }

    private static List<String> branchCodes(List<DispatchInfoModel.BranchBean> branches) {
        // Keeps the list's order, which the assertions compare.
        List<String> codes = new ArrayList<>();
        for (DispatchInfoModel.BranchBean b : branches) {
            codes.add(b.getDispatchBranchCode());
        }
        return codes;
    }

    private static List<String> workerNames(List<DispatchInfoModel.WorkerBean> workers) {
        List<String> names = new ArrayList<>();
        for (DispatchInfoModel.WorkerBean w : workers) {
            names.add(w.getDispatchWorkerName());
        }
        return names;
    }
}
