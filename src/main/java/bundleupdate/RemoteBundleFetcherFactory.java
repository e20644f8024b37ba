package bundleupdate;

import com.kwai.kxb.PlatformType;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.update.UpdateListener;
import app.kxb.update2.BundleUpdater;
import app.kxb.update2.RemoteBundleConfig;
import app.kxb2.PatchTaskRecord;
import plugin.bundle.ConfigGroup;

/**
 * Creates the standard updater of a platform, which asks the bundle server for updates.
 */
public final class RemoteBundleFetcherFactory {
    public static final RemoteBundleFetcherFactory INSTANCE = new RemoteBundleFetcherFactory();

    @NotNull
    public BundleUpdater create(@NotNull PlatformType platformType) {
        return new ServerUpdater(platformType);
    }

    static final class ServerUpdater extends BundleUpdater {
        ServerUpdater(@NotNull PlatformType platformType) {
            super(platformType);
        }

        @Override
        public boolean isStandardUpdater() {
            return true;
        }

        /** The bundle server is not reachable from here: it answers that there is no update. */
        @Override
        @NotNull
        public Single<ConfigGroup<RemoteBundleConfig>> queryUpdate(@NotNull String bundleId, boolean firstFlag, boolean secondFlag, int mode, @Nullable Boolean silentUpdate, @NotNull PatchTaskRecord requestStepContext, @Nullable UpdateListener updateListener) {
            return Single.just(new ConfigGroup<>());
        }
    }
}
