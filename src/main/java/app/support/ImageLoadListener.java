/*
 * Fresco controller listener that ImageLoader attaches to each displayed image; it reports load
 * failure and completion to a BitmapCallback that may be null.
 */
package app.support;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import org.jetbrains.annotations.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import app.imageloader.BitmapCallback;
import kotlin.Unit;
import com.facebook.imagepipeline.image.ImageInfo;

public final class ImageLoadListener extends BaseControllerListener {

    public final BitmapCallback callback;

    public ImageLoadListener(BitmapCallback bitmapCallback) {
        this.callback = bitmapCallback;
    }

    @Override
    public void onFailure(@Nullable String id, @Nullable Throwable throwable) {
        if (!PatchProxy.applyVoidTwoRefs(id, throwable, this, ImageLoadListener.class, "1")) {
            StringBuilder sb = new StringBuilder().append("loadImage fail: ");
            Unit unit;
            if (throwable != null) {
                // The stack trace is printed only when a throwable is supplied, but the callback's
                // onFailure() is called either way.
                throwable.printStackTrace();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            Log.d("KwaiImageLoader", sb.append(unit).toString());
            BitmapCallback bitmapCallback = this.callback;
            if (bitmapCallback != null) {
                bitmapCallback.onFailure();
            }
        }
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        BitmapCallback bitmapCallback;
        // The PatchProxy call runs first, and the callback is reached only when that call returns
        // false and a callback is set. Completion is reported as onBitmap(null), not with the
        // decoded image.
        if (!PatchProxy.applyVoidThreeRefs(id, (ImageInfo) imageInfo, animatable, this, ImageLoadListener.class, "2") && (bitmapCallback = this.callback) != null) {
            bitmapCallback.onBitmap((Bitmap) null);
        }
    }
}
