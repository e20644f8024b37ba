/*
 * Builds a Fresco ImageRequest from a KwaiImageRequestBuilder's Fresco builder. It also stores the
 * outer builder's target size, extras, CDN transform and a chosen cache key option in final
 * fields. The cache key option comes from PatchProxy when that returns one, otherwise from the
 * builder. If the builder's value is null, the choice depends on whether a source and a positive
 * size are both present.
 */
package app.image.request;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.cache.CacheKeyOptions;
import com.velbeno.image.request.KwaiImageRequestBuilder;
import com.velbeno.image.request.cdntransform.BridgeConfigMapImpl;

import androidx.annotation.NonNull;

import metrics.BitmapSupplier;

import config.ImageConfig;

public class DecodedImageRequest extends ImageRequest {
    public final CacheKeyOptions cacheKeyOptions;
    public final BridgeConfigMapImpl cdnTransform;
    @NonNull
    public final String cacheKeyPrefix;
    public final int height;
    public final BitmapSupplier extras;
    public final boolean progressiveRendering;
    public final int width;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isProgressiveRendering() {
        return this.progressiveRendering;
    }

    public DecodedImageRequest(@NonNull KwaiImageRequestBuilder builder) {
        super(builder.getRequestBuilder());
        this.cacheKeyPrefix = "";
        Object result = PatchProxy.apply(builder, KwaiImageRequestBuilder.class, "12");
        CacheKeyOptions options;
        if (result != PatchProxyResult.class) {
            options = (CacheKeyOptions) result;
        } else {
            options = builder.cacheKeyOptions;
            if (options == null) {
                // Sized requests with a source get a size-aware key, others the configured default
                if (builder.source != null && builder.resizeWidth > 0 && builder.resizeHeight > 0) {
                    // Example: a source with size 200x150 lands here; the same source with 200x0,
                    // or a builder with no source, takes the default below.
                    options = CacheKeyOptions.PATH_CDN_SIZE;
                } else {
                    options = ImageConfig.getDefaultCacheKeyOptions();
                }
            }
        }
        this.cacheKeyOptions = options;
        this.width = builder.resizeWidth;
        this.height = builder.resizeHeight;
        this.extras = builder.getExtras();
        // progressiveRendering mirrors hasCdnTransform(), so it is true only when a non-null CDN
        // transform was set.
        this.progressiveRendering = builder.hasCdnTransform();
        this.cdnTransform = builder.getCdnTransform();
    }
}
