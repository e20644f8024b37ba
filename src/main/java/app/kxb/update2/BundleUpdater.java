package app.kxb.update2;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.kwai.kxb.PlatformType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import com.kwai.kxb.update.model.DownloadPriority;
import app.bundle2.BundleEntity;
import app.kxb.DownloadRequest;
import kotlin.jvm.internal.Ref;
import plugin.bundle.BundleGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.kxb.update.UpdateListener;
import app.kxb2.PatchTaskRecord;
import plugin.bundle.ConfigGroup;
import plugin.bundle.SubBundleConfig;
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

    /**
     * Queries the configs for bundleId, downloads, unpacks and installs each one, and emits the
     * installed bundles; a query without configs emits an empty group.
     */
    @NotNull
    public Single<BundleGroup> update(@NotNull String bundleId, @NotNull DownloadPriority priority, boolean firstFlag, boolean secondFlag, int mode, @Nullable Boolean silentUpdate, @NotNull PatchTaskRecord record, @Nullable UpdateListener updateListener) {
        return queryUpdate(bundleId, firstFlag, secondFlag, mode, silentUpdate, record, updateListener)
                .flatMapObservable(group -> Observable.fromIterable(group.getConfigs()))
                .concatMapSingle(config -> install(config, priority, record, updateListener))
                .toList()
                .map(BundleGroup::new);
    }

    public static Single<BundleGroup> update$default(BundleUpdater updater, String bundleId, DownloadPriority priority, boolean firstFlag, boolean secondFlag, int mode, Boolean silentUpdate, PatchTaskRecord record, UpdateListener updateListener, int mask, Object marker) {
        return updater.update(bundleId, (mask & 2) != 0 ? DownloadPriority.Middle : priority, (mask & 4) == 0 && firstFlag, (mask & 8) == 0 && secondFlag,
                (mask & 16) != 0 ? 0 : mode, (mask & 32) != 0 ? null : silentUpdate, (mask & 64) != 0 || record == null ? new PatchTaskRecord() : record, (mask & 128) != 0 ? null : updateListener);
    }

    @NotNull
    private Single<BundleEntity> install(@NotNull RemoteBundleConfig config, @NotNull DownloadPriority priority, @NotNull PatchTaskRecord record, @Nullable UpdateListener updateListener) {
        BundleEntity bundle = config.getBundleInfo();
        File target = new File(bundle.getExtraInfo());
        File zip = new File(target.getParentFile(), target.getName() + ".zip");
        return download(config.bundleId, Collections.singletonList(config.getUrl()), zip, priority)
                .map(file -> {
                    unzipBundle(file, target, record);
                    file.delete();
                    return file;
                })
                .flatMap(file -> config.getFiles().isEmpty() ? Single.just(file) : downloadSubBundles2(config, target, priority, false).toList().map(files -> file))
                .observeOn(AndroidSchedulers.mainThread())
                .map(file -> new PrepareBundleConfigCallable<>(this, config, bundle).call())
                .doOnSuccess(new InstallSuccessConsumer<>(this, updateListener, config));
    }

    /** Downloads each sub bundle file of config into dir, one after another. */
    @NotNull
    public Observable<File> downloadSubBundles2(@NotNull RemoteBundleConfig config, @NotNull File dir, @NotNull DownloadPriority priority, boolean overwrite) {
        return Observable.fromIterable(config.getFiles()).concatMapSingle(sub -> {
            File file = new File(dir, sub.getName());
            return !overwrite && file.exists() ? Single.just(file) : download(config.bundleId + "/" + sub.getName(), sub.getUrls(), file, priority);
        });
    }

    @NotNull
    private Single<File> download(@NotNull String name, @NotNull List<String> urls, @NotNull File file, @NotNull DownloadPriority priority) {
        return Single.create(new FileDownloadSource<>(name, priority, file, new Ref.ObjectRef(), new DownloadRequest(name, urls, file, 3, priority, "")));
    }

    public void logError(@NotNull String message, @Nullable Throwable e) {
        Log.e("KxbUpdater-" + platformType, message, e);
    }

    public void e(@NotNull String message, @Nullable Throwable e) {
        logError(message, e);
    }
}
