/*
 * Builds manifest-based play sources for a player, optionally shuffling each stored manifest's URL
 * list and stepping through the URLs of one representation index. updateManifest clones the
 * manifest, shuffles it when asked and marks it pending. nextSource serves a pending manifest as
 * it is, and otherwise moves to the next URL of representation repIndex. fetchSource sends error
 * code 2 to an optional throttled provider for a fresh manifest and other codes to nextSource.
 * Built sources pass only the manifest to the player build data.
 */
package app.player.manifest;

import androidx.annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.kwai.video.wayne.player.builder.WayneBuildData;

import app.music.switcher.RequestProvider;
import app.music.switcher.ThrottledRequester;

import scheduler.AppSchedulers;

import io.reactivex.Single;

import source.CrashFileType;

import options.GeneralOptions;

import app.config.ManifestConfig;

import java.util.HashMap;
import java.util.Map;

import util.text2.StringUtils;

public class ShuffleManifestSwitcher implements PlaySourceSwitcher {
    /**
     * The representation whose URLs are retried; it is not assigned in this class, so it stays 0
     * unless set from outside.
     */
    public int repIndex;
    /**
     * When true, every manifest stored by updateManifest gets its URL list shuffled, including
     * manifests fetched on error code 2.
     */
    public boolean shuffle;
    public boolean manifestPending;
    public KwaiManifest manifest;

    public PlaySource currentSource;
    public ThrottledRequester<KwaiManifest> manifestProvider;

    public ShuffleManifestSwitcher(@NonNull KwaiManifest manifest, boolean shuffle,
                                   RequestProvider<KwaiManifest> manifestProvider) {
        if (PatchProxy.applyVoidObjectBooleanObject(ShuffleManifestSwitcher.class, "1", this, manifest, shuffle, manifestProvider)) {
            return;
        }
        // Must be set before updateManifest runs, because that method reads shuffle to decide
        // whether to shuffle the first manifest.
        this.shuffle = shuffle;
        updateManifest(manifest);
        // A null provider is allowed; fetchSource(2) then fails with error 4 instead of
        // re-requesting.
        if (manifestProvider != null) {
            this.manifestProvider = new ThrottledRequester<>(manifestProvider);
        }
    }

    @Override
    public int getCurrentIndex() {
        Object result = PatchProxy.apply(this, ShuffleManifestSwitcher.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // Returns the manifest's representation count, not a URL position.
        return manifest.getRepCount();
    }

    @Override
    public PlaySource getCurrentSource() {
        return currentSource;
    }

    @Override
    public boolean hasNext() {
        Object result = PatchProxy.apply(this, ShuffleManifestSwitcher.class, "5");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        // A pending manifest counts as a next source even when repIndex has no retry left, since
        // nextSource serves it without advancing.
        return manifestPending || manifest != null && manifest.canRetry(repIndex);
    }

    @Override
    @NonNull
    public Single<PlaySource> fetchSource(int errCode) {
        Object result = PatchProxy.applyInt(ShuffleManifestSwitcher.class, "3", this, errCode);
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }
        switch (errCode) {
            // 错误码为2时重新请求manifest
            case 2:
                Object requestResult = PatchProxy.apply(this, ShuffleManifestSwitcher.class, "4");
                if (requestResult != PatchProxyResult.class) {
                    return (Single) requestResult;
                }
                if (manifestProvider == null) {
                    return Single.error(new PlaySourceSwitchException(4));
                }
                // Uses the first emitted manifest, or fails if none arrives, and observes it on
                // the main scheduler before ShuffleManifestUpdater stores it.
                return manifestProvider.tryRequest()
                        .firstOrError()
                        .observeOn(AppSchedulers.MAIN)
                        .map(new ShuffleManifestUpdater(this));
            default:
                return nextSource();
        }
    }

    public final void updateManifest(@NonNull KwaiManifest manifest) {
        if (PatchProxy.applyVoidOneRefs(manifest, this, ShuffleManifestSwitcher.class, "2")) {
            return;
        }

        this.manifestPending = true;
        this.manifest = manifest.clone();
        if (this.manifest == null) {
            GeneralOptions.report(new IllegalArgumentException("manifest is Illegal " + manifest));
            this.manifest = new KwaiManifest();
        }
        // Runs after the null fallback, so an empty replacement manifest is shuffled too.
        if (shuffle) {
            this.manifest.shuffleUrlList();
        }
    }

    public final Single<PlaySource> nextSource() {
        Object result = PatchProxy.apply(this, ShuffleManifestSwitcher.class, "7");
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }

        if (manifestPending) {
            return createSource(manifest);
        }

        // Example: with repIndex 0 and its URLs exhausted this fails with error 3; otherwise the
        // next URL of representation 0 is selected.
        if (!manifest.canRetry(repIndex)) {
            return Single.error(new PlaySourceSwitchException(3));
        }
        manifest.moveToNextUrl(repIndex);

        return createSource(manifest);
    }

    public final Single<PlaySource> createSource(KwaiManifest manifest) {
        Object result = PatchProxy.applyOneRefs(manifest, this, ShuffleManifestSwitcher.class, "8");
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }

        String manifestString = ManifestConfig.isKwaiManifestEnabled()
                ? manifest.getManifestString()
                : manifest.toJsonString();
        // An empty string fails with error 2 before manifestPending is cleared, so a pending
        // manifest is retried as is on the next call.
        if (StringUtils.isEmpty(manifestString)) {
            return Single.error(new PlaySourceSwitchException(2));
        }
        Map<String, Object> extras = new HashMap<>();
        manifestPending = false;

        // Assigns currentSource and returns it in one step, only after manifestPending has been
        // cleared.
        return Single.just(currentSource = new ShuffleManifestSource(manifest, manifestString, extras));
    }

    /**
     * Inner, non-static class, so each source also references its switcher; it carries the
     * switcher's manifest object and the string captured at build time.
     */
    public class ShuffleManifestSource implements PlaySource {
        public final KwaiManifest manifest;
        public final String manifestString;
        public final Map<String, Object> extras;

        public ShuffleManifestSource(@NonNull KwaiManifest manifest, @NonNull String jsonManifest,
                              Map<String, Object> extras) {
            this.manifest = manifest;
            this.manifestString = jsonManifest;
            this.extras = extras;
        }

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public boolean isAvailable() {
            // Reports itself unavailable and has no fetcher; the player receives its data through
            // applyBuildData.
            return false;
        }

        @Override
        public CrashFileType getFetcher() {
            return null;
        }

        @Override
        @NonNull
        public Map<String, Object> getExtras() {
            return extras;
        }

        @Override
        public void applyBuildData(WayneBuildData data) {
            if (PatchProxy.applyVoidOneRefs(data, this, ShuffleManifestSource.class, "1")) {
                return;
            }
            // Writes only the manifest, as an object or a string depending on the config flag, and
            // sets no initial representation id.
            if (ManifestConfig.isKwaiManifestEnabled()) {
                data.setKwaiManifest(manifest);
            } else {
                data.setManifest(manifestString);
            }
        }
    }
}
