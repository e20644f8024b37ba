package app.kxb.update2;

import android.util.Log;

import io.reactivex.Single;

import com.kwai.kxb.PlatformType;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.update.UpdateListener;
import app.kxb2.PatchTaskRecord;
import plugin.bundle.ConfigGroup;
import ziputil.ZipUtils;

/**
 * Base of the bundle updaters of one platform: queries updates, unpacks downloaded bundles and
 * logs failures.
 */
public abstract class BundleUpdater {
    @NotNull
    public final PlatformType platformType;

    public BundleUpdater(@NotNull PlatformType platformType) {
        this.platformType = platformType;
    }

    @NotNull
    public PlatformType getManagerKey() {
        return platformType;
    }

    public abstract boolean isStandardUpdater();

    @NotNull
    public abstract Single<ConfigGroup<RemoteBundleConfig>> queryUpdate(@NotNull String bundleId, boolean firstFlag, boolean secondFlag, int mode, @Nullable Boolean silentUpdate, @NotNull PatchTaskRecord requestStepContext, @Nullable UpdateListener updateListener);

    /**
     * Unpacks the zip into target; a failed unpack throws and leaves no half-filled target.
     */
    public void unzipBundle(@NotNull File zip, @NotNull File target, @Nullable PatchTaskRecord record) {
        if (!ZipUtils.unzipFolderSafe(zip.getAbsolutePath(), target.getAbsolutePath())) {
            throw new IllegalStateException("unzip " + zip + " to " + target + " failed");
        }
    }

    public void logError(@NotNull String message, @Nullable Throwable e) {
        Log.e("KxbUpdater-" + platformType, message, e);
    }

    public void e(@NotNull String message, @Nullable Throwable e) {
        logError(message, e);
    }
}
