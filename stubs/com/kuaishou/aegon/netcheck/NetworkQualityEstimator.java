// Stands in for the Aegon network library's NetworkQualityEstimator; no native engine measures here, so the quality stays unknown.
package com.kuaishou.aegon.netcheck;

public final class NetworkQualityEstimator {
    public static final int UNKNOWN = 0;

    public static volatile int networkQuality = UNKNOWN;

    public static int getNetworkQuality() {
        return networkQuality;
    }

    /** The network score; unknown while nothing measures. */
    public static int getScore() {
        return networkQuality;
    }
}
