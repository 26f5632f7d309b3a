package com.talveren.rms;

import static org.junit.Assert.assertEquals;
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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The event tracker's job: a product scan is recorded in its Room database (the hand-written
 * EventRoomDB_Impl) and its upload worker sends it, with the scanned barcode and the tracker's
 * token, through the tracker's own Retrofit client to the collector (a MockWebServer stands for the
 * collector's host), then drops the sent rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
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
        EventTracker tracker = EventTracker.getInstance();
        // the collector's host is this test's server; client and converters stay the tracker's
        tracker.retrofit = tracker.retrofit.newBuilder().baseUrl(server.url("/burypoint/api/")).build();
    }

    @After
    public void tearDown() throws Exception {
        EventTracker.getInstance().getDatabase().close();
        server.shutdown();
    }

    @Test
    public void recordedScanIsUploadedAndRemoved() throws Exception {
        EventTracker tracker = EventTracker.getInstance();
        TBEvent event = tracker.recordProductScan(0, true, "", 0, "6901234567890", "Store A", "S1");
        assertNotNull(event);
        EventDao dao = tracker.getDatabase().getEventDao();
        assertEquals(1, dao.findProductLogsByEventId(event.getId()).size());

        server.enqueue(new MockResponse().setBody("{\"code\":20000,\"data\":null,\"message\":\"ok\"}"));
        ListenableWorker.Result result = worker(event.getId()).startWork().get(20, TimeUnit.SECONDS);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/burypoint/api/upload", request.getPath());
        assertEquals("token-123", request.getHeader("Authorization"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("Receipt_product_scan"));
        assertTrue(body, body.contains("6901234567890"));
        assertTrue(body, body.contains("Store A"));
        assertEquals(ListenableWorker.Result.success(), result);
        assertNull(dao.findEventById(event.getId()));
        assertTrue(dao.findProductLogsByEventId(event.getId()).isEmpty());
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
