package firstscreen;

import java.util.ArrayList;

/** The first-screen costs collected for the stream that was played last. */
public final class FirstScreenTimeCache {
    public static final FirstScreenTimeCache INSTANCE = new FirstScreenTimeCache();
    public static String lastPlayerId;
    public static final ArrayList<Long> firstScreenCostTimes = new ArrayList<>();
}
