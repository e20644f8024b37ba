package crash;

import java.io.Serializable;

/**
 * What a crash report holds about one crash: the parsed detail text and where and when it
 * happened (process, thread, task, time), with the app version, ABI and build info.
 */
public class CrashDetail implements Serializable {
    public String mCrashDetail = "";
    public String mProcessName = "Unknown";
    public String mThreadName = "Unknown";
    public int mPid;
    public int mTid;
    public int mTaskId;
    public long mCurrentTimeStamp;
    public String mVersionCode = "Unknown";
    public boolean mVersionCodeConflict;
    public String mAbi = "Unknown";
    public String mBuildConfigInfo = "Unknown";
}
