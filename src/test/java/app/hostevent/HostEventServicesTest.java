package app.hostevent;

import static org.junit.Assert.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.common.thread.BackgroundExecutor;
import plugin3.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HostEventServicesTest {

    // Both services log from the one background executor: this returns once what they queued has run.
    private static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        BackgroundExecutor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    // The events of one kind that the event logger received, sorted.
    private static List<String> logged(String event) {
        String prefix = "log [" + event + ", ";
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventLogger")) {
            if (item.msg.startsWith(prefix)) {
                String json = item.msg.substring(prefix.length(), item.msg.lastIndexOf(", 21]"));
                for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                    events.add(element.toString());
                }
            }
        }
        Collections.sort(events);
        return events;
    }

    // The served host-event reporter (135027084) counts the network layer's host checks: a flush logs
    // one event per host and outcome with its count, one per token, scene and host for token checks
    // (a check without a scene or token is dropped) and the token scenes as given; a second flush
    // logs nothing again.
    @Test
    public void hostChecksAreLoggedOncePerHostAndOutcome() throws Exception {
        HostEventCallback reporter = ServiceLocator.get(135027084);
        reporter.onHostChanged("a.example.test", true);
        reporter.onHostChanged("a.example.test", true);
        reporter.onHostChanged("a.example.test", false);
        reporter.onHostChanged("b.example.test", false);
        // The reporter takes the host first, then the scene and the token.
        reporter.reportEvent("c.example.test", "feed", "tk", true);
        reporter.reportEvent("c.example.test", null, "tk", false);
        reporter.reportTokenEvent("tk", "feed", true, false);
        reporter.flush();
        drainBackground();
        reporter.flush();
        drainBackground();

        assertEquals(List.of(
                "{\"host\":\"a.example.test\",\"cnt\":1,\"isAllowed\":false}",
                "{\"host\":\"a.example.test\",\"cnt\":2,\"isAllowed\":true}",
                "{\"host\":\"b.example.test\",\"cnt\":1,\"isAllowed\":false}"), logged("API_HOST_COLLECTED_EVENT"));
        assertEquals(List.of("{\"scene\":\"feed\",\"token\":\"tk\",\"host\":\"c.example.test\",\"isAllowed\":true,\"cnt\":1}"),
                logged("TOKEN_HOST_COLLECTED_EVENT"));
        assertEquals(List.of("{\"token\":\"tk\",\"scene\":\"feed\",\"isInWhiteList\":true,\"isDryrun\":false}"),
                logged("TOKEN_SCENE_COLLECTED_EVENT"));
    }

    // The served host collector (-1942878494) logs each host the app reached once: a report sends the
    // hosts new since the last one with their count and a running event id; a report with nothing new
    // sends nothing and keeps the id.
    @Test
    public void eachHostIsReportedOnceUnderARunningEventId() throws Exception {
        HostRegistry hosts = ServiceLocator.get(-1942878494);
        hosts.add("a.example.test");
        hosts.add("b.example.test");
        hosts.add("a.example.test");
        hosts.reportHosts();
        drainBackground();
        hosts.add("b.example.test");
        hosts.reportHosts();
        drainBackground();
        hosts.add("c.example.test");
        hosts.reportHosts();
        drainBackground();

        List<JsonObject> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HostReporterManagerImpl")) {
            if (item.msg.startsWith("Host collection log event:")) {
                events.add(JsonParser.parseString(item.msg.substring(26)).getAsJsonObject());
            }
        }
        assertEquals(2, events.size());
        assertEquals(2, events.get(0).get("host_cnt").getAsInt());
        List<String> first = new ArrayList<>();
        events.get(0).getAsJsonArray("hosts").forEach(host -> first.add(host.getAsString()));
        Collections.sort(first);
        assertEquals(List.of("a.example.test", "b.example.test"), first);
        assertEquals("[\"c.example.test\"]", events.get(1).get("hosts").toString());
        assertEquals(1, events.get(1).get("host_cnt").getAsInt());
        assertEquals(events.get(0).get("event_id").getAsInt() + 1, events.get(1).get("event_id").getAsInt());
    }
}
