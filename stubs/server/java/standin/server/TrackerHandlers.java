package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in for the event tracker's collectors (EventTracker's test and online base URLs): an upload (its body and
 * Authorization header) is kept and answered with the collector's success code 20000; /standin/tracker/uploads lists what was kept.
 */
final class TrackerHandlers {
    private final List<JsonElement> uploads = new ArrayList<>();

    static void register(StandInServer s) {
        TrackerHandlers t = new TrackerHandlers();
        s.route("POST", "burypoint/api/upload", t::upload);
        s.route("POST", "log/api/upload", t::upload);
        s.route("GET", "standin/tracker/uploads", c -> {
            synchronized (t.uploads) {
                return new ArrayList<>(t.uploads);
            }
        });
    }

    private Object upload(StandInServer.Call c) throws StandInServer.ApiError {
        if (c.body == null) throw new StandInServer.ApiError(40000, "empty upload", 400);
        JsonObject kept = new JsonObject();
        kept.addProperty("authorization", c.header("Authorization"));
        kept.add("body", c.body);
        synchronized (uploads) {
            uploads.add(kept);
        }
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":20000,\"data\":null,\"message\":\"ok\"}");
    }
}
