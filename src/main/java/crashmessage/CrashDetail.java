package crashmessage;

import java.io.Serializable;

/**
 * Details of one crash; mLogUUID names the crash's log files and stays "Unknown" until one is given.
 * Besides the parsed detail text: where and when it happened (process, thread, task, time), with the
 * app version, ABI and build info.
 */
public class CrashDetail implements Serializable {
    public String mLogUUID = "Unknown";
    public String mCrashDetail;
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
    public String mCurrentActivity = "Unknown";
    public String mIsAppOnForeground = "Unknown";
    public String mCustomMsg = "Unknown";
    public String mRobustInfo = "Unknown";
    public String mLaunched = "Unknown";
    public long mUsageTimeMills;
    public String mJavaBacktrace;
    public String mErrorMessage = "";
    public String mMemoryInfo;
    public String mDumpsys;
}
