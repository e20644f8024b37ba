package mock;

import com.kwai.kxb.PlatformType;

import io.reactivex.Single;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.update.UpdateListener;
import app.kxb.update2.BundleUpdater;
import app.kxb.update2.RemoteBundleConfig;
import app.kxb2.PatchTaskRecord;
import plugin.bundle.ConfigGroup;

/**
 * Updater whose query answers with one given mock config instead of asking the server.
 */
public final class MockUpdateTask extends BundleUpdater {
    public final RemoteBundleConfig config;

    public MockUpdateTask(@NotNull PlatformType platformType, @NotNull RemoteBundleConfig config) {
        super(platformType);
        this.config = config;
    }

    @Override
    public boolean isStandardUpdater() {
        return false;
    }

    @Override
    @NotNull
    public Single<ConfigGroup<RemoteBundleConfig>> queryUpdate(@NotNull String bundleId, boolean firstFlag, boolean secondFlag, int mode, @Nullable Boolean silentUpdate, @NotNull PatchTaskRecord requestStepContext, @Nullable UpdateListener updateListener) {
        return Single.just(new ConfigGroup<>(Collections.singletonList(config), null));
    }
}
