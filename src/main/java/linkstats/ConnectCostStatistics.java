package linkstats;

/**
 * The timestamps (ms) of one long-link connection: start, start finished, token received and
 * connect started; the cost is reported once while needReport is set. Guarded by lock.
 */
public final class ConnectCostStatistics {
    public static final ConnectCostStatistics instance = new ConnectCostStatistics();

    public final Object lock = new Object();
    public boolean needReport = true;
    public long startTime;
    public long startFinishTime;
    public long tokenTime;
    public long connectStartTime;
    public int connectType;
}
