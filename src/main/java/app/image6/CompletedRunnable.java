/*
 * A Runnable that hands a stored drawable to a stored ImageCallback's onCompleted. If the callback
 * is null, run does nothing; a null drawable is passed on as it is.
 */
package app.image6;

import android.graphics.drawable.Drawable;

import com.velbeno.image.fresco.wrapper.ImageCallback;

public final class CompletedRunnable implements Runnable {
    public final ImageCallback callback;
    public final Drawable drawable;

    @Override
    public final void run() {
        ImageCallback imageCallback = this.callback;
        Drawable completedDrawable = this.drawable;
        if (imageCallback != null) {
            imageCallback.onCompleted(completedDrawable);
        }
    }

    public CompletedRunnable(ImageCallback imageCallback, Drawable completedDrawable) {
        this.callback = imageCallback;
        this.drawable = completedDrawable;
    }
}
