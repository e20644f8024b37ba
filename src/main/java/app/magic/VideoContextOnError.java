/*
 * Fallback for buildVideoContextAsync: whatever the error, it emits a VideoContext built from the
 * stored photo with null complete faces.
 */
package app.magic;

import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public final class VideoContextOnError implements Function {
    public final QPhoto photo;

    public VideoContextOnError(QPhoto qPhoto) {
        this.photo = qPhoto;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable.just(MagicVideoContextBuilder.buildVideoContext(this.photo, null));
    }
}
