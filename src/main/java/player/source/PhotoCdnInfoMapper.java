/*
 * RxJava mapper holding a PhotoPlayConfig; PhotoRequestMapped uses it to turn fetched photos into
 * URL holders.
 */
package player.source;

import player.source2.PhotoCdnUrls;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.functions.Function;

import playconfig.PhotoPlayConfig;

import app.music.switcher.MusicSwitcher;

/**
 * Turns each emission into a MusicSwitcher.UrlHolder holding picture CDN URLs.
 */
public final class PhotoCdnInfoMapper implements Function {
    public final PhotoPlayConfig source;

    public PhotoCdnInfoMapper(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        PhotoPlayConfig source = this.source;
        // Each emission must be a QPhoto or the cast throws. The URLs, however, come from
        // source.photo, the configured photo, rather than from the emitted one.
        QPhoto photo = (QPhoto) o;
        MusicSwitcher.UrlHolder urlHolder = new MusicSwitcher.UrlHolder();
        urlHolder.urls = PhotoCdnUrls.getPictureCdnUrls(source.photo);
        return urlHolder;
    }
}
