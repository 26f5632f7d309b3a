/*
 * Robolectric tests of the base library against a local MockWebServer. They cover Retrofit with
 * Gson reading the code/message/data envelope, the fastjson converter raising DataException for a
 * non-success code, and NetExceptionFilter turning failures into display messages. They also cover
 * the toast helpers, AppManager's activity stack, and HttpRequest's redirect handling and query
 * encoding. setUp starts a fresh server for each test. tearDown shuts it down and empties the
 * process-wide activity stack, so no test sees another's activities.
 */
package com.evralio.library_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.evralio.library_base.http.model.HttpData;
import com.evralio.library_base.http.model.NetExceptionFilter;
import com.evralio.library_base.http.retrofit.ResponseEntity;
import com.evralio.library_base.http.retrofit.converter.FastJsonConverterFactory;
import com.evralio.library_base.utils.AppManager;
import com.evralio.library_base.utils.ToastHelper;

import net.gardanex.DataException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** The library's jobs: the server envelope and its error filter over real HTTP, and the activity stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LibraryJobsTest {

    /**
     * Both methods hit the same path. list parses the envelope into HttpData; raw asks for a
     * String, so the fastjson converter sees the raw body.
     */
    interface Api {
        @GET("stock/list")
        Call<HttpData<List<String>>> list();

        @GET("stock/list")
        Call<String> raw();
    }

    /**
     * Two bare activity types let the stack tests tell entries apart by class.
     */
    public static class FirstActivity extends Activity {
    }

    public static class SecondActivity extends Activity {
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // AppManager is a singleton that outlives each test, so anything left on it would carry
        // into the next test.
        AppManager.getInstance().finishAllActivities();
    }

    @Test
    public void envelopeAndErrorFilterOverHttp() throws Exception {
        // Responses are served in enqueue order: the first goes to the Gson list call, the second
        // to the fastjson raw call.
        server.enqueue(new MockResponse().setBody("{\"code\":1000,\"message\":\"ok\",\"data\":[\"A1\",\"B2\"]}"));
        server.enqueue(new MockResponse().setBody("{\"code\":5002,\"message\":\"单据已被修改\",\"data\":null}"));
        Api gson = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
        HttpData<List<String>> ok = gson.list().execute().body();
        assertTrue(ok.isRequestSucceed());
        assertEquals(2, ok.getData().size());
        assertEquals("B2", ok.getData().get(1));

        // the fastjson converter turns any code other than 1000 into a DataException carrying the envelope
        Api fast = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(FastJsonConverterFactory.create())
                .build().create(Api.class);
        try {
            // execute throws because the converter raises DataException while reading the body.
            fast.raw().execute();
            fail("code 5002 must fail");
        } catch (Exception e) {
            assertTrue(e instanceof DataException);
            // For a DataException the filter gives the envelope's own message.
            Exception shown = NetExceptionFilter.onFilter(e);
            assertEquals("单据已被修改", shown.getMessage());
            assertEquals(5002, ((ResponseEntity) ((DataException) e).getData()).getCode());
        }

        // a server that is gone gives the network message
        server.shutdown();
        try {
            // A call to the shut-down server fails with an I/O error, which the filter maps to the
            // network message.
            gson.list().execute();
            fail("no server must fail");
        } catch (Exception e) {
            assertEquals("网络连接失败，请检查网络", NetExceptionFilter.onFilter(e).getMessage());
        }
        // A fresh, never-started server is left for tearDown to shut down, since the old one is
        // already shut.
        server = new MockWebServer();
    }

    @Test
    public void aMessageShownFromAWorkerThreadLetsTheWorkerGoOn() throws Exception {
        // A one-slot array lets the lambda report a throwable back to the test thread.
        Throwable[] failed = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                ToastHelper.getInstance().show("保存失败");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        // As a daemon, a worker stuck in show cannot keep the test JVM alive.
        worker.setDaemon(true);
        worker.start();
        // join waits at most 5 s. A worker still alive after that means show blocked its calling
        // thread.
        worker.join(5000);
        assertFalse("the worker never returns from show", worker.isAlive());
        assertNull(failed[0]);
    }

    @Test
    public void showByIdShowsTheTextOfTheId() {
        // Toaster must be initialised with the application before ToastUtil can show anything.
        com.hjq.toast.Toaster.init(org.robolectric.RuntimeEnvironment.getApplication());
        com.evralio.library_base.utils.ToastUtil.showById(R.string.common_request_error_tips);
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        assertTrue("a toast shows", toast != null);
        // The text is read from the toast view's message TextView and must be the one the string
        // id resolves to.
        assertEquals("请求异常，请稍后再试", ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void activityStack() {
        AppManager stack = AppManager.getInstance();
        stack.finishAllActivities(); // the stack is process-wide: earlier tests may leave activities on it
        Activity first = Robolectric.buildActivity(FirstActivity.class).create().get();
        Activity second = Robolectric.buildActivity(SecondActivity.class).create().get();
        Activity third = Robolectric.buildActivity(SecondActivity.class).create().get();
        stack.addActivity(first);
        stack.addActivity(second);
        stack.addActivity(third);
        assertSame(third, stack.currentActivity());
        // This is true here, with two SecondActivity instances on the stack.
        assertTrue(AppManager.isActivityExists(first, SecondActivity.class.getName()));

        // Finishes the entries above FirstActivity, so it becomes the current one again.
        stack.backToActivity(FirstActivity.class);
        assertTrue(second.isFinishing());
        assertTrue(third.isFinishing());
        assertSame(first, stack.currentActivity());
        assertFalse(AppManager.isActivityExists(first, SecondActivity.class.getName()));

        // With its last entry finished the stack is empty, and currentActivity gives null.
        stack.finishActivity(FirstActivity.class);
        assertTrue(first.isFinishing());
        assertNull(stack.currentActivity());
    }

    /** A callback that completes answer with the response's body, or with the failure. */
    private static net.jalvovia.HttpCallback answerTo(java.util.concurrent.CompletableFuture<String> answer) {
        return new net.jalvovia.HttpCallback() {
            // Progress is ignored; only the final answer matters.
            public void onProgress(float progress, long bytesWritten, long totalBytes) {
            }

            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                // Completing with the failure text makes a failed request show in the assertion,
                // rather than as a 10-second timeout.
                answer.complete("failed: " + e);
            }

            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                answer.complete(response.body().string());
            }
        };
    }

    /** A file upload that the server redirects with 307 is sent again whole to the new place. */
    @Test
    public void redirectedUploadSendsTheFileAgain() throws Exception {
        java.io.File file = java.io.File.createTempFile("upload", ".txt");
        java.nio.file.Files.write(file.toPath(), "KH3120001000001".getBytes("UTF-8"));
        // A 307 keeps the method and body, so the client must send the POST again with the whole
        // file to the Location.
        server.enqueue(new MockResponse().setResponseCode(307).addHeader("Location", server.url("/again")));
        server.enqueue(new MockResponse().setBody("ok"));
        java.util.concurrent.CompletableFuture<String> answer = new java.util.concurrent.CompletableFuture<>();
        new net.jalvovia.HttpRequest("POST", server.url("/upload").toString(), null, file, "file", "text/plain", null, answerTo(answer)).execute();
        assertEquals("ok", answer.get(10, java.util.concurrent.TimeUnit.SECONDS));
        // takeRequest returns requests in arrival order. The first went to /upload and the second
        // to /again, and each must carry the file's 15 bytes.
        assertEquals("KH3120001000001", server.takeRequest().getBody().readUtf8());
        assertEquals("KH3120001000001", server.takeRequest().getBody().readUtf8());
    }

    /** A GET parameter value with a space, ampersand, equals sign and hash reaches the server whole. */
    @Test
    public void getParameterValueIsSentWhole() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // LinkedHashMap keeps name before page in the query.
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put("name", "A&B=C #1");
        params.put("page", "1");
        java.util.concurrent.CompletableFuture<String> answer = new java.util.concurrent.CompletableFuture<>();
        new net.jalvovia.HttpRequest("GET", server.url("/list").toString(), params, null, answerTo(answer)).execute();
        assertEquals("ok", answer.get(10, java.util.concurrent.TimeUnit.SECONDS));
        okhttp3.HttpUrl sent = server.takeRequest().getRequestUrl();
        // queryParameter decodes the value. Equality shows that &, =, # and the space were encoded
        // rather than read as separators or a fragment.
        assertEquals("A&B=C #1", sent.queryParameter("name"));
        assertEquals("1", sent.queryParameter("page"));
    }
}
