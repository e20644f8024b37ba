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
 * Generate the poster bitmap scaled to fit inside the given box, keeping its aspect ratio
 *
 */
public final class FitBoxEmitter<T> implements ObservableOnSubscribe<Bitmap> {

  /**
   * Maximum width possible
   */
  public final int maxWidth;

  /**
   * Maximum height possible
   */
  public final int maxHeight;

  /**
   * Poster layout model
   */
  public final PosterModel model;
  public final PosterComposer owner;

  /**
   * @param model posterModel
   * @param maxWidth maximum width
   * @param maxHeight maximum height
   */
  public FitBoxEmitter(PosterComposer posterFitComposer, PosterModel model, int maxWidth,
      int maxHeight) {
    owner = posterFitComposer;
    this.model = model;
    this.maxWidth = maxWidth;
    this.maxHeight = maxHeight;
  }

  /**
   * Worker logic of the poster bitmap generation
   *
   * @param emitter receives the poster bitmap or the error
   */
  @Override
  public final void subscribe(@NotNull ObservableEmitter<Bitmap> emitter) {
    if (PatchProxy.applyVoidOneRefs(emitter, this, FitBoxEmitter.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    // A cached bitmap is reused only when hasCache is set and it is not recycled.
    if (owner.hasCache) {
      Bitmap cachedBitmap = owner.getCachedBitmap();
      if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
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
    // A non-positive box keeps the source size.
    if (maxWidth > 0 && maxHeight > 0) {
      float ratioWidth;
      // One factor keeps the aspect ratio, chosen so both sides fit the box. Example: poster
      // 800x1600 in a 1000x1000 box: 1.0 ≥ 0.5, so 1000 / 1600 = 0.625, giving 500x1000. Equal
      // ratios take this branch; either branch gives the same size.
      if (((float) maxWidth / (float) maxHeight) >= ((float) posterBitmap.getWidth() / (float)
          posterBitmap.getHeight())) {
        // Box is relatively wider than the poster, fit by height
        ratioWidth = (float) maxHeight / (float) posterBitmap.getHeight();
      } else {
        // The poster is relatively wider than the box, so the width fits and the height stays
        // within the box.
        ratioWidth = (float) maxWidth / (float) posterBitmap.getWidth();
      }
      scaledWidth = MathKt.roundToInt(posterBitmap.getWidth() * ratioWidth);
      scaledHeight = MathKt.roundToInt(posterBitmap.getHeight() * ratioWidth);
    }
    Bitmap composed = owner.composePoster(model, posterBitmap, scaledWidth, scaledHeight);
    if (composed != null) {
      // Cached even when hasCache is false. A later call reuses it only once hasCache is set.
      owner.cachedBitmap = composed;
      emitter.onNext(composed);
      emitter.onComplete();
    } else {
      emitter.onError(new Throwable(
          "Generate posterBitmap error! Check the picture parameter information:\n"
              + "imageContent:" + model.mImageContent.toString() + "\n" + "qrContent:"
              + model.mQrParams.toString()));
    }
  }
}
