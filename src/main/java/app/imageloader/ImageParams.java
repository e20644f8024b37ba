/*
 * Mutable set of display settings for one image load, in which each field has an unset marker:
 * null drawables, -1 for width, height, corner radius, blur radius and decode size, 0.0 for aspect
 * ratio, false for flags, an empty path, and 0 for timestamp, delay and priority. The no-arg
 * constructor, reset and a fresh Builder all produce these markers.
 * ImageLoaderImpl.loadWithCallbacks relies on them to decide which caller values override a view's
 * XML params. Builder starts from the markers or copies an instance, and build passes its fields
 * through the full constructor.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageParams {
    /**
     * Receiver object handed to the patch hook that may replace the merge in
     * ImageLoaderImpl.loadWithCallbacks.
     */
    public static final Defaults DEFAULTS = new Defaults(null);
    @Nullable
    public Drawable placeholder;
    @Nullable
    public Drawable failure;
    @Nullable
    public Drawable retry;
    /**
     * -1 means unset, so a merge keeps the view's XML width; any other value, including 0,
     * overrides it.
     */
    public int width;
    public int height;
    public int cornerRadius;
    public boolean circle;
    /**
     * 0.0 is unset; any other value, negative included, replaces the XML ratio in a merge.
     */
    public float aspectRatio;
    public int blurRadius;
    public int decodeSize;
    public boolean autoPlay;
    /**
     * The full constructor rejects null, and an empty string marks this unset.
     */
    @NotNull
    public String srcMediaFilePath;
    /**
     * timestamp, delay and priority are unset at 0 and only override in a merge when greater than
     * 0.
     */
    public long timestamp;
    public int delay;
    public int priority;

    public ImageParams() {
        this(null, null, null, -1, -1, -1, false, 0.0F, -1, -1, false, "", 0L, 0, 0);
    }

    public ImageParams(@Nullable Drawable placeholder, @Nullable Drawable failure, @Nullable Drawable retry, int width, int height, int cornerRadius, boolean circle, float aspectRatio, int blurRadius, int decodeSize, boolean autoPlay, @NotNull String srcMediaFilePath, long timestamp, int delay, int priority) {
        // Throws NullPointerException for a null path before any field is assigned, also when
        // reached from a Builder whose path is null.
        Intrinsics.checkNotNullParameter(srcMediaFilePath, "srcMediaFilePath");
        this.placeholder = placeholder;
        this.failure = failure;
        this.retry = retry;
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.circle = circle;
        this.aspectRatio = aspectRatio;
        this.blurRadius = blurRadius;
        this.decodeSize = decodeSize;
        this.autoPlay = autoPlay;
        this.srcMediaFilePath = srcMediaFilePath;
        this.timestamp = timestamp;
        this.delay = delay;
        this.priority = priority;
    }

    /**
     * Copies all fifteen Builder fields through the full constructor, so the Builder's
     * srcMediaFilePath must be non-null.
     */
    public ImageParams(Builder builder) {
        this(builder.placeholder, builder.failure, builder.retry, builder.width, builder.height, builder.cornerRadius, builder.circle, builder.aspectRatio, builder.blurRadius, builder.decodeSize, builder.autoPlay, builder.srcMediaFilePath, builder.timestamp, builder.delay, builder.priority);
    }

    @Nullable
    public final Drawable getPlaceholder() {
        return this.placeholder;
    }

    @Nullable
    public final Drawable getFailure() {
        return this.failure;
    }

    @Nullable
    public final Drawable getRetry() {
        return this.retry;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getCornerRadius() {
        return this.cornerRadius;
    }

    public final boolean isCircle() {
        return this.circle;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final int getBlurRadius() {
        return this.blurRadius;
    }

    @NotNull
    public final String getSrcMediaFilePath() {
        return this.srcMediaFilePath;
    }

    public final boolean isAutoPlay() {
        return this.autoPlay;
    }

    public final int getDecodeSize() {
        return this.decodeSize;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int getDelay() {
        return this.delay;
    }

    public final int getPriority() {
        return this.priority;
    }

    /**
     * Restores exactly the values of the no-arg constructor, so a reset instance no longer
     * overrides any XML param in a merge.
     */
    public final void reset() {
        this.placeholder = null;
        this.failure = null;
        this.retry = null;
        this.width = -1;
        this.height = -1;
        this.cornerRadius = -1;
        this.circle = false;
        this.aspectRatio = 0.0F;
        this.blurRadius = -1;
        this.decodeSize = -1;
        this.autoPlay = false;
        this.srcMediaFilePath = "";
        this.timestamp = 0L;
        this.delay = 0;
        this.priority = 0;
    }

    /**
     * Only some fields have setters; others, such as failure or width, are written directly as
     * public fields, as the merge does.
     */
    public final void setPlaceholder(@Nullable Drawable placeholder) {
        this.placeholder = placeholder;
    }

    public final void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public final void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setDelay(int delay) {
        this.delay = delay;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Like ImageParams(), a fresh Builder starts width and height at -1, so a built instance
     * leaves XML width and height to the merge unless width() and height() are called.
     */
    public static final class Builder {
        public int cornerRadius;
        public int blurRadius;
        public int decodeSize;
        @NotNull
        public String srcMediaFilePath;
        @Nullable
        public Drawable placeholder;
        @Nullable
        public Drawable failure;
        @Nullable
        public Drawable retry;
        public int width;
        public int height;
        public boolean circle;
        public float aspectRatio;
        public long timestamp;
        public boolean autoPlay;
        public int delay;
        public int priority;

        /**
         * A patched result is returned as is; otherwise a new ImageParams takes the current field
         * values, so reassigning Builder fields afterwards does not change it, though drawables
         * remain shared references.
         */
        @NotNull
        public final ImageParams build() {
            Object result = PatchProxy.apply(this, Builder.class, "3");
            if (result != PatchProxyResult.class) {
                return (ImageParams) result;
            }
            return new ImageParams(this);
        }

        /**
         * Only the -1 markers and the empty path need setting; the other fields already hold
         * Java's defaults of null, false and 0, matching ImageParams().
         */
        public Builder() {
            // If the patch hook takes over, the field initialisation below is skipped.
            if (PatchProxy.applyVoid(this, Builder.class, "4")) {
                return;
            }
            this.width = -1;
            this.height = -1;
            this.cornerRadius = -1;
            this.blurRadius = -1;
            this.decodeSize = -1;
            this.srcMediaFilePath = "";
        }

        @NotNull
        public final Builder srcMediaFilePath(@NotNull String srcMediaFilePath) {
            Object result = PatchProxy.applyOneRefs(srcMediaFilePath, this, Builder.class, "2");
            if (result != PatchProxyResult.class) {
                return (Builder) result;
            }
            // Rejecting null here with NullPointerException keeps build() from failing later in
            // the ImageParams constructor.
            Intrinsics.checkNotNullParameter(srcMediaFilePath, "srcMediaFilePath");
            this.srcMediaFilePath = srcMediaFilePath;
            return this;
        }

        /**
         * Starts from the unset markers and then copies every field when params is non-null, so
         * Builder(null) matches Builder() and Builder(p).build() reproduces p's values.
         */
        public Builder(@Nullable ImageParams params) {
            if (PatchProxy.applyVoidOneRefs(params, this, Builder.class, "5")) {
                return;
            }
            this.width = -1;
            this.height = -1;
            this.cornerRadius = -1;
            this.blurRadius = -1;
            this.decodeSize = -1;
            this.srcMediaFilePath = "";
            if (params != null) {
                this.placeholder = params.getPlaceholder();
                this.failure = params.getFailure();
                this.retry = params.getRetry();
                this.width = params.getWidth();
                this.height = params.getHeight();
                this.cornerRadius = params.getCornerRadius();
                this.circle = params.isCircle();
                this.aspectRatio = params.getAspectRatio();
                this.blurRadius = params.getBlurRadius();
                this.decodeSize = params.getDecodeSize();
                this.timestamp = params.getTimestamp();
                this.autoPlay = params.isAutoPlay();
                this.srcMediaFilePath = params.getSrcMediaFilePath();
                this.delay = params.getDelay();
                this.priority = params.getPriority();
            }
        }

        /**
         * Chained setters store values as given and return this, with no check against the -1 or
         * 0.0 markers. There is no chained setter for failure, retry, decodeSize, timestamp, delay
         * or priority; those come from Builder(ImageParams) or from direct field writes.
         */
        @NotNull
        public final Builder blurRadius(int blurRadius) {
            this.blurRadius = blurRadius;
            return this;
        }

        @NotNull
        public final Builder aspectRatio(float aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        @NotNull
        public final Builder circle(boolean circle) {
            this.circle = circle;
            return this;
        }

        @NotNull
        public final Builder height(int height) {
            this.height = height;
            return this;
        }

        @NotNull
        public final Builder autoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @NotNull
        public final Builder placeholder(@Nullable Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        @NotNull
        public final Builder cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        @NotNull
        public final Builder width(int width) {
            this.width = width;
            return this;
        }
    }

    public static final class Defaults {
        public Defaults() {
        }

        public Defaults(DefaultConstructorMarker marker) {
        }
    }
}
