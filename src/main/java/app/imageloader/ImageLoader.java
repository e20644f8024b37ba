/*
 * Loads a Uri into a CompatImageView: per-call ImageParams are merged into the params the view got
 * from XML, and the result goes to displayImage on ImageLoaderHolder's loader. The static methods
 * delegate to one shared ImageLoaderImpl. Its load calls loadWithListener with no TimedFrame,
 * which calls loadWithCallbacks with no BitmapCallback, so every load path ends in the same merge.
 * Each public method first asks PatchProxy whether it handled the call and returns early if so,
 * and each level checks separately.
 */
package app.imageloader;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.imageloader.CompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

import imagecore.ImageLoaderHolder;

public final class ImageLoader {
    /**
     * Single shared, stateless implementation behind every static entry point.
     */
    public static final ImageLoaderImpl loader = new ImageLoaderImpl(null);

    @Loggable
    public static final void clearCache(@NotNull Uri uri) {
        // Checked once for the static method and again for the implementation below, each with its
        // own receiver class.
        if (PatchProxy.applyVoidOneRefs(uri, null, ImageLoader.class, "10")) {
            return;
        }
        ImageLoaderImpl impl = loader;
        Objects.requireNonNull(impl);
        if (!PatchProxy.applyVoidOneRefs(uri, impl, ImageLoaderImpl.class, "10")) {
            // A null uri throws NullPointerException here; otherwise the uri is passed to the
            // holder loader's onUriPicked, which is all this method does.
            Intrinsics.checkNotNullParameter(uri, "uri");
            ImageLoaderHolder.instance.getLoader().onUriPicked(uri);
        }
    }

    @Loggable
    public static final void load(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams) {
        if (PatchProxy.applyVoidThreeRefs(imageView, uri, imageParams, null, ImageLoader.class, "6")) {
            return;
        }
        loader.load(imageView, uri, imageParams);
    }

    @Loggable
    public static final void loadWithCallbacks(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame, @Nullable BitmapCallback bitmapCallback) {
        // isSupport is tested first, so the five arguments are only packed into an Object[] when
        // it returns true.
        if (PatchProxy.isSupport(ImageLoader.class)
                && PatchProxy.applyVoid(new Object[]{imageView, uri, imageParams, timedFrame, bitmapCallback}, null, ImageLoader.class, "8")) {
            return;
        }
        loader.loadWithCallbacks(imageView, uri, imageParams, timedFrame, bitmapCallback);
    }

    public static final class ImageLoaderImpl {
        public ImageLoaderImpl() {
        }

        public ImageLoaderImpl(DefaultConstructorMarker marker) {
        }

        @Loggable
        public final void load(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams) {
            if (PatchProxy.applyVoidThreeRefs(imageView, uri, imageParams, this, ImageLoaderImpl.class, "6")) {
                return;
            }
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // Plain loads get no TimedFrame and, through loadWithListener, no BitmapCallback.
            loadWithListener(imageView, uri, imageParams, null);
        }

        @Loggable
        public final void loadWithListener(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame) {
            if (PatchProxy.applyVoidFourRefs(imageView, uri, imageParams, timedFrame, this, ImageLoaderImpl.class, "7")) {
                return;
            }
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // The null checks repeat at each level because every method here is public and can be
            // entered directly.
            loadWithCallbacks(imageView, uri, imageParams, timedFrame, null);
        }

        @Loggable
        public final void loadWithCallbacks(@NotNull CompatImageView imageView, @NotNull Uri uri, @Nullable ImageParams imageParams, @Nullable TimedFrame timedFrame, @Nullable BitmapCallback bitmapCallback) {
            if (PatchProxy.isSupport(ImageLoaderImpl.class)
                    && PatchProxy.applyVoid(new Object[]{imageView, uri, imageParams, timedFrame, bitmapCallback}, this, ImageLoaderImpl.class, "8")) {
                return;
            }
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(uri, "uri");
            ImageParams.Defaults params = ImageParams.DEFAULTS;
            // The merge below writes into this object, not into the caller's imageParams.
            ImageParams xmlParams = imageView.getXmlParams();
            Objects.requireNonNull(params);
            // Merge the caller's non-default params into the view's XML params
            Object result = PatchProxy.applyTwoRefs(xmlParams, imageParams, params, ImageParams.Defaults.class, "1");
            // A patched merge result replaces both references and skips the field-by-field merge,
            // so displayImage receives exactly what the hook returned.
            if (result != PatchProxyResult.class) {
                imageParams = (ImageParams) result;
                xmlParams = imageParams;
            } else if (xmlParams != null) {
                // With null caller params the XML params pass through unchanged.
                if (imageParams != null) {
                    if (imageParams.getPlaceholder() != null) {
                        xmlParams.setPlaceholder(imageParams.getPlaceholder());
                    }
                    if (imageParams.getFailure() != null) {
                        xmlParams.failure = imageParams.getFailure();
                    }
                    if (imageParams.getRetry() != null) {
                        xmlParams.retry = imageParams.getRetry();
                    }
                    // Caller values override only when they differ from ImageParams' unset
                    // markers, here -1: XML width 200 with caller width -1 stays 200, caller width
                    // 120 makes it 120, and caller width 0 makes it 0.
                    if (imageParams.getWidth() != -1) {
                        xmlParams.width = imageParams.getWidth();
                    }
                    if (imageParams.getHeight() != -1) {
                        xmlParams.height = imageParams.getHeight();
                    }
                    if (imageParams.getCornerRadius() != -1) {
                        xmlParams.setCornerRadius(imageParams.getCornerRadius());
                    }
                    // Flags override only when true, so a caller cannot turn off circle or
                    // autoPlay set in XML: XML circle true plus caller false stays true.
                    if (imageParams.isCircle()) {
                        xmlParams.circle = imageParams.isCircle();
                    }
                    // An aspect ratio of exactly 0.0 means unset and is not copied.
                    if (imageParams.getAspectRatio() != 0.0f) {
                        xmlParams.setAspectRatio(imageParams.getAspectRatio());
                    }
                    if (imageParams.getBlurRadius() != -1) {
                        xmlParams.blurRadius = imageParams.getBlurRadius();
                    }
                    if (imageParams.getDecodeSize() != -1) {
                        xmlParams.decodeSize = imageParams.getDecodeSize();
                    }
                    if (imageParams.isAutoPlay()) {
                        xmlParams.autoPlay = imageParams.isAutoPlay();
                    }
                    // An empty path means unset; a non-empty one is assigned unless the patch hook
                    // takes the setter call.
                    if (!Intrinsics.areEqual(imageParams.getSrcMediaFilePath(), "")) {
                        // Safely invoke the setter
                        String srcMediaFilePath = imageParams.getSrcMediaFilePath();
                        if (!PatchProxy.applyVoidOneRefs(srcMediaFilePath, xmlParams, ImageParams.class, "1")) {
                            Intrinsics.checkNotNullParameter(srcMediaFilePath, "<set-?>");
                            xmlParams.srcMediaFilePath = srcMediaFilePath;
                        }
                    }
                    // Timestamp, delay and priority count only when positive, so 0 or a negative
                    // value leaves the XML value in place.
                    if (imageParams.getTimestamp() > 0L) {
                        xmlParams.setTimestamp(imageParams.getTimestamp());
                    }
                    if (imageParams.getDelay() > 0) {
                        xmlParams.setDelay(imageParams.getDelay());
                    }
                    if (imageParams.getPriority() > 0) {
                        xmlParams.setPriority(imageParams.getPriority());
                    }
                }
            } else {
                // Without XML params the caller's params go through as they are, possibly null,
                // with no markers filled in.
                xmlParams = imageParams;
            }
            // Both the TimedFrame and the BitmapCallback may be null at this point.
            ImageLoaderHolder.instance.getLoader().displayImage(imageView, uri, xmlParams, timedFrame, bitmapCallback);
        }
    }
}
