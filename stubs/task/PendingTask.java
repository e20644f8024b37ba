// Stands in for the Kwai IM SDK's pending task: a kind, its JSON payload, retries and creation time.
package task;

public class PendingTask {
    public final int type;
    public final String payload;
    public final int retryCount;
    public final long createTime;
    public final String extra;

    public PendingTask(int type, String payload, int retryCount, long createTime, String extra) {
        this.type = type;
        this.payload = payload;
        this.retryCount = retryCount;
        this.createTime = createTime;
        this.extra = extra;
    }
}
