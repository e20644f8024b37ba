/*
 * Captures the arguments of one playback stat report so the report can be built and sent later,
 * when invoke runs. invoke either returns a patch result for LogReporter id "11" or fills a
 * StatPackage with the GarveTixEvent that LogReporter.buildGarveTixEvent assembles. It then picks
 * a service name from the reporter's logJson and passes the package to EventLogger. Nothing is
 * logged at construction, and the reporter's state is read only at invoke time.
 */
package app.player3;

import app.log.EventLogger;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.log.model.CommonParams;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Deferred task holding the arguments of one video stat report. When invoked, it builds the
 * GarveTixEvent through owner and logs it.
 */
public final class GarveTixTask implements Function0 {
    /**
     * Reporter whose logJson and urlPackage are read when the task runs, not when it is created,
     * so changes made to them in between show up in the report.
     */
    public final LogReporter owner;
    public final KwaiPlayerResultQos qosResult;
    public final long duration;
    public final long playedDuration;
    public final long clickToFirstFrame;
    public final String bizType;
    public final String uri;
    public final int mediaType;

    public GarveTixTask(LogReporter owner,
    KwaiPlayerResultQos qosResult, long duration, long playedDuration, long clickToFirstFrame, String bizType, String uri, int mediaType) {
        this.owner = owner;
        this.qosResult = qosResult;
        this.duration = duration;
        this.playedDuration = playedDuration;
        this.clickToFirstFrame = clickToFirstFrame;
        this.bizType = bizType;
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public final Object invoke() {
        try {
            LogReporter logReporter = this.owner;
            KwaiPlayerResultQos kwaiPlayerResultQos = this.qosResult;
            long duration = this.duration;
            long playedDuration = this.playedDuration;
            long clickToFirstFrame = this.clickToFirstFrame;
            String bizType = this.bizType;
            String uri = this.uri;
            int mediaType = this.mediaType;
            // When a patch for id "11" returns anything but the PatchProxyResult.class sentinel,
            // that value becomes the result and nothing is logged.
            if (PatchProxy.isSupport2(LogReporter.class, "11")) {
                Object patched = PatchProxy.apply(new Object[]{logReporter, kwaiPlayerResultQos, Long.valueOf(duration),
                        Long.valueOf(playedDuration), Long.valueOf(clickToFirstFrame), bizType, uri,
                        Integer.valueOf(mediaType)}, null, LogReporter.class, "11");
                if (patched != PatchProxyResult.class) {
                    return (Unit) patched;
                }
            }
            // These checks come after the patch branch, so a patched call never runs them;
            // qosResult is not checked here.
            Intrinsics.checkNotNullParameter(logReporter, "this$0");
            Intrinsics.checkNotNullParameter(bizType, "$bizType");
            Intrinsics.checkNotNullParameter(uri, "$uri");
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.garveTixEvent = logReporter.buildGarveTixEvent(kwaiPlayerResultQos, duration, playedDuration, clickToFirstFrame, bizType, uri, mediaType);
            CommonParams commonParams = new CommonParams();
            JSONObject logJson = logReporter.logJson;
            // A null logJson or a missing key yields "cartoon": {"service_name":"news"} gives
            // "news", while {} gives "cartoon". The null test below handles the null produced when
            // logJson is absent.
            String serviceName = logJson == null ? null : logJson.optString("service_name",
                    "cartoon");
            if (serviceName == null) {
                serviceName = "cartoon";
            }
            commonParams.mServiceName = serviceName;
            EventLogger.logStatPackage(statPackage, false, commonParams);
            Unit unit = Unit.INSTANCE;
            // Reached only on a normal return, so a thrown exception skips this exit call.
            PatchProxy.onMethodExit(LogReporter.class, "11");
            return unit;
        } catch (Throwable thrown) {
            // buildGarveTixEvent can throw JSONException, which invoke cannot declare, so it
            // passes through unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
