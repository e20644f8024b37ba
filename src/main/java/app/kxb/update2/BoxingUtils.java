package app.kxb.update2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bundle2.BundleEntity;
import app.bundle2.MainBundleEntity;

public final class BoxingUtils {
    /**
     * The installed main bundle as a remote config: same id, version, task, url and zip md5, with
     * the entity as its source bundle.
     */
    @Nullable
    public static RemoteBundleConfig toRemoteBundleConfig(@NotNull BundleEntity entity) {
        MainBundleEntity main = entity.getMainBundle();
        RemoteBundleConfig config = new RemoteBundleConfig(main.bundleId, main.versionCode, main.versionName, main.taskId,
                main.url != null ? main.url : "", null, main.zipMd5 != null ? main.zipMd5 : "", null, null, null, main.extraInfo);
        config.sourceBundle = entity;
        return config;
    }
}
