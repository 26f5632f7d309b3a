package com.talveren.rms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.blankj.utilcode.util.Utils;
import com.talveren.rms.event.tracker.EnvironmentType;
import com.talveren.rms.event.tracker.EventDao;
import com.talveren.rms.event.tracker.EventTracker;
import com.talveren.rms.event.tracker.TrackerConfig;
import com.talveren.rms.event.tracker.UploadWorker;
import com.talveren.rms.event.tracker.bean.TBEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;

/**
 * The event tracker's job: a product scan is recorded in its Room database (the hand-written
 * EventRoomDB_Impl) and its upload worker sends it, with the scanned barcode and the tracker's
 * token, through the tracker's own Retrofit client to the collector's host (the stand-in server), then
 * drops the sent rows; a failed upload stays for a retry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        EventTracker.initialize(TrackerConfig.TrackerConfigBuilder.create()
                .setToken("token-123")
                .setAccountId("1001")
                .setAccountName("zhangsan")
                .setAppName("app")
                .setAppVersion("1.0")
                .setAppChannel("Android")
                .setAppContext(app)
                .setEnvironment(EnvironmentType.Test)
                .setTimeOutSecond(10L)
                .build());
    }

    @After
    public void tearDown() throws Exception {
        EventTracker.getInstance().getDatabase().close();
        if (server != null) server.stop();
    }

    @Test
    public void recordedScanIsUploadedAndRemoved() throws Exception {
        EventTracker tracker = EventTracker.getInstance();
        TBEvent event = tracker.recordProductScan(0, true, "", 0, "6901234567890", "Store A", "S1");
        assertNotNull(event);
        EventDao dao = tracker.getDatabase().getEventDao();
        assertEquals(1, dao.findProductLogsByEventId(event.getId()).size());

        ListenableWorker.Result result = worker(event.getId()).startWork().get(20, TimeUnit.SECONDS);

        String body = new OkHttpClient().newCall(new Request.Builder()
                .url("https://datav.example/standin/tracker/uploads").build()).execute().body().string();
        assertTrue(body, body.contains("token-123"));
        assertTrue(body, body.contains("Receipt_product_scan"));
        assertTrue(body, body.contains("6901234567890"));
        assertTrue(body, body.contains("Store A"));
        assertEquals(ListenableWorker.Result.success(), result);
        assertNull(dao.findEventById(event.getId()));
        assertTrue(dao.findProductLogsByEventId(event.getId()).isEmpty());
    }

    @Test
    public void failedUploadStaysForRetry() throws Exception {
        EventTracker tracker = EventTracker.getInstance();
        TBEvent event = tracker.recordProductScan(0, true, "", 0, "6901234567890", "Store A", "S1");
        server.stop();
        server = null;

        ListenableWorker.Result result = worker(event.getId()).startWork().get(20, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.retry(), result);
        TBEvent kept = tracker.getDatabase().getEventDao().findEventById(event.getId());
        assertEquals(1, kept.getRetryTime());
        assertEquals(2, kept.getStatus());
        assertFalse(tracker.getDatabase().getEventDao().findProductLogsByEventId(event.getId()).isEmpty());
    }

    private UploadWorker worker(int eventId) {
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(
                UUID.randomUUID(),
                new Data.Builder().putInt(UploadWorker.KEY_ID_INPUT_KEY, eventId).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, direct,
                new WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
                (context, id, data) -> null, (context, id, info) -> null);
        return new UploadWorker(RuntimeEnvironment.getApplication(), params);
    }
}
