/*
 * Static lookups of the CDN URL arrays for a photo. Each method first lets PatchProxy supply the
 * result, and otherwise reads the photo's data.
 */
package player.source2;

import androidx.annotation.NonNull;

import com.kuaishou.android.model.feed.FeedCdnHelper;
import com.kuaishou.android.model.mix.VideoMeta;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import app.accessors.AccessorReaders;
import videometa.VideoMetaHelper;

public class PhotoCdnUrls {

    public static CDNUrl[] getVideoCdnUrls(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (CDNUrl[])applyResult;
        }

        // Video URLs come from the entity's VideoMeta through the accessor reader with
        // VideoMetaHelper.getCdnUrls.
        return AccessorReaders.getObject(photo.mEntity, VideoMeta.class, VideoMetaHelper::getCdnUrls);
    }

    public static CDNUrl[] getPictureCdnUrls(@NonNull QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return (CDNUrl[])applyResult;
        }

        // The checks run in a fixed order and the first match wins, so a photo with atlas info
        // returns the atlas music URLs even if it also has a single picture. The result is null
        // when none of the three cases apply.
        if (photo.getAtlasInfo() != null) {
            return photo.getAtlasMusicCdn();
        }

        if (photo.getSinglePicture() != null) {
            return photo.getSinglePictureMusicCdn();
        }

        if (photo.isKtvSong()) {
            return photo.getKtvMusicCdn();
        }

        return null;
    }

    public static CDNUrl[] getMainCdnUrls(QPhoto photo) {
        Object applyResult = PatchProxy.applyOneRefs(photo, null, PhotoCdnUrls.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return (CDNUrl[])applyResult;
        }

        // The main URLs are read from the feed entity by FeedCdnHelper, not from VideoMeta.
        return FeedCdnHelper.getCdnUrls(photo.mEntity);
    }
}
