package com.kwai.framework.network.sntp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ntp.sync.ServerTime;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class SntpHostTest {

    // No time server answers on this machine: the request reports an error on the main thread, nothing
    // counts as synced, and the server time falls back to the local clock (no server timestamp is known).
    @Test
    public void aFailedSyncReportsAnErrorAndServerTimeFallsBackToTheLocalClock() throws Exception {
        SntpManager sntp = ServiceLocator.get(991918916);
        List<String> events = new ArrayList<>();
        sntp.requestTime(new SntpManager.Callback() {
            @Override
            public void onSuccess(long wallClock) {
                events.add("success");
            }

            @Override
            public void onError() {
                events.add(Looper.myLooper() == Looper.getMainLooper() ? "error on main" : "error elsewhere");
            }
        });
        for (int i = 0; i < 400 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of("error on main"), events);
        assertNull(sntp.getTime());
        assertNull(sntp.getSyncedTime());
        long before = System.currentTimeMillis();
        long serverTime = ServerTime.currentServerTimeMillis();
        assertTrue(serverTime >= before && serverTime <= System.currentTimeMillis());
    }
}
