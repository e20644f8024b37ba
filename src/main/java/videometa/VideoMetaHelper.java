package videometa;

import com.kuaishou.android.model.mix.VideoMeta;
import com.velbeno.gifshow.model.CDNUrl;

public final class VideoMetaHelper {
    public static CDNUrl[] getCdnUrls(VideoMeta meta) {
        return meta.mVideoUrls;
    }
}
