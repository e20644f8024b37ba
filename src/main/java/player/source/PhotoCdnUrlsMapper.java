package player.source;

import player.source2.PhotoCdnUrls;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Function;

import app.music.switcher.MusicSwitcher;

public final class PhotoCdnUrlsMapper implements Function {
    public static final PhotoCdnUrlsMapper INSTANCE = new PhotoCdnUrlsMapper();

    @Override
    public final Object apply(Object o) {
        // The input must be a QPhoto; its main CDN URLs go into a fresh MusicSwitcher.UrlHolder.
        CDNUrl[] urls = PhotoCdnUrls.getMainCdnUrls((QPhoto) o);
        MusicSwitcher.UrlHolder holder = new MusicSwitcher.UrlHolder();
        holder.urls = urls;
        return holder;
    }
}
