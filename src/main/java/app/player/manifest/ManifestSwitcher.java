/*
 * Builds manifest-based play sources for a player and picks the next one after a playback error.
 * The switcher keeps its own cloned manifest and a pending flag. updateManifest stores a manifest
 * and raises the flag. nextSource builds from the stored manifest without moving on while the flag
 * is up, and otherwise advances to the next URL first. fetchSource is the entry point: error code
 * 2 triggers a throttled request for a fresh manifest, and every other code goes to nextSource.
 */
package app.player.manifest;

import androidx.annotation.NonNull;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.player.KwaiRepresentation;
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

public class ManifestSwitcher implements PlaySourceSwitcher {
    /**
     * True from updateManifest until createSource succeeds; while true, nextSource reuses the
     * current URL instead of advancing.
     */
    public boolean manifestPending;
    public KwaiManifest manifest;
    public PlaySource currentSource;
    public int initRepId;
    public boolean autoRepresentation;
    /**
     * Wraps the caller's provider and is used only for the re-request on error code 2.
     */
    public ThrottledRequester<KwaiManifest> manifestProvider;

    public ManifestSwitcher(@NonNull KwaiManifest manifest, RequestProvider<KwaiManifest> manifestProvider,
                            int defaultRepId, boolean autoSelect) {
        if (PatchProxy.isSupport(ManifestSwitcher.class) && PatchProxy.applyVoidFourRefs(manifest, manifestProvider,
                defaultRepId, autoSelect, this, ManifestSwitcher.class, "1")) {
            return;
        }
        this.initRepId = -1;
        // Leaves manifestPending true, so the first fetchSource call with a code other than 2
        // builds from the manifest's current URL instead of skipping it.
        updateManifest(manifest);
        this.initRepId = defaultRepId;
        this.autoRepresentation = autoSelect;
        this.manifestProvider = new ThrottledRequester<>(manifestProvider);
    }

    @Override
    public int getCurrentIndex() {
        // Always 0; URL progress is tracked inside the manifest through moveToNextUrl.
        return 0;
    }

    @Override
    public PlaySource getCurrentSource() {
        return currentSource;
    }

    @Override
    public boolean hasNext() {
        // When PatchProxy returns anything other than the PatchProxyResult.class marker, that
        // value replaces the method's own result; the same guard opens every patched method in
        // these files.
        Object result = PatchProxy.apply(this, ManifestSwitcher.class, "4");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }

        // Only asks whether the manifest has another URL; a pending manifest that nextSource would
        // still serve is not counted.
        return manifest != null && manifest.canRetry();
    }

    @Override
    @NonNull
    public Single<PlaySource> fetchSource(int errCode) {
        Object result = PatchProxy.applyInt(ManifestSwitcher.class, "3", this, errCode);
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }

        // Example: fetchSource(2) replaces the whole manifest with a newly requested one, while
        // fetchSource(1) only moves to the next URL of the same manifest.
        switch (errCode) {
            // 错误码为2时重新请求manifest
            case 2:
                Object requestResult = PatchProxy.apply(this, ManifestSwitcher.class, "7");
                if (requestResult != PatchProxyResult.class) {
                    return (Single) requestResult;
                }
                // Takes the first manifest emitted, or fails the Single if none arrives, and moves
                // to the main scheduler before ManifestUpdater changes the switcher's fields.
                return manifestProvider.tryRequest()
                        .firstOrError()
                        .observeOn(AppSchedulers.MAIN)
                        .map(new ManifestUpdater(this));
            default:
                return nextSource();
        }
    }

    public final void updateManifest(@NonNull KwaiManifest manifest) {
        if (PatchProxy.applyVoidOneRefs(manifest, this, ManifestSwitcher.class, "2")) {
            return;
        }
        this.manifestPending = true;
        // Later moveToNextUrl calls act on this clone.
        this.manifest = manifest.clone();
        // A null clone is reported and replaced by an empty manifest, so manifest is not null once
        // this body has run.
        if (this.manifest == null) {
            GeneralOptions.report(new IllegalArgumentException("manifest is Illegal " + manifest));
            this.manifest = new KwaiManifest();
        }
    }

    public final Single<PlaySource> nextSource() {
        Object result = PatchProxy.apply(this, ManifestSwitcher.class, "5");
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }

        // A freshly stored manifest is served from its current URL; only later calls advance.
        if (manifestPending) {
            return createSource(manifest);
        }

        // Out of URLs: fails with switch error 3 and leaves the manifest unchanged.
        if (!manifest.canRetry()) {
            return Single.error(new PlaySourceSwitchException(3));
        }
        manifest.moveToNextUrl();

        return createSource(manifest);
    }

    public final Single<PlaySource> createSource(KwaiManifest manifest) {
        Object result = PatchProxy.applyOneRefs(manifest, this, ManifestSwitcher.class, "6");
        if (result != PatchProxyResult.class) {
            return (Single) result;
        }

        // The config flag picks the manifest's own string form or its JSON form; applyBuildData
        // reads the same flag again to decide what the builder gets.
        String manifestString = ManifestConfig.isKwaiManifestEnabled()
                ? manifest.getManifestString()
                : manifest.toJsonString();
        // An empty string fails with error 2 before manifestPending is cleared, so a pending
        // manifest stays pending and the next call retries it without advancing.
        if (StringUtils.isEmpty(manifestString)) {
            return Single.error(new PlaySourceSwitchException(2));
        }
        Map<String, Object> extras = new HashMap<>();
        manifestPending = false;
        // Replaced on every successful build; getCurrentSource returns the latest one.
        currentSource = new ManifestSwitchSource(manifest, manifestString, initRepId, autoRepresentation, extras);

        return Single.just(currentSource);
    }

    /**
     * Holds the switcher's own manifest reference, so a later moveToNextUrl is visible through it,
     * while manifestString keeps the text captured at build time.
     */
    public static class ManifestSwitchSource implements PlaySource {
        public boolean autoSelect;
        public KwaiManifest manifest;
        public String manifestString;
        public int initRepId;
        public Map<String, Object> extras;

        public ManifestSwitchSource(KwaiManifest manifest, String jsonManifest, int initRepId,
                             boolean autoSelect, @NonNull Map<String, Object> extras) {
            if (PatchProxy.isSupport(ManifestSwitchSource.class) && PatchProxy.applyVoid(new Object[]{manifest,
                    jsonManifest, initRepId, autoSelect, extras}, this, ManifestSwitchSource.class, "1")) {
                return;
            }

            this.manifest = manifest;
            this.manifestString = jsonManifest;
            this.autoSelect = autoSelect;
            this.initRepId = initRepId;
            this.extras = extras;
        }

        @Override
        public int getIndex() {
            return 0;
        }

        @Override
        public boolean isAvailable() {
            // Reports itself unavailable and has no fetcher; its data reaches the player only
            // through applyBuildData.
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
            if (PatchProxy.applyVoidOneRefs(data, this, ManifestSwitchSource.class, "2")) {
                return;
            }

            if (ManifestConfig.isKwaiManifestEnabled()) {
                data.setKwaiManifest(manifest);
            } else {
                data.setManifest(manifestString);
            }

            // autoSelect overrides initRepId: with autoSelect true the builder gets AUTO_ID even
            // if a repId such as 3 was given.
            if (autoSelect) {
                data.setInitRepresentationId(KwaiRepresentation.AUTO_ID);
            } else {
                data.setInitRepresentationId(initRepId);
            }
        }
    }
}
