/*
 * Turns EveLogger2 calls into event objects for the EventLogger of the current AppEnvironment, and
 * tags each one with common params whose sdk name is eve. Task events carry the task id as their
 * sub-business. Every custom event, whatever its payload form, ends in the String overload, which
 * fixes both sub-business and biz to EDGE_RECO. Exceptions go straight to addExceptionEvent. No
 * logger is cached, so each call looks it up again.
 */
package app.eve2;

import app.velvara.AppEnvironment;
import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import app.renbetor.EventLogger;
import app.renbetor.TaskEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.common.utils.DataKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class VelvaraEventLogger implements EveLogger2 {
    /**
     * Returns the PatchProxy result when there is one; otherwise it reads
     * AppEnvironment.get().getLogger() and fails on a null environment or logger rather than
     * returning null.
     */
    public final EventLogger getLogger() {
        AppEnvironment environment;
        Object apply = PatchProxy.apply(this, VelvaraEventLogger.class, "6");
        if (apply != PatchProxyResult.class) {
            return (EventLogger) apply;
        }
        environment = AppEnvironment.get();
        Intrinsics.checkNotNullExpressionValue(environment, "Velvara.get()");
        EventLogger logger = environment.getLogger();
        Intrinsics.checkNotNullExpressionValue(logger, "Velvara.get().logger");
        return logger;
    }

    /**
     * message and details may be null and are copied into the event unchecked, while action and
     * status go in exactly as given.
     */
    @Override // app.eve2.EveLogger2
    public void logTaskEvent(@NotNull String taskId, @NotNull String action, @NotNull String status, @Nullable String message, @Nullable String details) {
        if (PatchProxy.isSupport(VelvaraEventLogger.class) && PatchProxy.applyVoid(new Object[]{taskId, action, status, message, details}, this, VelvaraEventLogger.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(status, "status");
        TaskEvent.TaskEventBuilder newBuilder = TaskEvent.builder();
        // A PatchProxy result for this taskId replaces the common params built below; otherwise
        // they carry the sdk name eve with the task id as sub-business.
        Object commonParamsResult = PatchProxy.applyOneRefs(taskId, this, VelvaraEventLogger.class, "7");
        CommonParams2 commonParams;
        if (commonParamsResult != PatchProxyResult.class) {
            commonParams = (CommonParams2) commonParamsResult;
        } else {
            CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();
            commonParamsBuilder.sdkName("eve");
            commonParamsBuilder.subBiz(taskId);
            commonParams = commonParamsBuilder.build();
            Intrinsics.checkNotNullExpressionValue(commonParams, "CommonParams.builder().s\u2026E).subBiz(subBiz).build()");
        }
        newBuilder.commonParams(commonParams);
        newBuilder.action(action);
        newBuilder.status(status);
        newBuilder.message(message);
        newBuilder.details(details);
        TaskEvent event = newBuilder.build();
        getLogger().addTaskEvent(event);
    }

    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull JSONObject value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, VelvaraEventLogger.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Converts the object with JSONObject.toString and re-enters the String overload through
        // this, so that overload's PatchProxy check and tags apply as well.
        String jSONObject = value.toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "value.toString()");
        logCustomEvent(key, jSONObject);
    }

    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull Map<String, String> value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, VelvaraEventLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Gson writes the map as a JSON object, so a -> 1 becomes {"a":"1"}, which then takes the
        // same String path.
        String p = DataKt.getGson().toJson(value);
        Intrinsics.checkNotNullExpressionValue(p, "gson.toJson(value)");
        logCustomEvent(key, p);
    }

    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, VelvaraEventLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // The logger is fetched before the event is built. The value string is sent as it is, with
        // the key as given and both sub-business and biz set to EDGE_RECO rather than to a task
        // id.
        EventLogger logger = getLogger();
        CustomEventData.CustomEventDataBuilder newBuilder = CustomEventData.builder();
        CommonParams2.CommonParamsBuilder commonParamsBuilder = CommonParams2.builder();
        commonParamsBuilder.sdkName("eve");
        commonParamsBuilder.subBiz("EDGE_RECO");
        newBuilder.commonParams(commonParamsBuilder.build());
        newBuilder.key(key);
        newBuilder.biz("EDGE_RECO");
        newBuilder.value(value);
        logger.addCustomEvent(newBuilder.build());
    }

    @Override // app.eve2.EveLogger2
    public void logExceptionEvent(@NotNull String taskId, @NotNull Throwable throwable) {
        if (PatchProxy.applyVoidTwoRefs(taskId, throwable, this, VelvaraEventLogger.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Matches NoopEventLogger's report: sdk name eve, then the task id, then the throwable.
        getLogger().addExceptionEvent("eve", taskId, throwable);
    }
}
