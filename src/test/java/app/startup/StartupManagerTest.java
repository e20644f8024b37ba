package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.sign.RequestCapture;
import app.prefs9.DefaultPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kuaishou.gifshow.network.degrade.RequestTiming;

import net.sydalor.ApiResponse2;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupManagerTest {

    private RequestCapture capture;
    private final Scheduler scheduler = StartupManager.scheduler;

    @Before
    public void setUp() {
        StartupManager.startupState = StartupManager.STATUS_NONE;
        StartupManager.scheduler = Schedulers.trampoline(); // the chain runs inside startup()
    }

    @After
    public void tearDown() {
        capture.uninstall();
        StartupManager.scheduler = scheduler;
    }

    // The startup answer goes to StartupTasks' registry, whose prefetch listener stores the prefetch
    // config where PrefetchConfigManager.loadConfig reads it; the second stage follows.
    @Test
    public void theStartupConfigReachesTheRegisteredListeners() throws Exception {
        JsonObject config = JsonParser.parseString(
            "{\"preFetchConfig\":{\"globalConfig\":\"{}\",\"lowVVThreshold\":[3]}}").getAsJsonObject();
        capture = RequestCapture.install(new ApiResponse2<>(config, 1, null, null, 0, 0), 1499386680);

        StartupManager.startup(RequestTiming.DEFAULT);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StartupManager.STATUS_SECONDSTAGE, StartupManager.startupState);
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/rest/melderio/forum/startup"));
        String stored = DefaultPreferences.defaultPreferences.getString("PrefetchConfig", "");
        assertTrue(stored, stored.contains("\"lowVVThreshold\":[3]"));
    }
}
