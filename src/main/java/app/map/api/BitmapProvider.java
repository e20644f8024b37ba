/*
 * Supplies a Bitmap, as taken by Marker2.setIcon, plus a recycle call.
 */
package app.map.api;

import android.graphics.Bitmap;

public interface BitmapProvider {

    Bitmap getBitmap();

    void recycle();

}
