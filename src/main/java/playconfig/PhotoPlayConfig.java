package playconfig;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

/**
 * What a photo player is built from: the photo and, if set, the stream that fetches its latest
 * version (else WayneBuildHelper fetches it).
 */
public class PhotoPlayConfig {
    public final QPhoto photo;
    public Observable<QPhoto> photoObservable;

    public PhotoPlayConfig(QPhoto photo) {
        this.photo = photo;
    }
}
