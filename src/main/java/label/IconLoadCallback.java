/*
 * Receives the bitmap loaded for a TagIconSpan and installs it on that span. On success it copies
 * the bitmap into a drawable sized to the current tag icon size, stores it on the span and
 * notifies the span's listener. Progress and drawable results go to the ImageCallbacks helpers.
 */
package label;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image6.ImageCallbacks;

import com.kwai.robust.PatchProxy;
import com.velbeno.image.fresco.wrapper.ImageCallback;

import tagicon.IconTagHelper;

public class IconLoadCallback implements ImageCallback {
    public final TagIconSpan target;

    public IconLoadCallback(TagIconSpan target) {
        this.target = target;
    }

    @Override
    public void onCompleted(Drawable drawable) {
        ImageCallbacks.notifyCompleted(this, drawable);
    }

    @Override
    public void onProgress(float progress) {
        ImageCallbacks.notifyProgress(this, progress);
    }

    @Override
    public void onCompletedBitmap(Bitmap bitmap) {
        if (PatchProxy.applyVoidOneRefs(bitmap, this, IconLoadCallback.class, "1")) {
            return;
        }
        // Cleared first, even for a null result, so the span can start a new load on its next size
        // or draw call.
        target.loading = false;
        if (bitmap == null || target.context == null) {
            return;
        }

        // The copy is immutable, and the span draws this copy rather than the bitmap handed to the
        // callback.
        bitmap = bitmap.copy(bitmap.getConfig(), false);
        BitmapDrawable drawable = new BitmapDrawable(target.context.getResources(), bitmap);
        TagIconSize sizes = TagIconSize.INSTANCE;
        if (!PatchProxy.applyVoidOneRefs(drawable, sizes, TagIconSize.class, "1")) {
            int size = sizes.getIconSize();
            drawable.setBounds(0, 0, size, size);
        }
        target.iconDrawable = drawable;
        IconTagHelper.IconListener listener = target.listener;
        if (listener != null) {
            listener.onIconLoaded();
        }
    }


}
