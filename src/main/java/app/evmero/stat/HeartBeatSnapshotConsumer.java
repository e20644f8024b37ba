/*
 * For each emitted item, persists a heart beat snapshot: the time since the helper's last snapshot
 * plus the stored snapshot duration, and a heart beat event for that total. It follows the app
 * usage snapshot consumer but uses its own preference keys and logs at debug level. The body and
 * the storage step are each skipped when their PatchProxy hook handles them.
 */
package app.evmero.stat;

import io.reactivex.functions.Consumer;

import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kwai.kanas.helper.HeartBeatHelper;
import com.kwai.robust.PatchProxy;

import evmero.log.storage.ConfigManager;

import app.velvara.AppEnvironment2;

import prefs.EditorCommitter;

public final class HeartBeatSnapshotConsumer implements Consumer {
    public final HeartBeatHelper tracker;

    public HeartBeatSnapshotConsumer(HeartBeatHelper heartBeatHelper) {
        this.tracker = heartBeatHelper;
    }

    @Override
    public final void accept(Object obj) {
        HeartBeatHelper helper = this.tracker;
        if (!PatchProxy.applyVoid(helper, HeartBeatHelper.class, "8")) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // time since the last snapshot plus the duration already saved
            long duration = elapsedRealtime - helper.mLastSnapshotTime + ConfigManager.getInstance().getHeartBeatSnapshotDuration();
            helper.mLastSnapshotTime = elapsedRealtime;
            // heartBeatSeq + 1 is read but not written back here, so two snapshots with no other
            // change to heartBeatSeq carry the same sequence number.
            ClientLog.ReportEvent event = helper.heartBeatEventBuilder.buildHeartBeatEvent(helper.heartBeatSeq + 1, helper.currentTime(), duration);
            ConfigManager configManager = ConfigManager.getInstance();
            if (!PatchProxy.applyVoidLongObject(ConfigManager.class, "14", configManager, duration, event)) {
                EditorCommitter.apply(configManager.edit().putLong("heart_beat_snapshot_duration", duration)
                        .putString("heart_beat_snapshot", Base64.encodeToString(MessageNano.toByteArray(event), 0)));
            }
            AppEnvironment2.INSTANCE.getLogger()
                    .debug("Evmero-HeartBeatHelper", "snapshot duration: " + duration + "\uff0c mLastSnapshotTime: " + helper.mLastSnapshotTime);
        }
    }
}
