package com.velbeno.gifshow.detail.qphotoplayer;

import com.google.common.base.Function;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;

import app.feed7.FeedUtils;

/**
 * Reads a video's media manifest (its representations by quality) from its VideoMeta.
 */
public final class ManifestReader implements Function<VideoMeta, KwaiManifest> {
    public static final ManifestReader INSTANCE = new ManifestReader();

    @Override
    public KwaiManifest apply(VideoMeta videoMeta) {
        return FeedUtils.getMediaManifest(videoMeta);
    }
}
