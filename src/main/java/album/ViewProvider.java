package album;

import android.graphics.Bitmap;
import android.view.View;

import app.lazy2.Pair2;

/**
 * Both methods return Observables, so callers get results by subscribing.
 */
public interface ViewProvider {
    io.reactivex.Observable<Integer> countObjects(Bitmap bitmap);

    io.reactivex.Observable<Pair2<Boolean, View>> watchItemView(media.MediaItem mediaItem);

}
