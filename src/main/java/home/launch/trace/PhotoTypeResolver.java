/*
 * Classifies a feed photo for the first-photo launch record. resolvePhotoType tests atlas, long
 * picture, live, video and single picture in that order and returns the first match, so a photo
 * matching several gets the earliest label, or unknown when none match; resolveBizType returns
 * eyemax for such photos and null otherwise.
 */
package home.launch.trace;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import app.feed7.FeedUtils;

public class PhotoTypeResolver {
    public static String resolvePhotoType(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, PhotoTypeResolver.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String type = "unknown";
        // photo must be non-null; its entity is read directly.
        if (FeedUtils.isAtlas(photo.mEntity)) {
            type = "atlas";
        } else if (FeedUtils.isLongPicture(photo.mEntity)) {
            type = "long_pictures";
        } else if (FeedUtils.isLive(photo.mEntity)) {
            type = "live";
        } else if (FeedUtils.isVideo(photo.mEntity)) {
            type = "video";
        } else if (FeedUtils.isSinglePicture(photo.mEntity)) {
            type = "single_picture";
        }
        return type;
    }

    public static String resolveBizType(QPhoto photo) {
        Object result = PatchProxy.applyOneRefs(photo, null, PhotoTypeResolver.class, "2");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        String bizType = null;
        if (photo.isEyeMax()) {
            bizType = "eyemax";
        }
        return bizType;
    }
}
