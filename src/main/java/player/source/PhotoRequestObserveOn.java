package player.source;

import io.reactivex.Observable;

import playconfig.PhotoPlayConfig;

import app.music.switcher.RequestProvider;

import scheduler.AppSchedulers;

public final class PhotoRequestObserveOn implements RequestProvider {
    public final PhotoPlayConfig source;

    public PhotoRequestObserveOn(PhotoPlayConfig source) {
        this.source = source;
    }

    @Override
    public final Observable request() {
        // Emissions switch to AppSchedulers.resultScheduler before mapping, so the default-URL lookup
        // runs on that scheduler.
        return WayneBuildHelper.getPhotoObservable(source)
            .observeOn(AppSchedulers.resultScheduler)
            .map(PhotoDefaultUrlMapper.INSTANCE);
    }
}
