package app.stat;

import java.util.ArrayList;

/** The first-screen costs the live log reporter collected for the stream it reported last. */
public final class FirstScreenCostTracker {
    public static String lastLiveStreamId;
    public static final ArrayList<Long> costTimes = new ArrayList<>();
}
