package app.kxb.update2;

import org.jetbrains.annotations.NotNull;

import plugin.bundle.SubBundleConfig;

/**
 * The download of one sub bundle within an update step.
 */
public final class StepSubTask {
    @NotNull
    public final BundleUpdater updater;
    @NotNull
    public final SubBundleConfig subConfig;

    public StepSubTask(@NotNull BundleUpdater updater, @NotNull SubBundleConfig subConfig) {
        this.updater = updater;
        this.subConfig = subConfig;
    }
}
