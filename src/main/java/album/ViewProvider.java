/*
 * Reactive sources that count objects in a bitmap and watch a media item's view, pairing each view
 * with a flag.
 */
package album;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.Pair;

public interface ViewProvider {
    io.reactivex.Observable<Integer> countObjects(Bitmap bitmap);

    io.reactivex.Observable<Pair<Boolean, View>> watchItemView(media.MediaItem mediaItem);

}
