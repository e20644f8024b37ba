package app.renbetor;

/**
 * One network request's statistics: where it went, how it ended and how long each phase took.
 * Times are elapsed-clock milliseconds except timestamp, which is wall-clock.
 */
public class StatisticEvent {
    public String url = "";
    public String host = "";
    public int responseCode;
    public String errorMessage = "";
    public int retryAttempt;
    public String retryCount;
    public boolean reused;
    public long dnsStart;
    public long dnsCost;
    public long connectStart;
    public long connectCost;
    public long requestStart;
    public long requestCost;
    public long requestSize;
    public long responseStart;
    public long responseCost;
    public long responseSize;
    public long waitingResponseCost;
    public long totalCost;
    public boolean cached;
    public float rate;
    public String requestId = "";
    public String extraMessage = "";
    public int prepareHeaderCost;
    public int convertRequestCost;
    public int convertResponseCost;
    public int parseResponseHeaderCost;
    public long callStart;
    public String eventSource = "";
    public String networkType = "";
    public long timestamp;
    public String tag = "";
}
