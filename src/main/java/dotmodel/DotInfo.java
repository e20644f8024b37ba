package dotmodel;

/** The state of one menu dot: its level, whether it really shows, and its total count over the waterline. */
public class DotInfo {
    public int mLevel;
    public boolean mRealShow;
    public long mTotal;
    public long mWaterline;
}
