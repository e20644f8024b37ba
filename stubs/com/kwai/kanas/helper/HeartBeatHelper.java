// Stand-in for the Kanas log SDK's heart-beat helper: numbers the heart beats it is asked to send and uploads nothing.
package com.kwai.kanas.helper;

public class HeartBeatHelper {
    public long mLastSnapshotTime;
    public int heartBeatSeq;
    public boolean mHeartBeatEnabled;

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
}
