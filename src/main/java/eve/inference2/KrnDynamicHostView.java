/*
 * Immutable holder of two flags, optional logging hooks, two String-to-Float ratio maps and two
 * SdkPerfUploadRatio settings, all set once in the constructor. There is no equals or hashCode
 * here, so instances compare by identity.
 */
package eve.inference2;

import app.eve2.EveLogger2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KrnDynamicHostView {
    public final boolean enabled;
    @Nullable
    public final Logger2 logger;
    @Nullable
    public final EveLogger2 extraConfig;
    public final boolean reportEnabled;
    public final Map<String, Float> customRatioMap;
    public final Map<String, Float> taskRatioMap;
    @NotNull
    public final SdkPerfUploadRatio sdkPerfUploadRatio;
    @NotNull
    public final SdkPerfUploadRatio sdkPerfTraceRatio;

    public final boolean isEnabled() {
        return this.enabled;
    }

    @NotNull
    public final SdkPerfUploadRatio getSdkPerfUploadRatio() {
        return this.sdkPerfUploadRatio;
    }

    @NotNull
    public final SdkPerfUploadRatio getSdkPerfTraceRatio() {
        return this.sdkPerfTraceRatio;
    }

    public KrnDynamicHostView(boolean enabled, @Nullable Logger2 logger, @Nullable EveLogger2 extraConfig, boolean reportEnabled, @NotNull Map<String, Float> customRatioMap, @NotNull Map<String, Float> taskRatioMap, @NotNull SdkPerfUploadRatio sdkPerfUploadRatio, @NotNull SdkPerfUploadRatio sdkPerfTraceRatio) {
        // The two maps and two ratio objects must not be null and are checked before any field is
        // set, while logger and extraConfig may be null.
        Intrinsics.checkNotNullParameter(customRatioMap, "customRatioMap");
        Intrinsics.checkNotNullParameter(taskRatioMap, "taskRatioMap");
        Intrinsics.checkNotNullParameter(sdkPerfUploadRatio, "sdkPerfUploadRatio");
        Intrinsics.checkNotNullParameter(sdkPerfTraceRatio, "sdkPerfTraceRatio");
        this.enabled = enabled;
        this.logger = logger;
        this.extraConfig = extraConfig;
        this.reportEnabled = reportEnabled;
        // Maps are stored as passed rather than copied, so the caller's later changes show through
        // these fields.
        this.customRatioMap = customRatioMap;
        this.taskRatioMap = taskRatioMap;
        this.sdkPerfUploadRatio = sdkPerfUploadRatio;
        this.sdkPerfTraceRatio = sdkPerfTraceRatio;
    }
}
