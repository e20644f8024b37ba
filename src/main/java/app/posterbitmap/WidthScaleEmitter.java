/*
 * Builds one poster bitmap for an RxJava subscriber. A bitmap cached on the owner is reused if it
 * is still usable; otherwise the origin bitmap is loaded, scaled to the target width with its
 * aspect ratio kept, and composed by the owner. The result is stored back on the owner and
 * emitted, and any failure goes to onError.
 */
package app.posterbitmap;

import io.reactivex.ObservableOnSubscribe;

import android.graphics.Bitmap;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;

import kotlin.math.MathKt;
import postermodel.PosterModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generate the poster bitmap scaled to the target width, keeping its aspect ratio
 *
 */
public final class WidthScaleEmitter<T> implements ObservableOnSubscribe<Bitmap> {

  /**
   * Target width
   */
  public final int width;

  /**
   * Target height
   */
  public final int height;

  /**
   * Poster layout model
   */
  public final PosterModel model;
  public final PosterComposer owner;

  public WidthScaleEmitter(PosterComposer posterComposer, PosterModel model, int width, int height) {
    this.owner = posterComposer;
    this.model = model;
    this.width = width;
    this.height = height;
  }

  /**
   * Worker logic of the poster bitmap generation
   *
   * @param emitter receives the poster bitmap or the error
   */
  @Override
  public final void subscribe(@NotNull ObservableEmitter<Bitmap> emitter) {
    if (PatchProxy.applyVoidOneRefs(emitter, this, WidthScaleEmitter.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    // The cache is used only when the owner's flag is set and the bitmap exists and is not
    // recycled; otherwise the poster is rebuilt.
    if (owner.hasCache) {
      Bitmap fixedBitmap = owner.getCachedBitmap();
      if (fixedBitmap != null && !fixedBitmap.isRecycled()) {
        emitter.onNext(owner.getCachedBitmap());
        emitter.onComplete();
        return;
      }
    }
    Bitmap posterBitmap = owner.loadOriginBitmap(model);
    if (posterBitmap == null) {
      emitter.onError(new Throwable(
          "No origin posterBitmap! Check the picture parameter information:\n" + "imageContent="
              + model.mImageContent.toString()));
      return;
    }
    int scaledWidth = posterBitmap.getWidth();
    int scaledHeight = posterBitmap.getHeight();
    // Both sizes must be positive, but only the width sets the scale, so the height argument never
    // limits the result. For example, a 500x1000 origin with width 250 gives a ratio of 0.5 and a
    // 250x500 poster.
    if (width > 0 && height > 0) {
      float ratioWidth = (float) width / (float) posterBitmap.getWidth();
      scaledWidth = MathKt.roundToInt(posterBitmap.getWidth() * ratioWidth);
      scaledHeight = MathKt.roundToInt(posterBitmap.getHeight() * ratioWidth);
    }
    Bitmap posterBit = owner.composePoster(model, posterBitmap, scaledWidth, scaledHeight);
    if (posterBit != null) {
      // Later subscriptions read this bitmap when the owner's cache flag is set.
      owner.cachedBitmap = posterBit;
      emitter.onNext(posterBit);
      emitter.onComplete();
    } else {
      emitter.onError(new Throwable(
          "Generate posterBitmap error! Check the picture parameter information:\n"
              + "imageContent:" + model.mImageContent.toString() + "\n" + "qrContent:"
              + model.mQrParams.toString()));
    }
  }
}
