/*
 * Reads whether a request path is enabled from the degrade config that a located service's degrade
 * manager returns for that path and timing. isFeatureReportEnabled fixes the path and uses
 * RequestTiming.DEFAULT, and isRequestDegraded forwards its arguments unchanged, so every check
 * ends in sendReport. The first two methods each consult a PatchProxy hook before doing the
 * lookup, so isFeatureReportEnabled can pass through two hooks.
 */
package app.feature.report;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expconfig.ExpConfigChangeListener;

import plugin3.ServiceLocator;

import org.jetbrains.annotations.NotNull;

/**
 * 功能上报工具类
 */
public final class FeatureReporter {
    public static final boolean isFeatureReportEnabled() {
        Object apply = PatchProxy.apply(null, FeatureReporter.class, "6");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return sendReport("/rest/zt/appsupport/feature/report", RequestTiming.DEFAULT);
    }

    public static final boolean sendReport(@NotNull String path, @NotNull RequestTiming timing) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(path, timing, null, FeatureReporter.class, "8");
        // A result other than the PatchProxyResult.class sentinel is cast to Boolean and returned
        // in place of the config lookup.
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        return ((ExpConfigChangeListener) ServiceLocator.get(1032150453)).getDegradeManager().getDegradeConfig(path, timing).isEnabled();
    }

    public static final boolean isRequestDegraded(@NotNull String path, @NotNull RequestTiming timing) {
        return sendReport(path, timing);
    }
}
