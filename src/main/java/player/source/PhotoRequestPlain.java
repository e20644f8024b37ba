package player.source;

import io.reactivex.Observable;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

public final class PhotoRequestPlain implements RequestProvider {
    public final PhotoPlayConfig source;

    public PhotoRequestPlain(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final Observable request() {
        // Maps the fetched photo to its main CDN URLs, wrapped in a MusicSwitcher.UrlHolder.
        return WayneBuildHelper
            .getPhotoObservable(source)
            .map(PhotoCdnUrlsMapper.INSTANCE);
    }
}
