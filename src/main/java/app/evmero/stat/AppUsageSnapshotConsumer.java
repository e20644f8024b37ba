/*
 * For each emitted item, saves a snapshot of accumulated app usage time. It adds the time since
 * the tracker's last snapshot to the duration ConfigManager already holds, resets the tracker's
 * snapshot mark, builds an app usage report event for the current page, and stores both duration
 * and event in preferences. The body and the storage step are each skipped when their PatchProxy
 * hook handles them.
 */
package app.evmero.stat;

import io.reactivex.functions.Consumer;

import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.nano.ClientLog;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.DisplayOptions;
import com.kwai.kanas.helper.AppUsageStatHelper;
import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import evmero.report.EventBuilder;
import evmero.log.storage.ConfigManager;

import app.velvara.AppEnvironment2;

import prefs.EditorCommitter;

public final class AppUsageSnapshotConsumer implements Consumer {
    public final AppUsageStatHelper tracker;

    public AppUsageSnapshotConsumer(AppUsageStatHelper appUsageStatHelper) {
        this.tracker = appUsageStatHelper;
    }

    @Override
    public final void accept(Object obj) {
        AppUsageStatHelper helper = this.tracker;
        // applyVoid returns true when a patch handled the helper's snapshot method, and then
        // nothing below runs.
        if (!PatchProxy.applyVoid(helper, AppUsageStatHelper.class, "8")) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // time since the last snapshot plus the duration already saved
            long duration = elapsedRealtime - helper.mLastSnapshotTime + ConfigManager.getInstance().getAppUsageSnapshotDuration();
            // Resetting the mark makes the next snapshot count only time from now on; e.g. stored
            // 5000 ms, mark 10000, now 13000 gives duration 8000 and a new mark of 13000.
            helper.mLastSnapshotTime = elapsedRealtime;
            EventBuilder eventBuilder = DisplayOptions.getInstance().eventBuilder;
            PageRecord record = DisplayOptions.getInstance().getCurrentPageRecord();
            // A result other than the PatchProxyResult sentinel class is a patched event used as
            // is; otherwise the event is built locally.
            Object apply = PatchProxy.applyLongObject(EventBuilder.class, "34", eventBuilder, duration, record);
            ClientLog.ReportEvent event;
            if (apply != PatchProxyResult.class) {
                event = (ClientLog.ReportEvent) apply;
            } else {
                event = eventBuilder.newBaseEvent();
                event.statPackage = new ClientStat.StatPackage();
                event.statPackage.appUsageStatEvent = eventBuilder.buildAppUsageStatEvent(duration, record);
                event.sessionId = eventBuilder.lifecycleCallbacks.getSessionId();
            }
            ConfigManager configManager = ConfigManager.getInstance();
            // The stored value is the new running total, not an increment, so the next snapshot
            // adds onto it; Base64 flag 0 is DEFAULT.
            if (!PatchProxy.applyVoidLongObject(ConfigManager.class, "10", configManager, duration, event)) {
                EditorCommitter.apply(configManager.edit().putLong("app_usage_snapshot_duration", duration)
                        .putString("app_usage_snapshot", Base64.encodeToString(MessageNano.toByteArray(event), 0)));
            }
            AppEnvironment2.INSTANCE.getLogger()
                    .info("Evmero-AppUsageStatHelper", "snapshot duration: " + duration + "\uff0c mLastSnapshotTime: " + helper.mLastSnapshotTime);
        }
    }
}
