/*
 * Guava Function that passes the KwaiManifest fixed at construction and the VideoMeta given to
 * apply into FeedUtils.applyMediaManifest, returning the manifest rather than the meta.
 */
package app.feed7;

import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import com.google.common.base.Function;

public final class KwaiManifestApplier implements Function {
    public final KwaiManifest manifest;

    public KwaiManifestApplier(KwaiManifest kwaiManifest) {
        this.manifest = kwaiManifest;
    }

    @Override // app.functions.Function
    public final Object apply(Object obj) {
        KwaiManifest manifest = this.manifest;
        FeedUtils.applyMediaManifest(manifest, (VideoMeta) obj);
        return manifest;
    }
}
