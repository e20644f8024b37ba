/*
 * Produces one share poster bitmap for an RxJava Observable. subscribe emits the helper's cached
 * bitmap when caching is on and that bitmap is not recycled. Otherwise it asks PosterComposer to
 * build a poster and reports the build time and outcome to the share event callback. It then
 * scales the poster to fit the target box and stores the copy back in the helper as the cache
 * before completing. When no poster is built, the error message carries the image and QR content.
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

import postermodel.PosterModel;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

import kotlin.math.MathKt;

public final class PosterBitmapEmitter<T> implements ObservableOnSubscribe<Bitmap> {
    public final Activity activity;
    public final PosterComposer helper;
    public final PosterModel shareParams;
    /**
     * If either target dimension is zero or negative, scaling is skipped and the copy keeps the
     * generated size.
     */
    public final int targetHeight;
    public final int targetWidth;

    public PosterBitmapEmitter(PosterComposer posterBitmapHelper, Activity activity, PosterModel shareParams, int targetWidth, int targetHeight) {
        this.helper = posterBitmapHelper;
        this.activity = activity;
        this.shareParams = shareParams;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
    }

    @Override // io.reactivex.g
    public final void subscribe(@NotNull ObservableEmitter<Bitmap> emitter) {
        if (PatchProxy.applyVoidOneRefs(emitter, this, PosterBitmapEmitter.class, "1")) {
            return;
        }
        // The cache is read only when hasCache is true, and a recycled bitmap cannot be drawn, so
        // both cases fall through to a rebuild.
        if (this.helper.hasCache) {
            Bitmap cachedBitmap = this.helper.getCachedBitmap();
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                Bitmap cachedPoster = this.helper.getCachedBitmap();
                emitter.onNext(cachedPoster);
                emitter.onComplete();
                return;
            }
        }
        // The timing covers only createPosterBitmap, not the scaling below.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Bitmap poster = this.helper.createPosterBitmap(this.activity, this.shareParams);
        ShareEventCallback shareEventCallback = this.helper.getShareEventCallback();
        if (shareEventCallback != null) {
            // Reports the elapsed milliseconds and whether a poster was produced; the callback is
            // optional.
            ShareEventCallback.DefaultImpls.onPosterGenerateEvent$default(shareEventCallback, this.shareParams, SystemClock.elapsedRealtime() - elapsedRealtime, false, poster != null, null, 16, null);
        }
        if (poster != null) {
            int width = poster.getWidth();
            int height = poster.getHeight();
            int maxWidth = this.targetWidth;
            if (maxWidth > 0) {
                int maxHeight = this.targetHeight;
                if (maxHeight > 0) {
                    float sourceWidth = width;
                    float sourceHeight = height;
                    // The smaller of the two ratios wins, e.g. source 1080x1440 in a 540x960 box:
                    // 0.5625 < 0.75, so the width scale 0.5 is kept, giving 540x720; in a 1080x960
                    // box, 1.125 >= 0.75 picks 960/1440, giving 720x960.
                    float scale = maxWidth / sourceWidth;
                    float heightScale = maxHeight / sourceHeight;
                    // Fit inside the target box, keeping the aspect ratio
                    if ((float) maxWidth / maxHeight >= sourceWidth / sourceHeight) {
                        scale = heightScale;
                    }
                    // Each side is the original dimension times the chosen scale, rounded to the
                    // nearest integer.
                    width = MathKt.roundToInt(poster.getWidth() * scale);
                    height = MathKt.roundToInt(poster.getHeight() * scale);
                }
            }
            // A null source rect draws the whole poster, stretched into the destination rect, with
            // the helper's default paint.
            Bitmap posterBitmap = Bitmap.createBitmap(width, height, poster.getConfig());
            new Canvas(posterBitmap).drawBitmap(poster, (Rect) null, new Rect(0, 0, width, height), this.helper.getDefaultPaint());
            if (posterBitmap != null) {
                // Storing the copy lets a later subscription reuse it when hasCache is set,
                // without building again.
                this.helper.cachedBitmap = posterBitmap;
                emitter.onNext(posterBitmap);
                emitter.onComplete();
                return;
            }
            // The image and QR parameters go into the message to show which input produced no
            // bitmap.
            StringBuilder sb = new StringBuilder();
            sb.append("Generate posterBitmap error! Check the picture parameter information:\nimageContent:");
            sb.append(this.shareParams.mImageContent.toString());
            sb.append("\nqrContent:");
            sb.append(this.shareParams.mQrParams.toString());
            emitter.onError(new Throwable(sb.toString()));
        } else {
            // By this point the callback has already been told the build failed.
            emitter.onError(new Throwable("No origin posterBitmap! Check the picture parameter information:\nimageContent=" + this.shareParams.mImageContent.toString()));
        }
    }
}
