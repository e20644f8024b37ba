package stats;

import java.util.ArrayList;
import java.util.List;

/**
 * Figures gathered over one chunked request: chunk count, per-chunk sizes and costs, time since
 * start and the error code.
 */
public class RequestStats {

    public int num;

    public final List<Long> bodySizeList = new ArrayList<>();

    public final List<Long> recvCostList = new ArrayList<>();

    public final List<Long> recvIntervalCostList = new ArrayList<>();

    public final List<Long> deserializeCostList = new ArrayList<>();

    public long timeSinceStart;

    public int errorCode;

    public void setTimeSinceStart(long timeSinceStart) {
        this.timeSinceStart = timeSinceStart;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
