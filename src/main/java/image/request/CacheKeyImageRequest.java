/*
 * Builds a Fresco ImageRequest from a SingleUrlRequestBuilder and also keeps the target width and
 * height and the CacheKeyOptions chosen for the request.
 */
package image.request;

import com.facebook.imagepipeline.request.ImageRequest;
import com.kwai.emotionsdk.fresco.CacheKeyOptions;
import com.kwai.emotionsdk.fresco.SingleUrlRequestBuilder;

import androidx.annotation.NonNull;

public class CacheKeyImageRequest extends ImageRequest {

    public final int width;
    public final int height;
    @NonNull
    public final String cacheKey;
    public final CacheKeyOptions cacheKeyOptions;

    public CacheKeyImageRequest(@NonNull SingleUrlRequestBuilder builder) {
        super(builder.requestBuilder);
        cacheKey = "";
        CacheKeyOptions options = builder.cacheKeyOptions;
        // An explicit option always wins. Otherwise a CDN source gets PATH_CDN_SIZE when both
        // sides are positive (for example 200x100) and PATH when either side is zero or negative
        // (for example 200x0). A source with a null cdnUrl gets URL.
        if (options == null) {
            if (builder.cdnUrl != null) {
                if (builder.width > 0 && builder.height > 0)
                    options = CacheKeyOptions.PATH_CDN_SIZE;
                else
                    options = CacheKeyOptions.PATH;
            } else {
                options = CacheKeyOptions.URL;
            }
        }
        cacheKeyOptions = options;
        width = builder.width;
        height = builder.height;
    }
}
