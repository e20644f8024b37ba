/*
 * Logger whose task-event and custom-event methods only check their arguments and send nothing,
 * while exceptions still go to the logger of the current AppEnvironment. Using it in place of
 * VelvaraEventLogger keeps exception reports and drops everything else, with no change for
 * callers.
 */
package app.eve2;

import app.velvara.AppEnvironment;
import app.renbetor.EventLogger;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class NoopEventLogger implements EveLogger2 {
    /**
     * message and details may be null and are never checked; once the three required strings are
     * present, the call has no effect.
     */
    @Override // app.eve2.EveLogger2
    public void logTaskEvent(@NotNull String taskId, @NotNull String action, @NotNull String status, @Nullable String message, @Nullable String details) {
        if (PatchProxy.isSupport(NoopEventLogger.class) && PatchProxy.applyVoid(new Object[]{taskId, action, status, message, details}, this, NoopEventLogger.class, "5")) {
            return;
        }
        // The same argument checks as in VelvaraEventLogger run, so callers hit the same null
        // rules with either logger.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(status, "status");
    }

    /**
     * Each custom-event overload rejects a null key or value and then returns; unlike
     * VelvaraEventLogger, the JSONObject and Map forms are never turned into strings.
     */
    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull JSONObject value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, NoopEventLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull Map<String, String> value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, NoopEventLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override // app.eve2.EveLogger2
    public void logCustomEvent(@NotNull String key, @NotNull String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, NoopEventLogger.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * The only method here with an outside effect: it reports the throwable under the sdk name
     * eve, with the task id as the second argument.
     */
    @Override // app.eve2.EveLogger2
    public void logExceptionEvent(@NotNull String taskId, @NotNull Throwable throwable) {
        EventLogger logger;
        if (PatchProxy.applyVoidTwoRefs(taskId, throwable, this, NoopEventLogger.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The environment logger is looked up on every call, as VelvaraEventLogger does.
        Object apply = PatchProxy.apply(this, NoopEventLogger.class, "1");
        // An EventLogger supplied by PatchProxy is used as it is; otherwise the logger comes from
        // AppEnvironment.get(), and a null environment or logger fails its check before
        // addExceptionEvent is reached.
        if (apply != PatchProxyResult.class) {
            logger = (EventLogger) apply;
        } else {
            AppEnvironment environment = AppEnvironment.get();
            Intrinsics.checkNotNullExpressionValue(environment, "Velvara.get()");
            logger = environment.getLogger();
            Intrinsics.checkNotNullExpressionValue(logger, "Velvara.get().logger");
        }
        logger.addExceptionEvent("eve", taskId, throwable);
    }
}
