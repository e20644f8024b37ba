/*
 * Supplies a request that fetches the photo through WayneBuildHelper.getPhotoObservable.
 * PhotoCdnInfoMapper, built from the same config, then maps each emission to a
 * MusicSwitcher.UrlHolder of picture CDN URLs.
 */
package player.source;

import io.reactivex.Observable;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

public final class PhotoRequestMapped implements RequestProvider {
    public final PhotoPlayConfig source;

    public PhotoRequestMapped(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final Observable request() {
        PhotoPlayConfig source = this.source;
        return WayneBuildHelper
            .getPhotoObservable(source)
            .map(new PhotoCdnInfoMapper(source));
    }
}
