/*
 * Maps a freshly requested manifest into a source by storing it in the switcher and returning
 * nextSource, which serves it from its current URL because it is now pending.
 */
package app.player.manifest;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import app.rx.ThrowingFunction;

public final class ManifestUpdater implements ThrowingFunction {
    public final ManifestSwitcher switcher;
    public ManifestUpdater(ManifestSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final Object apply(Object o) {
        ManifestSwitcher manifestSwitcher = this.switcher;
        manifestSwitcher.updateManifest((KwaiManifest) o);
        return manifestSwitcher.nextSource();
    }
}
