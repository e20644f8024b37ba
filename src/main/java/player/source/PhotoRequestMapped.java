package player.source;

import hm3.t_2;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

public final class PhotoRequestMapped implements RequestProvider {
    public final PhotoPlayConfig source;

    public PhotoRequestMapped(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final t_2 request() {
        PhotoPlayConfig source = this.source;
        return WayneBuildHelper
            .getPhotoObservable(source)
            .map(new PhotoCdnInfoMapper(source));
    }
}
