/*
 * Callback interface that receives a single Bitmap through onBitmap.
 */
package camera;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public void onBitmap(Bitmap bitmap);
}
