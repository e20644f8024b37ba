package player.source;

import hm3.t_2;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

public final class PhotoRequestPlain implements RequestProvider {
    public final PhotoPlayConfig source;

    public PhotoRequestPlain(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final t_2 request() {
        // Maps the fetched photo to its main CDN URLs, wrapped in a UrlSource.Holder.
        return WayneBuildHelper
            .getPhotoObservable(source)
            .map(PhotoCdnUrlsMapper.INSTANCE);
    }
}
