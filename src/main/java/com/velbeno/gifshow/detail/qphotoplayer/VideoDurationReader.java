package com.velbeno.gifshow.detail.qphotoplayer;

import com.google.common.base.Function;
import com.kuaishou.android.model.mix.VideoMeta;

/**
 * Reads a video's duration (ms) from its VideoMeta, for app.accessors.AccessorReaders.getLong.
 */
public final class VideoDurationReader implements Function<VideoMeta, Long> {
    public static final VideoDurationReader INSTANCE = new VideoDurationReader();

    private VideoDurationReader() {
    }

    @Override
    public Long apply(VideoMeta meta) {
        return meta.mDuration;
    }
}
