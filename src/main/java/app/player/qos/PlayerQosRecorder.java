/*
 * QosStatSink that stores the current playback's metadata and, when a player QoS result arrives,
 * builds a VideoQosStatEvent and uploads it on a background executor. recordQos picks the full or
 * brief stats JSON, uploadVideoQosStat drops it unless the sampling switch is on and copies the
 * stored fields into the event, and QosUploadTask adds board platform, SoC name and battery state
 * before logging. Setters must be called before recordQos for their values to reach the event.
 */
package app.player.qos;

import app.log.EventLogger;

import appcontext.AppContextHolder;

import battery.BatteryInfo;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.async.AsyncExecutor;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.utility.SystemUtil;

import org.jetbrains.annotations.NotNull;

import util.text2.StringUtils;

import videolog.VideoLogger;

public class PlayerQosRecorder implements QosStatSink {
    /**
     * Volatile, so values written by the setters on one thread are visible to the thread that
     * later runs uploadVideoQosStat.
     */
    public volatile int mediaType;

    public volatile String resourceId;
    public volatile String sessionUuid;
    public volatile boolean lastRetryPlay;
    public volatile long duration;

    /**
     * Static and shared by all tasks: once set it stays set, so the context lookup in run only
     * happens while it is null.
     */
    public static volatile String socName;

    public static class QosUploadTask implements Runnable {
        public ClientStat.VideoQosStatEvent event;

        public QosUploadTask(ClientStat.VideoQosStatEvent event) {
            if (PatchProxy.applyVoidOneRefs(event, this, QosUploadTask.class, "1")) return;
            this.event = event;
        }

        @Override
        public void run() {
            if (PatchProxy.applyVoid(this, QosUploadTask.class, "2")) return;
            event.boardPlatform = SystemUtil.getBoardPlatform();
            if (socName == null) {
                // If getContext throws, the exception is swallowed and socName stays null, so a
                // later task tries again.
                try {
                    // The SoC name is not read; it is marked unknown once the app context is reachable
                    AppContextHolder.get().getContext();
                    socName = "UNKNOWN";
                } catch (Exception e) {
                }
            }

            // A still-null name is sent as an empty string.
            event.socName = StringUtils.emptyIfNull(socName);

            VideoLogger.get().info("PlayerLoggerImpl", "qos sessionUuid " + event.sessionUuid
                    + " resourceId " + event.resourceId);

            // Battery state is refreshed just before the static BatteryInfo fields are read, so it
            // reflects the moment the task runs rather than when playback ended.
            BatteryInfo.update(AppContextHolder.get().getContext());
            event.batteryLevel = BatteryInfo.level;
            event.batteryTemperature = BatteryInfo.getTemperature();
            event.isCharging = BatteryInfo.charging;

            // The event only reaches EventLogger wrapped in a StatPackage.
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.videoQosStatEvent = event;
            EventLogger.logStat(statPackage);
        }
    }

    public PlayerQosRecorder() {
    }

    @Override
    public void setLastRetryPlay() {
        // Only ever set to true; nothing in this class clears it, so it carries into every later
        // upload from the same recorder.
        this.lastRetryPlay = true;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setSessionUuid(String sessionUuid) {
        this.sessionUuid = sessionUuid;
    }

    @Override
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void setResourceId(@NotNull String resourceId) {
        this.resourceId = resourceId;
    }

    public void recordQos(KwaiPlayerResultQos resultQos) {
        if (PatchProxy.applyVoidOneRefs(resultQos, this, PlayerQosRecorder.class, "1")) {
            return;
        }

        // A null result is logged and otherwise ignored, so no event is built.
        if (resultQos == null) {
            VideoLogger.get().info("PlayerLoggerImpl", "qos is null, do nothing");
            return;
        }

        // Patchable switch choosing between the full and the brief stat json
        Object switchResult = PatchProxy.apply(null, QosJsonDetailSwitch.class, "2");
        // A patch result overrides the switch. The switch defaults to true, which selects the full
        // garveTixJson.
        if (switchResult != PatchProxyResult.class ? (Boolean) switchResult
                : SwitchConfigManager.getInstance().getBooleanValue("jsonDetailForQosStatEvent", true)) {
            uploadVideoQosStat(resultQos.garveTixJson);
        } else {
            uploadVideoQosStat(resultQos.briefGarveTixJson);
        }
    }

    public void uploadVideoQosStat(String videoQosJson) {
        if (PatchProxy.applyVoidOneRefs(videoQosJson, this, PlayerQosRecorder.class, "2")) return;

        // The sampling switch defaults to false, so without remote config nothing is uploaded.
        if (!SwitchConfigManager.getInstance().getBooleanValue("VideoQosStatEventSampling", false)) {
            return;
        }

        VideoLogger.get().info("PlayerLoggerImpl", "upload " + this);

        ClientStat.VideoQosStatEvent event = new ClientStat.VideoQosStatEvent();
        event.mediaType = mediaType;
        event.resourceId = StringUtils.emptyIfNull(resourceId);
        event.sessionUuid = StringUtils.emptyIfNull(sessionUuid);
        event.urlPackage = new ClientEvent.UrlPackage();
        event.duration = duration;
        event.isLastRetryPlay = lastRetryPlay;
        event.videoQosJson = videoQosJson;

        // Metadata is copied into the event now, so later setter calls do not change this upload,
        // while SoC and battery values are read only when the task runs.
        final QosUploadTask task = new QosUploadTask(event);
        AsyncExecutor.execute(task);
    }
}
