/*
 * Maps a QPhoto to a VideoCdnSource.UrlInfo carrying its video CDN URLs and its default video URL.
 */
package player.source;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Function;

import playsource.VideoCdnSource;

public final class PhotoDefaultUrlMapper implements Function {
    public static final PhotoDefaultUrlMapper INSTANCE = new PhotoDefaultUrlMapper();

    @Override
    public final Object apply(Object o) {
        QPhoto photo = (QPhoto) o;
        // getCdnUrls substitutes an empty array when the photo has no video CDN URLs.
        CDNUrl[] urls = WayneBuildHelper.getCdnUrls(photo);
        VideoCdnSource.UrlInfo result = new VideoCdnSource.UrlInfo();
        result.urls = urls;
        result.defaultUrl = photo.getDefaultVideoCdnUrl();
        return result;
    }
}
