/*
 * Maps a freshly requested manifest into a source by storing it in the shuffle switcher, which
 * shuffles it when enabled, and returning nextSource for the now-pending manifest.
 */
package app.player.manifest;

import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import app.rx.ThrowingFunction;

public final class ShuffleManifestUpdater implements ThrowingFunction {
    public final ShuffleManifestSwitcher switcher;
    public ShuffleManifestUpdater(ShuffleManifestSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public final Object apply(Object o) {
        ShuffleManifestSwitcher shuffleManifestSwitcher = this.switcher;
        shuffleManifestSwitcher.updateManifest((KwaiManifest) o);
        return shuffleManifestSwitcher.nextSource();
    }
}
