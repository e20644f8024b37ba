/*
 * Wraps a FeatureInstallListener, adds to the shared FailureCounters when a result reports
 * failure, and then forwards every callback unchanged. Install and load results count as failed
 * when their status code is not 10, and they share one flag, so a feature that fails both steps
 * adds only one to the feature failure count. Oat results count as failed when isSuccess is false
 * and use a separate flag and the oat failure count. DexOatManager.triggerDex2Oat reads both
 * counts, and resetCounters sets them back to zero.
 */
package dva.oat;

import com.kwai.robust.PatchProxy;

import counters.FailureCounters;

import dex2oat.FeatureInstallListener;

import app.dexswitch.DexSwitcher.SwitchResult;

import kotlin.jvm.internal.Intrinsics;

import app.dex2oat.Dex2OatTrigger.TriggerResult;

import org.jetbrains.annotations.NotNull;

// Counts at most one failure of each kind per listener instance, then forwards to the delegate.
public final class CountingFeatureListener implements FeatureInstallListener {

    /**
     * Set on the first failed install or load result and never cleared, which caps this instance's
     * feature failures at one.
     */
    public boolean featureFailed;
    /**
     * The same cap for failed oat results.
     */
    public boolean componentFailed;
    public final FeatureInstallListener delegate;

    public CountingFeatureListener(FeatureInstallListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onInstallResult(@NotNull String featureName, @NotNull SwitchResult result) {
        if (PatchProxy.applyVoidTwoRefs(featureName, result, this, CountingFeatureListener.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(result, "result");
        // Status 10 is treated as success. For example, install returning 3 and then load
        // returning 5 raises the feature count by one, not two.
        if(!(result.getStatusCode() == 10)){
            if (!featureFailed) {
                featureFailed = true;
                FailureCounters.setFeatureFailCount(FailureCounters.getFeatureFailCount() + 1);
            }
        }
        // The delegate gets the callback after counting, whatever the outcome.
        delegate.onInstallResult(featureName, result);
    }

    @Override
    public void onLoadResult(@NotNull String featureName, @NotNull SwitchResult result) {
        if (PatchProxy.applyVoidTwoRefs(featureName, result, this, CountingFeatureListener.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(result, "result");
        if(!(result.getStatusCode() == 10)){
            if (!featureFailed) {
                featureFailed = true;
                FailureCounters.setFeatureFailCount(FailureCounters.getFeatureFailCount() + 1);
            }
        }
        delegate.onLoadResult(featureName, result);
    }

    @Override
    public void onOatResult(@NotNull String featureName, @NotNull TriggerResult result, long duration) {
        // The hook takes the long duration as a separate argument, so this uses a different
        // PatchProxy entry point from the other two callbacks.
        if (PatchProxy.applyVoidObjectObjectLong(CountingFeatureListener.class, "3", this, featureName, result, duration)) {
            return;
        }
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only the first failed oat result for this instance is counted.
        if(!(result.isSuccess())){
            if (!componentFailed) {
                componentFailed = true;
                FailureCounters.setOatFailCount(FailureCounters.getOatFailCount() + 1);
            }

        }
        // Forwarded unchanged, duration included.
        delegate.onOatResult(featureName, result, duration);
    }
}
