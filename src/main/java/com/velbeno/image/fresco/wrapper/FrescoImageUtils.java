/*
 * Wraps the Fresco image pipeline to turn decoded images into Drawables and Bitmaps the caller
 * owns, and delivers them to an ImageCallback on the main thread. fetchDrawable subscribes a
 * UiThreadDataSubscriber on the shared executor. When the final result arrives, it builds the
 * Drawable with createDrawable on that executor and then closes the pipeline reference. It posts
 * the outcome to the main looper as CompletedRunnable and FailureRunnable. loadInto and
 * loadFastestInto sit on top of fetchDrawable: they show a placeholder and fade in the result on
 * an ImageView. The cache lookup and bitmap helpers copy pixels so the results stay usable after
 * the pipeline references are closed.
 */
package com.velbeno.image.fresco.wrapper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.callercontext.ImageSource;
import com.velbeno.utility.Log;

import com.facebook.imagepipeline.animated.base.AnimatedImage;
import com.facebook.imagepipeline.animated.base.AnimatedImageFrame;

import androidx.annotation.NonNull;

import app.image6.CompletedRunnable;
import app.image6.FailureRunnable;
import app.image6.ImageCallbacks;
import app.image6.ProgressRunnable;

import com.facebook.common.internal.Preconditions;

import config.TalvenixConfig;
import config.ImageConfig;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import com.facebook.drawee.drawable.FadeDrawable;
import com.facebook.drawee.drawable.OrientedDrawable;

import com.facebook.common.executors.UiThreadImmediateExecutorService;

import com.facebook.imagepipeline.image.CloseableAnimatedImage;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import io.reactivex.Scheduler;

import schedulers.SchedulerFactory;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class FrescoImageUtils {

    public static final Scheduler scheduler;
    public static final Executor executor;
    public static SizeEvaluator bitmapSizeEvaluator = null;
    public static SizeEvaluator drawableSizeEvaluator = null;
    public static SizeEvaluator defaultSizeEvaluator = null;
    public static final String logTag = FrescoImageUtils.class.getSimpleName();
    public static final String packageName = FrescoImageUtils.class.getPackage().getName();

    static {
        scheduler = SchedulerFactory.fromExecutor(ImageConfig.getInstance().getExecutor());
        // The same executor from ImageConfig also backs the scheduler above; fetchDrawable uses it
        // to run subscriber callbacks.
        executor = ImageConfig.getInstance().getExecutor();
    }

    /**
     * Copies with the same config and mutability. If copy returns null, it falls back to a
     * half-size scaled copy, so 800x600 becomes 400x300. Any Throwable, including OutOfMemoryError
     * or a null bitmap, is logged and null is returned.
     */
    public static Bitmap copyBitmap(Bitmap bitmap) {
        Object patchResult = PatchProxy.applyOneRefs(bitmap, null, FrescoImageUtils.class, "16");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }
        Bitmap copy = null;
        try {
            copy = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
            if (copy == null) {
                copy = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
            }
        } catch (Throwable e) {
            Log.error(logTag, "createBitmap failed.");
        }
        return copy;
    }

    /**
     * Requires a valid reference, otherwise checkArgument throws IllegalArgumentException. The
     * caller still owns imageRef and must close it afterwards, which works because the returned
     * Drawable holds copied pixels. Unsupported image types throw UnsupportedOperationException.
     */
    public static Drawable createDrawable(CloseableReference<CloseableImage> imageRef) {
        Object patchResult = PatchProxy.applyOneRefs(imageRef, null, FrescoImageUtils.class, "15");
        if (patchResult != PatchProxyResult.class) {
            return (Drawable) patchResult;
        }
        Preconditions.checkArgument(CloseableReference.isValid(imageRef));
        CloseableImage image = imageRef.get();

        Drawable drawable;

        if (image instanceof CloseableStaticBitmap) {
            CloseableStaticBitmap staticImage = (CloseableStaticBitmap) image;
            Bitmap bitmap = staticImage.getUnderlyingBitmap();
            if (bitmap == null) {
                return null;
            }

            // The bitmap needs orienting when it has a rotation angle or a non-default EXIF orientation.
            Object rotatedResult = PatchProxy.applyOneRefs(staticImage, null, FrescoImageUtils.class, "25");
            // An angle of 0 or -1 counts as unrotated, and any other angle, such as 90, counts as
            // rotated. If the angle is unrotated, the EXIF check follows: for example, angle 0
            // with EXIF orientation 6 still counts as rotated, while 1 or 0 does not.
            boolean rotated = rotatedResult != PatchProxyResult.class
                    ? ((Boolean) rotatedResult).booleanValue()
                    : !(staticImage.getRotationAngle() == 0 || staticImage.getRotationAngle() == -1);
            if (!rotated) {
                Object orientedResult = PatchProxy.applyOneRefs(staticImage, null, FrescoImageUtils.class, "26");
                rotated = orientedResult != PatchProxyResult.class
                        ? ((Boolean) orientedResult).booleanValue()
                        : !(staticImage.getExifOrientation() == 1 || staticImage.getExifOrientation() == 0);
            }
            TalvenixConfig talvenixConfig = ImageConfig.instance;
            // Orientation is applied only when there is no TalvenixConfig or its orientationEnabled
            // flag is set. Otherwise the bitmap is shown as decoded.
            if (rotated && (talvenixConfig == null || talvenixConfig.orientationEnabled)) {
                // The pixels are copied because the pipeline's bitmap belongs to imageRef, which
                // the caller closes; copyBitmap may return null, and the drawable then wraps null.
                Bitmap extraBitmap = copyBitmap(bitmap);
                drawable = new OrientedDrawable(new BitmapDrawable(extraBitmap), staticImage.getRotationAngle(), staticImage.getExifOrientation());
            } else {
                drawable = new BitmapDrawable(copyBitmap(bitmap));
            }
        } else if (image instanceof CloseableAnimatedImage) {
            CloseableAnimatedImage animatedImage = (CloseableAnimatedImage) image;

            Bitmap drawBitmap;
            Object bitmapResult = PatchProxy.applyOneRefs(animatedImage, null, FrescoImageUtils.class, "17");
            if (bitmapResult != PatchProxyResult.class) {
                drawBitmap = (Bitmap) bitmapResult;
            } else {
                // Only the first frame is used, so an animated image becomes a still drawable of
                // its first frame.
                AnimatedImage gifImage = animatedImage.getImage();
                AnimatedImageFrame frame = gifImage != null ? gifImage.getFrame(0) : null;

                drawBitmap = createBitmapSafely(animatedImage.getWidth(), animatedImage.getHeight());
                if (drawBitmap != null && frame != null) {
                    // Clears the new bitmap to transparent before the frame is drawn, so the
                    // frame's transparent areas stay transparent.
                    drawBitmap.eraseColor(0);
                    frame.renderFrame(drawBitmap.getWidth(), drawBitmap.getHeight(), drawBitmap);
                }
                if (frame != null) {
                    // The frame is released as soon as it has been rendered or turned out to be
                    // unneeded.
                    frame.dispose();
                }
            }

            // If no bitmap could be allocated even after halving, the drawable wraps null.
            drawable = new BitmapDrawable(drawBitmap);
        } else {
            throw new UnsupportedOperationException("Unrecognized image class: " + image);
        }

        return drawable;

    }

    /**
     * Looks only in the decoded bitmap memory cache and reads the result at once, so it starts no
     * decode or download. It returns a copy, or null when there is no cached entry, the image is
     * not a CloseableBitmap, or copying throws. The reference and the data source are both closed
     * in finally blocks, so the caller never owns either.
     */
    public static Bitmap fetchCachedBitmap(final ImageRequest request, @NonNull final CallerContextUtils callerContext) {
        Object patchResult = PatchProxy.applyTwoRefs(request, callerContext, null, FrescoImageUtils.class, "10");
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }

        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchImageFromBitmapCache(request, callerContext);
        try {
            CloseableReference<CloseableImage> imageRef = dataSource.getResult();
            if (imageRef != null) {
                try {
                    CloseableImage image = imageRef.get();
                    if (image instanceof CloseableBitmap) {
                        Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                        // The copy must be made before closeSafely releases the underlying bitmap
                        // in the finally block.
                        return bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    }
                } catch (Exception e) {

                    Log.d(logTag, "Copy bitmap failed caused by " + e.toString());
                } finally {
                    CloseableReference.closeSafely(imageRef);
                }
            }
        } finally {
            dataSource.close();
        }

        return null;
    }

    /**
     * Delivers on the UI thread through the immediate executor; a failed load reports a null
     * bitmap through the same onCompletedBitmap method.
     */
    @Deprecated
    public static void loadBitmap(String url, final ImageCallback callback) {
        ImageRequest request = ImageRequest.fromUri(url);
        Fresco.getImagePipeline().fetchDecodedImage(request, ImageSource.UNKNOWN.newCallerContext()).subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (PatchProxy.applyVoidOneRefs(dataSource, this, getClass(), "2")) {
                    return;
                }
                callback.onCompletedBitmap(null);
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (PatchProxy.applyVoidOneRefs(bitmap, this, getClass(), "1")) {
                    return;
                }
                callback.onCompletedBitmap(bitmap);
            }

            @NonNull
            @Override
            public String toString() {
                Object patchResult = PatchProxy.apply(this, getClass(), "3");
                if (patchResult != PatchProxyResult.class) {
                    return (String) patchResult;
                }
                // Describes the subscriber by its callback.
                return callback.toString();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    /**
     * Allocates an ARGB_8888 bitmap and halves both sides after each failed attempt. For example,
     * 4000x3000 is retried as 2000x1500, then 1000x750, and so on. It returns null once either
     * side is 1 or less, so a width of 3 that fails becomes 1 and yields null.
     */
    public static Bitmap createBitmapSafely(int width, int height) {
        Object patchResult = PatchProxy.applyIntInt(FrescoImageUtils.class, "18", null, width, height);
        if (patchResult != PatchProxyResult.class) {
            return (Bitmap) patchResult;
        }

        if (width > 1 && height > 1) {
            try {

                return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            } catch (Throwable ignore) {

                return createBitmapSafely(width / 2, height / 2);
            }
        } else {
            return null;
        }
    }

    public static void fetchDrawable(final ImageRequest request, final ImageCallback callback, @NonNull final CallerContextUtils callerContext) {
        if (PatchProxy.applyVoidThreeRefs(request, callback, callerContext, null, FrescoImageUtils.class, "4")) {
            return;
        }

        // The subscriber runs on the shared executor rather than the main thread, so
        // createDrawable's copying happens off the UI thread; only the posted runnables reach the
        // main looper.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, callerContext);
        dataSource.subscribe(new UiThreadDataSubscriber(callback), executor);
    }

    public static void postError(@NonNull Handler handler, @NonNull ImageCallback callback, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(handler, callback, throwable, null, FrescoImageUtils.class, "21")) {
            return;
        }

        // postAtFrontOfQueue places the runnable ahead of already queued messages; when
        // postDrawable and then postError are called in a row, the error runnable ends up in front
        // of the drawable runnable.
        handler.postAtFrontOfQueue(new FailureRunnable(callback, throwable));
    }

    public static void postDrawable(Handler handler, ImageCallback callback, Drawable drawable) {
        if (PatchProxy.applyVoidThreeRefs(handler, callback, drawable, null, FrescoImageUtils.class, "20")) {
            return;
        }

        handler.postAtFrontOfQueue(new CompletedRunnable(callback, drawable));
    }

    /**
     * Sets the placeholder p at once when it is not null, then loads the request. On completion it
     * forwards to callback, if one was given, and fades a non-null drawable in over 300 ms. A null
     * drawable leaves the placeholder in place.
     */
    public static void loadInto(final ImageView view, ImageRequest request, Drawable p, final ImageCallback callback, @NonNull CallerContextUtils callerContext) {
        if (PatchProxy.isSupport(FrescoImageUtils.class) && PatchProxy.applyVoid(new Object[]{view, request, p, callback, callerContext}, null, FrescoImageUtils.class, "13")) {
            return;
        }

        if (p != null) {
            view.setImageDrawable(p);
        }
        FrescoImageUtils.fetchDrawable(request, new ImageCallback() {
            @Override
            public void onProgress(float progress) {
                if (PatchProxy.applyVoidFloat(getClass(), "2", this, progress)) {
                    return;
                }
                if (callback != null) {
                    callback.onProgress(progress);
                }
            }

            @Override
            public void onCompleted(Drawable drawable) {
                if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                    return;
                }
                if (callback != null) {
                    callback.onCompleted(drawable);
                }

                if (drawable != null) {
                    FadeDrawable transitionDrawable = new FadeDrawable(new Drawable[]{drawable});
                    transitionDrawable.setTransitionDuration(300);

                    view.setImageDrawable(transitionDrawable);
                }
            }

            @Override
            public void onCompletedBitmap(Bitmap bitmap) {
                ImageCallbacks.notifyBitmap(this, bitmap);
            }
        }, callerContext);
    }

    /**
     * Starts every request at once and lets the first one to complete win; an empty array fetches
     * nothing and only the placeholder is set. The atomics are created per call, so separate calls
     * do not affect each other.
     */
    public static void loadFastestInto(final ImageView view, ImageRequest[] requests, Drawable p, final ImageCallback callback, @NonNull CallerContextUtils callerContext) {
        if (PatchProxy.isSupport(FrescoImageUtils.class) && PatchProxy.applyVoid(new Object[]{view, requests, p, callback, callerContext}, null, FrescoImageUtils.class, "14")) {
            return;
        }

        if (p != null) {
            view.setImageDrawable(p);
        }
        final AtomicBoolean completed = new AtomicBoolean(false);
        // Holds the hashCode of the request whose progress is forwarded, with -1 meaning none yet,
        // so progress comes from a single source.
        final AtomicInteger activeSource = new AtomicInteger(-1);
        for (final ImageRequest request : requests) {
            FrescoImageUtils.fetchDrawable(request,
                    new ImageCallback() {

                        @Override
                        public void onProgress(float progress) {
                            if (PatchProxy.applyVoidFloat(getClass(), "2", this, progress)) {
                                return;
                            }
                            // The first request to report progress becomes the active source, and
                            // progress from the others is dropped; once a request has completed,
                            // no more progress is forwarded.
                            if (callback != null && (activeSource.get() == -1 || activeSource.get() == request.hashCode()) && !completed.get()) {
                                activeSource.set(request.hashCode());
                                callback.onProgress(progress);
                            }
                        }

                        @Override
                        public void onCompleted(Drawable drawable) {
                            if (PatchProxy.applyVoidOneRefs(drawable, this, getClass(), "1")) {
                                return;
                            }
                            // Only the first onCompleted call reaches callback and the view,
                            // whether or not its drawable is null; later ones return here.
                            if (completed.get()) {
                                return;
                            }
                            completed.set(true);
                            if (callback != null) {
                                callback.onCompleted(drawable);
                            }

                            if (drawable != null) {
                                FadeDrawable transitionDrawable = new FadeDrawable(new Drawable[]{drawable});
                                transitionDrawable.setTransitionDuration(300);

                                view.setImageDrawable(transitionDrawable);
                            }
                        }

                        @Override
                        public void onCompletedBitmap(Bitmap bitmap) {
                            ImageCallbacks.notifyBitmap(this, bitmap);
                        }

                    }, callerContext);
        }

    }

    public static class UiThreadDataSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

        public Handler handler;
        public ImageCallback callback;

        public UiThreadDataSubscriber(ImageCallback callback) {
            if (PatchProxy.applyVoidOneRefs(callback, this, UiThreadDataSubscriber.class, "1")) {
                return;
            }
            // The handler is bound to the main looper, so the runnables it posts run on the UI
            // thread whatever thread the pipeline calls back on.
            handler = new Handler(Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (PatchProxy.applyVoidOneRefs(dataSource, this, UiThreadDataSubscriber.class, "2")) {
                return;
            }
            // Progress uses a normal post, so it queues behind earlier messages, unlike
            // completions and errors, which go to the front.
            handler.post(new ProgressRunnable(this, dataSource));
        }

        @Override
        public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (PatchProxy.applyVoidOneRefs(dataSource, this, UiThreadDataSubscriber.class, "3")) {
                return;
            }
            // An unfinished result is skipped, and nothing is posted until the final result.
            if (!dataSource.isFinished()) {
                return;
            }
            if (!dataSource.hasResult()) {
                // A finished source with no result reports a null drawable and then an error with
                // a null cause.
                postDrawable(handler, callback, null);
                postError(handler, callback, null);
                return;
            }
            CloseableReference<CloseableImage> imageRef = dataSource.getResult();

            try {
                // createDrawable copies the pixels, which is why imageRef can be closed right
                // after in the finally block, even if createDrawable throws.
                Drawable drawable = createDrawable(imageRef);
                postDrawable(handler, callback, drawable);
            } finally {
                CloseableReference.closeSafely(imageRef);
            }
        }

        @Override
        public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
            if (PatchProxy.applyVoidOneRefs(dataSource, this, UiThreadDataSubscriber.class, "4")) {
                return;
            }
            postDrawable(handler, callback, null);
            // The failure cause from the data source is passed on to the FailureRunnable after the
            // null drawable is posted.
            postError(handler, callback, dataSource.getFailureCause());
        }

    }

    public interface BooleanCallback {
        void onResult(boolean b);
    }

    public interface ErrorAwareCallback extends BooleanCallback {
        void onError(Throwable t);
    }

    public interface SizeEvaluator {
        int getSizeInBytes();
    }

}
