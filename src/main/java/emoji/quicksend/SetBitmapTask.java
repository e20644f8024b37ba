/*
 * Applies a decoded cover bitmap to an image view for the loader held in the callback's this$0
 * field. It fixes the height at COVER_HEIGHT and derives the width from the bitmap's aspect ratio
 * within bounds. It then switches to center crop if mForceNewEditorStyle is set, sets the bitmap
 * and runs the completion runnable.
 */
package emoji.quicksend;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.image.KwaiImageView;

public final class SetBitmapTask implements Runnable {
    public final PhotoCoverLoader.CoverLoadCallback callback;
    public final KwaiImageView imageView;
    public final Bitmap bitmap;
    public final Runnable onComplete;

    public SetBitmapTask(PhotoCoverLoader.CoverLoadCallback callback, KwaiImageView imageView, Bitmap bitmap, Runnable onComplete) {
        this.callback = callback;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        PhotoCoverLoader loader = this.callback.this$0;
        if (!PatchProxy.applyVoidTwoRefs(this.imageView, this.bitmap, loader, PhotoCoverLoader.class, "20")) {
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            int height = layoutParams.height = PhotoCoverLoader.COVER_HEIGHT;
            // Width follows the bitmap's aspect ratio, capped at the maximum cover width
            int width = layoutParams.width = (int) Math.min(PhotoCoverLoader.COVER_MAX_WIDTH, height / (this.bitmap.getHeight() * 1.0F / (this.bitmap.getWidth() * 1.0F)));
            // The width is never less than the height, so a tall 100x400 bitmap yields a square
            // 100x100 view rather than a 25 px wide one.
            layoutParams.width = Math.max(layoutParams.height, width);
            this.imageView.setLayoutParams(layoutParams);
            if (loader.params.mForceNewEditorStyle) {
                this.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            this.imageView.setImageBitmap(this.bitmap);
        }
        // onComplete runs even when the patch hook takes over the view update.
        if (this.onComplete != null) {
            this.onComplete.run();
        }
    }
}
