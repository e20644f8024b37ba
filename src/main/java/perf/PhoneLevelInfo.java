package perf;

/** The device's performance rating from the server; status 1 marks a valid rating. */
public class PhoneLevelInfo {
    public String mCommonPerf;
    public String mRenderPerf;
    public int mStatus;
}
