package com.kwai.framework.network.sntp;

import android.os.SystemClock;

import java.util.Random;

/**
 * Result of an SNTP sync: the network time and the elapsed-realtime it was taken at.
 */
public class SntpClient {
    public static final Random RANDOM = new Random();

    public long ntpTime;
    public long ntpTimeReference;

    public long getCurrentTime() {
        return ntpTime + SystemClock.elapsedRealtime() - ntpTimeReference;
    }
}
