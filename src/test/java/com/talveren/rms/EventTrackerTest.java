/*
 * Follows a scanned code from the count scan's view model into the tracker's database and out to
 * the collector. start logs in, starts the SDKs, replaces WorkManager with one whose executors run
 * jobs inline, and marks the network validated so uploads can run. The helpers read the pending
 * product-scan event and its logs straight from EventTracker's DAO, and uploads asks the
 * collector's host what it received. One test expects a clean upload that removes the event. The
 * other stops the server first, checks the retry count and the queued work, then starts a server
 * again and runs an UploadWorker by hand for that work.
 */
package com.talveren.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.talveren.rms.event.tracker.EventTracker;
import com.talveren.rms.event.tracker.UploadWorker;
import com.talveren.rms.event.tracker.bean.TBEvent;
import com.talveren.salessystem.StandIn;
import com.talveren.salessystem.start.Screen;
import com.talveren.salessystem.ui.inventory.viewmodel.InventoryOrderScanViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;

/**
 * The event tracker as the app runs it: GreeApplication initialises it at start, a scan screen's view
 * model records each scanned code (the count scan tracks remotely), the upload is queued when the
 * screen's work is submitted (trackPageView) and UploadWorker sends the scans through WorkManager to
 * the collector's host (the stand-in). A failed upload stays queued in WorkManager (UploadWorker answers
 * Result.retry()) and its rerun sends the stored scans.
 */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    private static final String CODE = "6901234599777";

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.startLoggedIn("zhangsan");
        Application app = RuntimeEnvironment.getApplication();
        // LoginActivity starts the SDKs (the tracker among them) once the privacy terms are accepted
        com.talveren.salessystem.base.BaseApplication.initSdks(app);
        // WorkManager as its library's start-up provider sets it up on a device (the merged manifest's
        // InitializationProvider), with its jobs run on the test's thread and an in-memory database
        Configuration config = new Configuration.Builder().setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        // setDelegate makes WorkManager.getInstance return this instance; with Runnable::run
        // executors, work is started and stored inside the calling thread, so the idleUntil polls
        // need no background thread.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, config, new WorkManagerTaskExecutor(config.getTaskExecutor()), true));
        // the device is online (uploads wait for a validated network)
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Both capabilities are set on the active network; with INTERNET alone it would not count
        // as validated.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void stop() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Without this, the next test's WorkManager.getInstance would return this test's instance
        // and its database.
        WorkManagerImpl.setDelegate(null);
        if (server != null) server.stop();
        // The tracker is reached through its static getInstance, so its database is closed here
        // rather than left open after the test.
        EventTracker.getInstance().getDatabase().close();
    }

    /** A typed code on the count scan screen, as its fragment hands it to the view model. */
    private static InventoryOrderScanViewModel scanned(String code) throws Exception {
        // A bare FragmentActivity is enough, as only the view model is used and none of the scan
        // screen's views.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InventoryOrderScanViewModel vm = new ViewModelProvider(host).get(InventoryOrderScanViewModel.class);
        // Manual input mode first, as the fragment sets it before handing over a typed code.
        vm.onManualInputMode();
        vm.submitBarcode(CODE);
        // The scan is stored off the calling thread's order, so the DAO is polled until a log
        // appears for the pending event.
        assertTrue("scan recorded", Screen.idleUntil(() -> !scans().isEmpty(), 10000));
        return vm;
    }

    private static List<?> scans() {
        // No pending event means no scans, answered as an empty list instead of a query with no
        // id.
        TBEvent event = pending();
        return event == null ? java.util.Collections.emptyList()
                : EventTracker.getInstance().getDatabase().getEventDao().findProductLogsByEventId(event.getId());
    }

    private static TBEvent pending() {
        List<TBEvent> events = EventTracker.getInstance().getDatabase().getEventDao()
                .findEventsByEventId(EventTracker.getInstance().productScanKey(0));
        return events.isEmpty() ? null : events.get(0);
    }

    private static String uploads() throws Exception {
        // A plain OkHttpClient asks the collector's host what it received; the call throws while
        // no server runs, which the polling caller treats as not yet.
        return new OkHttpClient().newCall(new Request.Builder()
                .url("https://datav.example/standin/tracker/uploads").build()).execute().body().string();
    }

    @Test
    public void aScannedCodeIsUploadedToTheCollector() throws Exception {
        InventoryOrderScanViewModel vm = scanned(CODE);
        // Queues the upload of the recorded scans through WorkManager.
        vm.trackPageView();
        assertTrue("uploaded", Screen.idleUntil(() -> {
            try {
                return uploads().contains(CODE);
            } catch (Exception e) {
                return false;
            }
        }, 15000));
        // The upload also carries the event's name, not only the code.
        assertTrue(uploads().contains("Receipt_product_scan"));
        // A successful upload removes the event, so nothing stays pending.
        assertTrue(Screen.idleUntil(() -> pending() == null, 5000));
    }

    @Test
    public void aFailedUploadIsQueuedAgainAndSentOnTheRetry() throws Exception {
        InventoryOrderScanViewModel vm = scanned(CODE);
        // With the server down, the upload's request fails.
        server.stop();
        vm.trackPageView();
        // One failed run raises the event's retry time to 1, and the event stays stored with
        // status 2.
        assertTrue("failed once", Screen.idleUntil(() -> pending() != null && pending().getRetryTime() == 1, 15000));
        assertEquals(2, pending().getStatus());
        // UploadWorker answered retry: WorkManager keeps the upload queued for another run after its back-off
        List<WorkInfo> queued = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfos(WorkQuery.Builder.fromStates(java.util.Collections.singletonList(WorkInfo.State.ENQUEUED)).build()).get();
        // Exactly one work waits in ENQUEUED, after one run attempt.
        assertEquals(1, queued.size());
        assertEquals(1, queued.get(0).getRunAttemptCount());

        // the retry, once the collector answers again: the stored scans go out and the event is done
        server = StandInServer.start();
        // The worker is built with the queued work's id and the pending event's id as input, run
        // attempt 1, inline executors, and progress and foreground updaters that answer null.
        UploadWorker retry = new UploadWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(
                queued.get(0).getId(), new Data.Builder().putInt(UploadWorker.KEY_ID_INPUT_KEY, pending().getId()).build(),
                java.util.Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
                new WorkManagerTaskExecutor(Runnable::run), WorkerFactory.getDefaultWorkerFactory(),
                (context, id, data) -> null, (context, id, info) -> null));
        // startWork's future is awaited for at most 20 seconds; success means the stored scans
        // reached the server.
        assertEquals(ListenableWorker.Result.success(), retry.startWork().get(20, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(uploads().contains(CODE));
        // After the rerun the event is gone from the database.
        assertNull(pending());
    }
}
