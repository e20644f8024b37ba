// Stand-in for the Kanas log SDK's AppUsageStatHelper: times how long the app stays in the foreground.
package com.kwai.kanas.helper;

public class AppUsageStatHelper {
    private static final AppUsageStatHelper INSTANCE = new AppUsageStatHelper();

    public long mLastSnapshotTime;
    private long mLastUpdateTime;
    private long mStayTime;
    private boolean mActive;

    public static AppUsageStatHelper getInstance() {
        return INSTANCE;
    }

    public void onForeground(long time) {
        mActive = true;
        mLastUpdateTime = time;
        mLastSnapshotTime = time;
    }

    public void onBackground(long time) {
        updateAppUsageStayTime(time);
        mActive = false;
    }

    public boolean isActive() {
        return mActive;
    }

    public void updateAppUsageStayTime(long time) {
        if (mActive) {
            mStayTime += time - mLastUpdateTime;
            mLastUpdateTime = time;
        }
    }
}
