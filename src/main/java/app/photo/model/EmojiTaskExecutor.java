package app.photo.model;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.model.CDNUrl;

/**
 * Reads the play urls of a video meta.
 */
public final class EmojiTaskExecutor {

    public static CDNUrl[] getVideoCdnUrls(VideoMeta videoMeta) {
        return videoMeta.mVideoUrls;
    }

    public static CDNUrl getVideoCdnUrl(VideoMeta videoMeta) {
        return videoMeta.mVideoUrls != null && videoMeta.mVideoUrls.length > 0 ? videoMeta.mVideoUrls[0] : null;
    }
}
