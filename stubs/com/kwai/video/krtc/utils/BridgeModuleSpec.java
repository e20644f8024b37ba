// Stands in for the Kwai RTC SDK's thread helper: waits on a latch for a bounded time.
package com.kwai.video.krtc.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class BridgeModuleSpec {
    public static boolean awaitWithTimeout(CountDownLatch latch, long timeoutMs) {
        try {
            return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
