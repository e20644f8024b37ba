// Stand-in for the Kanas log SDK's heart-beat helper: numbers the heart beats it is asked to send and uploads nothing.
package com.kwai.kanas.helper;

import evmero.log.storage.ConfigManager;

public class HeartBeatHelper {
    private static final HeartBeatHelper INSTANCE = new HeartBeatHelper();

    public long mLastSnapshotTime;
    public int heartBeatSeq;
    public boolean mHeartBeatEnabled;

    public static HeartBeatHelper getInstance() {
        return INSTANCE;
    }

    public boolean isHeartBeatEnabled() {
        return mHeartBeatEnabled;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }

    public void sendHeartBeat(long time, boolean force) {
        if (mHeartBeatEnabled || force) {
            heartBeatSeq++;
        }
    }

    /** The app came to the foreground at startTime (elapsed realtime); a new session numbers its beats afresh. */
    public void start(long startTime, boolean resetSession) {
        if (resetSession) {
            heartBeatSeq = 0;
        }
        mLastSnapshotTime = startTime;
    }

    /** The app went to the background at stopTime: the time used since the last snapshot is saved at once. */
    public void stopSnapshotImmediately(long stopTime) {
        ConfigManager configManager = ConfigManager.getInstance();
        long duration = stopTime - mLastSnapshotTime + configManager.getHeartBeatSnapshotDuration();
        mLastSnapshotTime = stopTime;
        configManager.edit().putLong("heart_beat_snapshot_duration", duration).apply();
    }
}
