/*
 * Implements the album's PickerListener on top of Fresco. It evicts picked URIs from the cache,
 * pauses and resumes the image pipeline with the fragment lifecycle, fetches a drawable for
 * preview, and configures and loads images into CompatImageView. displayImage first styles the
 * view from ImageParams, then reuses or creates an ImageLoadListener, then wraps any TimedFrame in
 * a FrameCallbackWrapper postprocessor, and finally builds a request and controller on the view.
 * cachedListener is the only state kept between calls.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.imageloader.CompatImageView;
import com.velbeno.image.callercontext.CallerContextUtils;
import com.velbeno.image.fresco.wrapper.FrescoImageUtils;
import com.velbeno.utility.Log;

import java.util.Objects;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import album.PickerListener;
import kotlin.jvm.internal.Intrinsics;
import app.imageloader.BitmapCallback;
import app.imageloader.ImageParams;
import app.imageloader.TimedFrame;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.Postprocessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageLoader implements PickerListener {

    /**
     * displayImage writes an ImageLoadListener here, and the cast in its reuse check assumes no
     * other listener type was stored.
     */
    @Nullable
    public ControllerListener<ImageInfo> cachedListener;

    @Override
    public void onUriPicked(@NotNull Uri uri) {
        if (PatchProxy.applyVoidOneRefs(uri, this, ImageLoader.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Evicting the picked URI from Fresco's caches makes the next load of that URI fetch and
        // decode it again.
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    @Override
    public void onFragmentResumed(@NotNull Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, ImageLoader.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.info("KwaiImageLoader", "resumeLoadImage");
        Fresco.getImagePipeline().resume();
    }

    @Override
    public void onFragmentPaused(@NotNull Fragment fragment) {
        if (PatchProxy.applyVoidOneRefs(fragment, this, ImageLoader.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Log.info("KwaiImageLoader", "suspendLoadImage");
        // Pausing the shared pipeline holds back new image work while the fragment is paused;
        // onFragmentResumed resumes it, so the two calls must stay paired.
        Fresco.getImagePipeline().pause();
    }

    @Override
    public void onPreviewOpened(@NotNull Context context, @NotNull Uri uri, @Nullable BitmapCallback bitmapCallback) {
        if (PatchProxy.applyVoidThreeRefs(context, uri, bitmapCallback, this, ImageLoader.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A plain request with no resize options or postprocessor; the result reaches
        // bitmapCallback through ImageLoadCallback, which accepts a null callback.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        ImageLoadCallback callback = new ImageLoadCallback(bitmapCallback);
        CallerContextUtils.Builder contextBuilder = CallerContextUtils.newBuilder();
        // Labels the request's caller context with this module name.
        contextBuilder.setModule(":ks-components:album-wrapper");
        FrescoImageUtils.fetchDrawable(request, callback, contextBuilder.build());
    }

    @Override
    public void displayImage(@NotNull CompatImageView compatImageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame, @Nullable BitmapCallback bitmapCallback) {
        // The body runs only when PatchProxy does not support this class or its applyVoid call
        // returns false.
        if (!PatchProxy.isSupport(ImageLoader.class) || !PatchProxy.applyVoid(new Object[]{compatImageView, uri, imageParams, timedFrame, bitmapCallback}, this, ImageLoader.class, "5")) {
            Intrinsics.checkNotNullParameter(compatImageView, "imageView");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // View styling is skipped when imageParams is null or when its own PatchProxy step
            // handles it.
            if (!PatchProxy.applyVoidTwoRefs(compatImageView, imageParams, this, ImageLoader.class, "7") && imageParams != null) {
                if (imageParams.getPlaceholder() != null) {
                    compatImageView.setPlaceHolderImage(imageParams.getPlaceholder());
                }
                if (imageParams.getRetry() != null) {
                    compatImageView.setForegroundDrawable(imageParams.getRetry());
                }
                // A positive getAspectRatio() becomes the corner radius; 0 or below leaves
                // rounding unchanged.
                if (imageParams.getAspectRatio() > 0.0f) {
                    RoundingParams params = RoundingParams.fromCornersRadius(imageParams.getAspectRatio());
                    Intrinsics.checkNotNullExpressionValue(params, "fromCornersRadius(cornerRadius)");
                    // -1 marks an unset value here and at getDecodeSize(), so the matching view
                    // setting is left alone.
                    if (imageParams.getBlurRadius() != -1) {
                        params.setOverlayColor(imageParams.getBlurRadius());
                    }
                    compatImageView.getHierarchy().setRoundingParams(params);
                }
                if (imageParams.getDecodeSize() != -1) {
                    compatImageView.setImageRotation(imageParams.getDecodeSize());
                }
                // A zero fade duration shows each loaded image without a fade-in.
                compatImageView.getHierarchy().setFadeDuration(0);
            }
            // Created on the first call and reused by later calls with the same bitmapCallback; a
            // call with another bitmapCallback gets a new listener for it.
            if (this.cachedListener == null || ((ImageLoadListener) this.cachedListener).callback != bitmapCallback) {
                this.cachedListener = new ImageLoadListener(bitmapCallback);
            }
            int i = -1;
            // Width and height default to -1 when there are no params, and the check before
            // setResizeOptions treats that as no resize.
            int width = imageParams != null ? imageParams.getWidth() : -1;
            if (imageParams != null) {
                i = imageParams.getHeight();
            }
            int height = i;
            boolean isCircle = imageParams != null ? imageParams.isCircle() : false;
            Object applyThreeRefs = PatchProxy.applyThreeRefs(timedFrame, uri, imageParams, this, ImageLoader.class, "6");
            Postprocessor frameCallback;
            if (applyThreeRefs != PatchProxyResult.class) {
                frameCallback = (Postprocessor) applyThreeRefs;
            } else {
                Object applyOneRefs = PatchProxy.applyOneRefs(timedFrame, this, ImageLoader.class, "8");
                if (applyOneRefs != PatchProxyResult.class) {
                    frameCallback = (Postprocessor) applyOneRefs;
                } else if (timedFrame != null) {
                    long startTime = timedFrame.startTime;
                    frameCallback = new FrameCallbackWrapper(timedFrame, startTime, timedFrame.endTime);
                } else {
                    frameCallback = null;
                }
            }
            ControllerListener<ImageInfo> dataSource = this.cachedListener;
            // This cannot fail, because cachedListener was set above when it was null.
            Intrinsics.checkNotNull(dataSource);
            Objects.requireNonNull(compatImageView);
            if (!PatchProxy.isSupport(CompatImageView.class) || !PatchProxy.applyVoid(new Object[]{uri, Integer.valueOf(width),
                    Integer.valueOf(height), Boolean.valueOf(isCircle), frameCallback, dataSource, Boolean.FALSE}, compatImageView, CompatImageView.class, "9")) {
                Intrinsics.checkParameterIsNotNull(uri, "uri");
                Intrinsics.checkParameterIsNotNull(dataSource, "listener");
                ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
                Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
                builder.setPostprocessor(frameCallback);
                // Both sides must be positive. For example, 300 by 200 resizes to 300x200, while
                // 300 by -1 sets no resize options.
                if (width > 0 && height > 0) {
                    builder.setResizeOptions(new ResizeOptions(width, height));
                }
                // isCircle turns on forced static decoding and preview-frame decoding for this
                // request.
                if (isCircle) {
                    ImageDecodeOptionsBuilder dimensionsBuilder = ImageDecodeOptions.newBuilder();
                    dimensionsBuilder.setForceStaticImage(true);
                    dimensionsBuilder.setDecodePreviewFrame(true);
                    builder.setImageDecodeOptions(dimensionsBuilder.build());
                }
                // Installing the new controller replaces the view's previous one, so a reused view
                // switches to this request.
                compatImageView.setController(compatImageView.createControllerBuilder(dataSource, builder.build()).build());
            }
        }
    }
}
