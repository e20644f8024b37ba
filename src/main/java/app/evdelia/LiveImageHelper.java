/*
 * Exposes a static entry point that receives a live-image callback, a string and a bitmap.
 */
package app.evdelia;

import android.graphics.Bitmap;

import com.velbeno.gifshow.camerasdk.evdelia.ILiveImageHelper;

public final class LiveImageHelper {
    public static void handleLiveImage(final ILiveImageHelper.Callback callback, final String s, final Bitmap bitmap) {
    }
}
