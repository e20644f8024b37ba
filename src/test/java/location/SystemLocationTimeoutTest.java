package location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Looper;

import com.google.protobuf.nano.MessageNano;

import host.bridge.HostBridge;
import host.bridge.HostBridgeHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SystemLocationTimeoutTest {

    @After
    public void reset() {
        RxJavaPlugins.reset();
        HostBridgeHolder.customHost = null;
    }

    // A system-provider request with no fix times out every 15 s and retries, with at most five watchers per start.
    @Test
    public void aRequestWithoutAFixRetriesAtMostFiveTimes() {
        HostBridgeHolder.customHost = new HostBridge() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void logError(String text, Throwable throwable) { }
            public String encodeMessage(MessageNano message) { return ""; }
            public String readText(String path) { return ""; }
            public void recordEvent(String name, String text) { }
            public SharedPreferences getSharedPreferences() { return null; }
            public void reportCustomEvent(String name, String text) { }
        };
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        LocationRequestParam param = new LocationRequestParam();
        param.sdkType = "system";
        LocationRequester request = new LocationRequester(param, Looper.getMainLooper());
        assertTrue(request.requester instanceof SystemLocationManager);
        int[] starts = new int[1];
        int[] timeouts = new int[1];
        request.setCallback(new LocationReporter() {
            public void reportLocationStatus(String sdk, int status, String provider, int mode, long elapsed, double start, String session,
                    String tag, String sub, String source, boolean useCache, boolean once, boolean noReGeo, boolean expired) { }
            public void reportLocation(String sdk, String lbs, long time, int mode, int sourceType, long consume, long accuracy,
                    String session, String sequence, String tag, String source, boolean trace) { }
            public void onRequestStart(String sdkType) { starts[0]++; }
            public void onTimeout(String sdkType) { timeouts[0]++; }
        });

        request.addCallback(null, false);
        for (int i = 0; i < 10; i++) {
            scheduler.advanceTimeBy(15, TimeUnit.SECONDS);
        }

        assertEquals(5, timeouts[0]);
        assertEquals(6, starts[0]);
    }

    // Stopping a continuous request that timed out and retried twice leaves no listener getting updates.
    @Test
    public void stoppingARetriedRequestRemovesEveryListener() {
        HostBridgeHolder.customHost = new HostBridge() {
            public Context getContext() { return RuntimeEnvironment.getApplication(); }
            public void logError(String text, Throwable throwable) { }
            public String encodeMessage(MessageNano message) { return ""; }
            public String readText(String path) { return ""; }
            public void recordEvent(String name, String text) { }
            public SharedPreferences getSharedPreferences() { return null; }
            public void reportCustomEvent(String name, String text) { }
        };
        TestScheduler scheduler = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> scheduler);
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        LocationRequestParam param = new LocationRequestParam();
        param.sdkType = "system";
        param.onceLocation = false;
        LocationRequester request = new LocationRequester(param, Looper.getMainLooper());
        LocationManager platform = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);

        request.addCallback(null, false);
        scheduler.advanceTimeBy(30, TimeUnit.SECONDS);
        assertFalse(shadowOf(platform).getRequestLocationUpdateListeners().isEmpty());
        request.stopRequest(null);

        assertTrue(shadowOf(platform).getRequestLocationUpdateListeners().isEmpty());
    }
}
