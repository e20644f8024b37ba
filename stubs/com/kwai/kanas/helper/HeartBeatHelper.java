// Stand-in for the Kanas log SDK's heart-beat helper: numbers the heart beats it is asked to send and uploads nothing.
// While the app is in front it takes a snapshot of the time used at each heart-beat interval
// (app.evmero.stat.HeartBeatSnapshotConsumer, with the core's event builder), and one more when the app goes back.
package com.kwai.kanas.helper;

import java.util.concurrent.TimeUnit;

import app.evmero.stat.HeartBeatSnapshotConsumer;
import evmero.log.storage.ConfigManager;
import evmero.report.EventBuilder;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class HeartBeatHelper {
    private static final HeartBeatHelper INSTANCE = new HeartBeatHelper();

    public long mLastSnapshotTime;
    public int heartBeatSeq;
    public boolean mHeartBeatEnabled;
    /** The Kanas core's event builder, set when the core starts. */
    public EventBuilder heartBeatEventBuilder;
    /** The heart-beat interval in ms; the core sets it from its config. */
    public long snapshotInterval = 30000L;
    private Disposable snapshots;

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
        cancelSnapshots();
        if (heartBeatEventBuilder != null && snapshotInterval > 0) {
            snapshots = Observable.interval(snapshotInterval, snapshotInterval, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .subscribe(new HeartBeatSnapshotConsumer(this), Functions.emptyConsumer());
        }
    }

    /** The app went to the background at stopTime: the time used since the last snapshot is saved at once. */
    public void stopSnapshotImmediately(long stopTime) {
        cancelSnapshots();
        if (heartBeatEventBuilder != null) {
            try {
                new HeartBeatSnapshotConsumer(this).accept(stopTime);
            } catch (Exception e) {
                android.util.Log.e("HeartBeatHelper", "snapshot failed", e);
            }
            return;
        }
        ConfigManager configManager = ConfigManager.getInstance();
        long duration = stopTime - mLastSnapshotTime + configManager.getHeartBeatSnapshotDuration();
        mLastSnapshotTime = stopTime;
        configManager.edit().putLong("heart_beat_snapshot_duration", duration).apply();
    }

    private void cancelSnapshots() {
        if (snapshots != null) {
            snapshots.dispose();
            snapshots = null;
        }
    }
}
