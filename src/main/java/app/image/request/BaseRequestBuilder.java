/*
 * Holds the settings that image request builders share. One part is a Fresco ImageRequestBuilder,
 * which receives cache choice, postprocessor, resize options and request listener directly. The
 * rest are plain fields that builders made from this one read later: target width and height,
 * cache key options, CDN transform, extras, rotation and maximum bitmap dimension. Setters return
 * this cast to T so calls chain in a subclass's own type. Many setters first call PatchProxy and
 * return its value instead of running their body when that value is anything other than
 * PatchProxyResult.class.
 */
package app.image.request;

import android.net.Uri;

import app.image.cdn.CdnTransformSelector;

import com.facebook.imagepipeline.common.ResizeOptions;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.cache.CacheKeyOptions;
import com.velbeno.image.request.cdntransform.BridgeConfigMapImpl;

import androidx.annotation.NonNull;

import metrics.BitmapSupplier;

import com.facebook.imagepipeline.request.Postprocessor;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder> {
    /**
     * Source given to the Fresco builder by the no-argument constructor.
     */
    public static final Uri emptyUri = Uri.EMPTY;
    /**
     * Replaced by a new CdnTransformSelector each time setCdnTransform runs, and copied by the
     * copy constructor.
     */
    public CdnTransformSelector listener;
    public BridgeConfigMapImpl cdnTransform;
    public CacheKeyOptions cacheKeyOptions;
    /**
     * resizeWidth and resizeHeight live only on this object: setSize, setWidth and setHeight write
     * them without touching the Fresco builder's resize options.
     */
    public int resizeWidth;
    public int resizeHeight;
    @NonNull
    public ImageRequestBuilder requestBuilder;
    public BitmapSupplier extras;
    public int rotationAngle;
    public int maxBitmapDimension;

    /**
     * Each subclass decides where the progressive flag goes; MultiUrlImageRequestBuilder keeps it
     * in its own field.
     */
    public abstract T setProgressiveRendering(boolean progressive);

    /**
     * Starts from the shared empty Uri, with listener, CDN transform and extras null and the
     * numeric fields at 0.
     */
    public BaseRequestBuilder() {
        if (PatchProxy.applyVoid(this, BaseRequestBuilder.class, "1")) {
            return;
        }
        this.listener = null;
        this.cdnTransform = null;
        this.extras = null;
        this.requestBuilder = ImageRequestBuilder.newBuilderWithSource(emptyUri);
    }

    @NonNull
    public ImageRequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    /**
     * Copies every field, but requestBuilder becomes the same object as the source's, so a later
     * setter on either builder that writes through it (cache choice, postprocessor, resize
     * options, listener) changes both.
     */
    public BaseRequestBuilder(@NonNull BaseRequestBuilder baseRequestBuilder) {
        if (PatchProxy.applyVoidOneRefs(baseRequestBuilder, this, BaseRequestBuilder.class, "3")) {
            return;
        }
        this.listener = null;
        this.cdnTransform = null;
        this.extras = null;
        this.requestBuilder = baseRequestBuilder.requestBuilder;
        this.resizeWidth = baseRequestBuilder.resizeWidth;
        this.resizeHeight = baseRequestBuilder.resizeHeight;
        this.cacheKeyOptions = baseRequestBuilder.cacheKeyOptions;
        this.listener = baseRequestBuilder.listener;
        this.cdnTransform = baseRequestBuilder.cdnTransform;
        this.extras = baseRequestBuilder.getExtras();
        this.rotationAngle = baseRequestBuilder.rotationAngle;
        this.maxBitmapDimension = baseRequestBuilder.maxBitmapDimension;
    }

    /**
     * Wraps the given Fresco builder without copying it, so settings already on it stay and later
     * setters change it in place.
     */
    public BaseRequestBuilder(@NonNull ImageRequestBuilder imageRequestBuilder) {
        if (PatchProxy.applyVoidOneRefs(imageRequestBuilder, this, BaseRequestBuilder.class, "2")) {
            return;
        }
        this.listener = null;
        this.cdnTransform = null;
        this.extras = null;
        this.requestBuilder = imageRequestBuilder;
    }

    public BitmapSupplier getExtras() {
        return this.extras;
    }

    public T setCacheChoice(ImageRequest.CacheChoice cacheChoice) {
        Object result = PatchProxy.applyOneRefs(cacheChoice, this, BaseRequestBuilder.class, "9");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        this.requestBuilder.setCacheChoice(cacheChoice);
        return (T) this;
    }

    /**
     * Writes a square target size into the plain fields only; setResize is the method that changes
     * the Fresco resize options.
     */
    public T setSize(int size) {
        this.resizeWidth = size;
        this.resizeHeight = size;
        return (T) this;
    }

    public BridgeConfigMapImpl getCdnTransform() {
        return this.cdnTransform;
    }

    public T setCdnTransform(BridgeConfigMapImpl bridgeConfigMapImpl) {
        Object result = PatchProxy.applyOneRefs(bridgeConfigMapImpl, this, BaseRequestBuilder.class, "4");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // The listener is replaced even when the argument is null, and a null argument makes
        // hasCdnTransform report false.
        this.cdnTransform = bridgeConfigMapImpl;
        this.listener = new CdnTransformSelector();
        return (T) this;
    }

    public boolean hasCdnTransform() {
        return this.cdnTransform != null;
    }

    public T setRotationAngle(int angle) {
        Object result = PatchProxy.applyInt(BaseRequestBuilder.class, "23", this, angle);
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        this.rotationAngle = angle;
        return (T) this;
    }

    public T setMaxBitmapDimension(int dimension) {
        Object result = PatchProxy.applyInt(BaseRequestBuilder.class, "21", this, dimension);
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        this.maxBitmapDimension = dimension;
        return (T) this;
    }

    public T setExtras(BitmapSupplier bitmapSupplier) {
        this.extras = bitmapSupplier;
        return (T) this;
    }

    public T setPostprocessor(Postprocessor postprocessor) {
        Object result = PatchProxy.applyOneRefs(postprocessor, this, BaseRequestBuilder.class, "6");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        this.requestBuilder.setPostprocessor(postprocessor);
        return (T) this;
    }

    public T setResizeOptions(ResizeOptions dimensions) {
        Object result = PatchProxy.applyOneRefs(dimensions, this, BaseRequestBuilder.class, "13");
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        this.requestBuilder.setResizeOptions(dimensions);
        return (T) this;
    }

    public T setResize(int width, int height) {
        Object result = PatchProxy.applyIntInt(BaseRequestBuilder.class, "15", this, width, height);
        if (result != PatchProxyResult.class) {
            return (T) result;
        }
        // Both sides must be positive: setResize(0, 300) or setResize(-1, 300) leaves any earlier
        // resize options in place.
        if (width > 0 && height > 0) {
            this.requestBuilder.setResizeOptions(new ResizeOptions(width, height));
        }
        return (T) this;
    }

    public T setWidth(int width) {
        this.resizeWidth = width;
        return (T) this;
    }

    public T setHeight(int height) {
        this.resizeHeight = height;
        return (T) this;
    }

    /** Nothing of the request reads it, so it is not kept. */
    public T setAnimated(boolean animated) {
        return (T) this;
    }

    public T setRequestListener(com.facebook.imagepipeline.listener.RequestListener requestListener) {
        // Goes straight onto the Fresco builder rather than into a field of this class.
        this.requestBuilder.setRequestListener(requestListener);
        return (T) this;
    }

    public T setOptions(CacheKeyOptions options) {
        this.cacheKeyOptions = options;
        return (T) this;
    }
}
