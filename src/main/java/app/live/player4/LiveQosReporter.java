/*
 * Builds two kinds of live playback log records and sends them through EventLogger: a QoS slice
 * stat that carries a raw QoS info string, and a task record for a play-URL switch. Both methods
 * are static and keep no state between calls.
 */
package app.live.player4;

import android.app.Application;

import app.log.EventLogger;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kuaishou.client.log.task.detail.packages.nano.ClientTaskDetail;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.utility.SystemUtil;

import logbuilder.StatLogBuilder;
import logbuilder.TaskLogBuilder;
import appcontext.AppContextHolder;
import util.text2.StringUtils;

public class LiveQosReporter {
    /**
     * Wraps the QoS string, unchanged, in an AudienceQoSSliceStatEvent inside a StatPackage and
     * logs it with the given feed context.
     */
    public static void reportQosSlice(String livePlayQosInfo, boolean removePrefix, FeedLogCtx feedLogCtx) {
        if (PatchProxy.applyVoidObjectBooleanObject(LiveQosReporter.class, "4", null, livePlayQosInfo, removePrefix, feedLogCtx)) {
            return;
        }

        final StatLogBuilder b = new StatLogBuilder();
        ClientStat.AudienceQoSSliceStatEvent sliceEvent = new ClientStat.AudienceQoSSliceStatEvent();
        sliceEvent.livePlayQosInfo = livePlayQosInfo;
        sliceEvent.boardPlatform = SystemUtil.d();
        Application application = AppContextHolder.application;
        sliceEvent.socName = StringUtils.nullToEmpty("UNKNOWN");

        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.audienceQosSliceStatEvent = sliceEvent;

        b.setStatPackage(statPackage);
        b.setFeedLogCtx(feedLogCtx);
        EventLogger.logStat(b);
    }

    public static void reportSwitchPlayUrl(long emptySizeMillis, String serverPlayUrl, int actionType) {
        // Because && short-circuits, the arguments are boxed for PatchProxy only when
        // PatchProxy.isSupport returns true.
        if (PatchProxy.isSupport(LiveQosReporter.class) && PatchProxy.applyVoidThreeRefs(Long.valueOf(emptySizeMillis), serverPlayUrl, Integer.valueOf(actionType), null, LiveQosReporter.class, "2")) {
            return;
        }
        // Integer division truncates to whole seconds: 2500 ms gives 2, and anything under 1000 ms
        // gives 0.
        long emptySizeSeconds = emptySizeMillis / 1000L;
        ClientTaskDetail.TaskDetailPackage taskDetailPackage = new ClientTaskDetail.TaskDetailPackage();
        ClientTaskDetail.SwitchPlayUrlDetailPackage switchPlayUrlDetailPackage = new ClientTaskDetail.SwitchPlayUrlDetailPackage();
        switchPlayUrlDetailPackage.emptySize = emptySizeSeconds;

        ClientContent.LiveStreamPackage liveStreamPackage = new ClientContent.LiveStreamPackage();
        liveStreamPackage.url = StringUtils.nullToEmpty(serverPlayUrl);

        taskDetailPackage.switchPlayUrlDetailPackage = switchPlayUrlDetailPackage;

        ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
        contentPackage.liveStreamPackage = liveStreamPackage;

        // The content package carries the URL and the task detail carries the seconds value; both
        // are attached to this task record together with the caller's actionType.
        TaskLogBuilder logItem = TaskLogBuilder.create(1, 21);
        logItem.setActionType(actionType);
        logItem.setContentPackage(contentPackage);
        logItem.setTaskDetailPackage(taskDetailPackage);

        EventLogger.logTask(logItem);
    }
}
