/*
 * Builds a share poster bitmap for an RxJava Observable from ShareParams, using
 * PosterBitmapHelperAlt. On subscribe it first returns the helper's cached bitmap when
 * cacheEnabled is true and that bitmap is still usable. Otherwise it times createPosterBitmap,
 * reports the result through reportShareEvent, and scales the poster to fit targetWidth by
 * targetHeight. The scaled copy is saved in the helper's posterBitmap field and emitted; a poster
 * that could not be built ends the stream with onError.
 */
package app.posterbitmap;

import io.reactivex.ObservableOnSubscribe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;

import com.kwai.robust.PatchProxy;

import app.share.report.ShareEventCallback;

import shareparams.ShareParams;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

import kotlin.math.MathKt;

public final class PosterBitmapEmitterAlt<T> implements ObservableOnSubscribe<Bitmap> {
    public final Activity activity;
    public final PosterBitmapHelperAlt helper;
    public final ShareParams shareParams;
    public final int targetHeight;
    /**
     * When targetWidth or targetHeight is not positive, the poster is copied at its generated
     * size.
     */
    public final int targetWidth;

    public PosterBitmapEmitterAlt(PosterBitmapHelperAlt posterBitmapHelperAlt, Activity activity, ShareParams shareParams, int targetWidth, int targetHeight) {
        this.helper = posterBitmapHelperAlt;
        this.activity = activity;
        this.shareParams = shareParams;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override // io.reactivex.g
    public final void subscribe(@NotNull ObservableEmitter<Bitmap> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, PosterBitmapEmitterAlt.class, "1")) {
            return;
        }
        // A recycled cached bitmap is unusable, so it is rebuilt just like an empty cache.
        if (this.helper.cacheEnabled) {
            Bitmap cachedBitmap = this.helper.getCachedBitmap();
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                Bitmap cachedPoster = this.helper.getCachedBitmap();
                emitter.onNext(cachedPoster);
                emitter.onComplete();
                return;
            }
        }
        // Only the helper's build is timed; scaling and drawing come afterwards.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Bitmap createPosterBitmap = this.helper.createPosterBitmap(this.activity, this.shareParams);
        ShareEventCallback shareEventCallback = this.helper.getShareEventCallback();
        if (shareEventCallback != null) {
            // Passes the elapsed milliseconds and whether createPosterBitmap returned a bitmap;
            // nothing is reported when no callback is set.
            ShareEventCallback.ShareEventCallbackDefaults.reportShareEvent$default(shareEventCallback, this.shareParams, SystemClock.elapsedRealtime() - elapsedRealtime, false, createPosterBitmap != null, null, 16, null);
        }
        if (createPosterBitmap != null) {
            int width = createPosterBitmap.getWidth();
            int height = createPosterBitmap.getHeight();
            int maxWidth = this.targetWidth;
            if (maxWidth > 0) {
                int maxHeight = this.targetHeight;
                if (maxHeight > 0) {
                    float sourceWidth = width;
                    float sourceHeight = height;
                    // Picks the ratio that keeps both sides within the box, e.g. a 1000x500 source
                    // in a 400x400 box: 1.0 >= 2.0 is false, so the width scale 0.4 stays and the
                    // result is 400x200.
                    float scale = maxWidth / sourceWidth;
                    float heightScale = maxHeight / sourceHeight;
                    // Fit inside the target box, keeping the aspect ratio
                    if ((float) maxWidth / maxHeight >= sourceWidth / sourceHeight) {
                        scale = heightScale;
                    }
                    // Both sides use the same scale, so the aspect ratio survives apart from
                    // rounding to whole pixels.
                    width = MathKt.roundToInt(createPosterBitmap.getWidth() * scale);
                    height = MathKt.roundToInt(createPosterBitmap.getHeight() * scale);
                }
            }
            // The copy keeps the source bitmap's config, and the whole source is drawn into a rect
            // of the scaled size using the helper's paint.
            Bitmap posterBitmap = Bitmap.createBitmap(width, height, createPosterBitmap.getConfig());
            new Canvas(posterBitmap).drawBitmap(createPosterBitmap, (Rect) null, new Rect(0, 0, width, height), this.helper.getPaint());
            if (posterBitmap != null) {
                // Writing the copy into posterBitmap makes it the cache that the cacheEnabled
                // check reads on the next subscribe.
                this.helper.posterBitmap = posterBitmap;
                emitter.onNext(posterBitmap);
                emitter.onComplete();
                return;
            }
            // The message lists the image and QR content so the failing parameters can be
            // identified.
            StringBuilder sb = new StringBuilder();
            sb.append("Generate posterBitmap error! Check the picture parameter information:\nimageContent:");
            sb.append(this.shareParams.mImageContent.toString());
            sb.append("\nqrContent:");
            sb.append(this.shareParams.mQrParams.toString());
            emitter.onError(new Throwable(sb.toString()));
        } else {
            // A null result from createPosterBitmap ends here, after the failure was already
            // reported to the callback.
            emitter.onError(new Throwable("No origin posterBitmap! Check the picture parameter information:\nimageContent=" + this.shareParams.mImageContent.toString()));
        }
    }
}
