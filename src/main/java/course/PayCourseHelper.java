package course;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.video.player.mid.manifest.v2.KwaiManifest;
import com.velbeno.gifshow.entity.QPhoto;

/**
 * Reads a pay course's own play manifest, which its feed holds beside the video meta.
 */
public final class PayCourseHelper {
    private PayCourseHelper() {
    }

    /** The course's manifest, or null when the photo's feed holds none. */
    public static KwaiManifest getManifest(QPhoto photo) {
        BaseFeed feed = photo == null ? null : photo.getEntity();
        return feed == null ? null : feed.get(KwaiManifest.class);
    }

    /** The course mark logged with a photo: "PAY_COURSE" for a pay course video, else null. */
    public static String getCourseInfo(QPhoto photo) {
        BaseFeed feed = photo == null ? null : photo.getEntity();
        return feed instanceof VideoFeed && ((VideoFeed) feed).isPayCourse() ? "PAY_COURSE" : null;
    }

    public static boolean hasPayVideoMeta(BaseFeed feed) {
        return feed != null && feed.get(KwaiManifest.class) != null;
    }
}
