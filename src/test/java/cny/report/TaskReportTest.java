package cny.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import start.StartApp;

import com.kwai.llmerchant.home.LLHomeActivity;

import app.net.sign.RequestCapture;

@RunWith(RobolectricTestRunner.class)
public class TaskReportTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        if (capture != null) {
            capture.uninstall();
        }
    }

    private static void open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        Robolectric.buildActivity(LLHomeActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A home screen opened from a task link reports the task through the served report API (2026357395), the
    // link's extra info joined to the task id; a link without a task id reports nothing.
    @Test
    public void aTaskLinkIsReportedFromTheHomeScreen() {
        capture = RequestCapture.install(null, 2026357395);

        open("ksquan://home");
        assertEquals(0, capture.sent.size());
        open("ksquan://home?kwaiTaskId=t1&kwaiTaskExtraInfo=" + Uri.encode("{\"from\":\"push\"}"));

        assertEquals(1, capture.sent.size());
        assertEquals("/rest/ll/task/report", capture.sent.get(0).url().encodedPath());
        assertEquals("{\"taskId\":\"t1\",\"from\":\"push\"}", RequestCapture.fields(capture.sent.get(0)).get("params"));
    }

    // The server takes a well-formed task report (result 1), which the home screen logs as a success.
    @Test
    public void theServerTakesTheTaskReport() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        open("ksquan://home?kwaiTaskId=t7");
        StartApp.settle();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("report success")));
    }
}
