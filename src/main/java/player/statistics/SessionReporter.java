/*
 * Session statistics facade over one SessionTimesStatistics. Most SessionStatistics methods
 * delegate to that object, and as a DataReporter the class receives the player's final QoS result.
 * report() acts only once released is true. It copies the QoS fields, picks the pending context
 * hash or else the top context hash, and makes one forced doReport. Registered report callbacks
 * get the built data with that hash; when none are registered, the global uiConfig callback gets
 * it. Custom play durations are tag-keyed CustomTimeActions whose slices are intersected with
 * playing time when stopped.
 */
package player.statistics;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;

import com.kwai.library.kwaiplayerkit.framework.statistics.SessionTimesStatistics;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.video.wayne.player.logreport.DataReporter;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import player.kit.KitContext;
import player.kit.KitGlobals;
import kotlin.jvm.internal.DefaultConstructorMarker;

import static kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue;
import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;

public final class SessionReporter implements DataReporter, SessionStatistics {
    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /**
     * The single owner of all timing state; every interface method reads or writes it.
     */
    public final SessionTimesStatistics sessionStatistics = new SessionTimesStatistics();
    /**
     * Copy-on-write, so callbacks may be added or removed while doReport iterates; adding the same
     * callback twice keeps one entry.
     */
    public final Set<ReportCallback> reportCallbacks = new CopyOnWriteArraySet();
    /**
     * report() ignores QoS results until this is true.
     */
    public boolean released;
    /**
     * Set by the first forced doReport. Later forced reports are refused, while non-forced ones
     * still go out.
     */
    public boolean finalReported;
    /**
     * Preferred over contextHash when report() picks the context; both are cleared after the final
     * report.
     */
    public Integer pendingContext;
    public Integer contextHash;

    @Override
    public final SessionStatisticsData getData() {
        // Passes true, so slices that are still open count up to now.
        return this.getDataSnapshot(true);
    }

    @Override
    public final String getSessionUuid() {
        return this.sessionStatistics.getUuid();
    }

    @Override
    public final void markStart() {
        SessionTimesStatistics statistics = this.sessionStatistics;
        statistics.markStartAt(SystemClock.elapsedRealtime());
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.sessionStatistics.enabled = enabled;
    }

    @Override
    public final SessionStatisticsData getDataSnapshot(boolean calculateDurationUntilNow) {
        return this.sessionStatistics.buildData(calculateDurationUntilNow);
    }

    @Override
    public final void markStartAt(long startRealtime) {
        this.sessionStatistics.markStartAt(startRealtime);
    }

    @Override
    public final long stopCustomPlayDuration(String tag) {
        checkNotNullParameter(tag, "tag");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(tag, "tag");
        long duration = 0L;
        // If the lazy map was never created, no duration was ever started, so 0 is returned
        // without creating the map.
        if (statistics.customTimeActionMapLazy.isInitialized()) {
            // Removing the tag means a second stop returns 0, and a later start creates a fresh
            // action.
            CustomTimeAction action = statistics.getCustomTimeActionMap().remove(tag);
            if (action != null) {
                // Closing first makes the action's open slice end now. A still-open playing slice
                // is clipped by that end. Example: playing [100,open] with action [150,400] gives
                // [150,400], so 250 is returned.
                action.getSliceSet().stop();
                TimeSliceSet intersection = TimeSliceSet.intersect(statistics.playingTimeSlices, action.getSliceSet());
                checkNotNullExpressionValue(intersection, "TimeSliceSet.calcInterse\u2026yingTTS, action.sliceSet)");
                duration = intersection.getTotalDuration();
                statistics.log("removeTrackCustomPlayDuration " + duration);
            }
        }
        return duration;
    }

    @Override
    public final CustomTimeAction startCustomPlayDuration(String tag) {
        checkNotNullParameter(tag, "tag");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(tag, "tag");
        statistics.log("trackCustomPlayDuration " + tag);
        // A start on an existing tag returns the same action with its slices. A new action's set
        // is not opened here; only slices the caller opens on it are measured.
        CustomTimeAction action = statistics.getCustomTimeActionMap().get(tag);
        if (action == null) {
            action = new CustomTimeAction(new TimeSliceSet());
            statistics.getCustomTimeActionMap().put(tag, action);
        }
        return action;
    }

    @Override
    public final void report(KwaiPlayerResultQos qos) {
        Integer reportContext;
        // Results that arrive before release are logged and dropped, and finalReported stays
        // false, so a later result can still report.
        if (!this.released) {
            KitGlobals.getDefaultService().i("ReportHelperOnSession", "receive report callback, but session not release,abort " + this.sessionStatistics.getUuid());
        } else {
            // Missing QoS only skips the copy; the report still goes out with what the statistics
            // hold.
            if (qos == null) {
                KitGlobals.getDefaultService().e("ReportHelperOnSession", "No player qos data in callback, " + this.sessionStatistics.getUuid());
            } else {
                SessionTimesStatistics statistics = this.sessionStatistics;
                checkNotNullParameter(qos, "qos");
                statistics.garveTixJson = qos.garveTixJson;
                statistics.briefGarveTixJson = qos.briefGarveTixJson;
                statistics.videoAvgFps = qos.videoAvgFps;
            }

            reportContext = this.pendingContext;
            if (reportContext == null) {
                reportContext = this.contextHash;
            }

            // A forced report. A second result after release is refused inside doReport because
            // finalReported is already set.
            this.doReport(reportContext, true);
            this.pendingContext = null;
            this.contextHash = null;
        }

    }

    public final void setTopContext(KitContext topContext) {
        // Only the hash is kept, not the context; null clears it.
        this.contextHash = topContext != null ? Integer.valueOf(topContext.hashCode()) : null;
    }

    @Override
    public final void setUuid(String uuid) {
        checkNotNullParameter(uuid, "uuid");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(uuid, "value");
        statistics.log("set uuid outside: " + uuid);
        statistics.uuid = uuid;
    }

    public final void doReport(Integer contextHash, boolean force) {
        // Non-forced calls always report; forced ones report only the first time. Example:
        // doReport(h,false), then doReport(h,true), then doReport(h,true) sends two reports and
        // logs an error on the third.
        if (!force || !this.finalReported) {
            if (force) {
                this.finalReported = true;
            }

            KitGlobals.getDefaultService().i("ReportHelperOnSession", "do report " + this + ", top contextHash " + (contextHash != null ? Integer.toHexString(contextHash) : null));
            // Built once, and the same instance goes to every callback.
            SessionStatisticsData data = this.sessionStatistics.buildData(true);
            Iterator iterator;
            // uiConfig is used only when no report callback is registered, and it receives the
            // data without the context hash.
            if (!this.reportCallbacks.isEmpty()) {
                iterator = this.reportCallbacks.iterator();

                while (iterator.hasNext()) {
                    ReportCallback callback = (ReportCallback) iterator.next();
                    callback.onSessionReport2(data, contextHash);
                }
            } else {
                ReportHelper.HelperCallback helperCallback = KitGlobals.uiConfig;
                if (helperCallback != null) {
                    helperCallback.onSessionReport(data);
                }
            }
        } else {
            KitGlobals.getDefaultService().e("ReportHelperOnSession", "has report a final data before");
        }

    }

    @Override
    public final void addCallback(SessionTimesStatistics.Callback callback) {
        checkNotNullParameter(callback, "callback");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(callback, "callback");
        // These callbacks live in SessionTimesStatistics and are separate from reportCallbacks.
        statistics.getCallbacks().add(callback);
    }

    @Override
    public final void removeCallback(SessionTimesStatistics.Callback callback) {
        checkNotNullParameter(callback, "callback");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(callback, "callback");
        statistics.getCallbacks().remove(callback);
    }

    @Override
    public final Object getExtra(String key) {
        checkNotNullParameter(key, "key");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(key, "key");
        return statistics.getExtras().get(key);
    }

    @Override
    public final Object removeExtra(String key) {
        checkNotNullParameter(key, "key");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(key, "key");
        return statistics.getExtras().remove(key);
    }

    @Override
    public final Object putExtra(String key, Object value) {
        checkNotNullParameter(key, "key");
        checkNotNullParameter(value, "value");
        SessionTimesStatistics statistics = this.sessionStatistics;
        checkNotNullParameter(key, "key");
        checkNotNullParameter(value, "value");
        return statistics.getExtras().put(key, value);
    }

    /**
     * Receives each session report with the context hash chosen for it, which may be null.
     */
    public interface ReportCallback {
        void onSessionReport2(SessionStatisticsData data, Integer contextHash);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
