/*
 * Holds the state shared by image request builders: a Fresco ImageRequestBuilder plus target
 * width, height and CacheKeyOptions. These are public fields that subclasses and
 * CacheKeyImageRequest read directly. One constructor starts on an empty source, one wraps a given
 * ImageRequestBuilder, and one copies another builder's state.
 */
package image.request;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.emotionsdk.fresco.CacheKeyOptions;
import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

public abstract class AbstractRequestBuilder<T extends AbstractRequestBuilder> {

    /**
     * Source for the ImageRequestBuilder that the no-argument constructor creates.
     */
    public static final Uri emptyUri = Uri.EMPTY;

    @NonNull
    public ImageRequestBuilder requestBuilder;
    public int width;
    public int height;
    public CacheKeyOptions cacheKeyOptions;

    public AbstractRequestBuilder() {
        // When the PatchProxy guard reports the call handled, the constructor returns early and
        // requestBuilder is left null.
        if (PatchProxy.applyVoid(this, AbstractRequestBuilder.class, "1")) {
            return;
        }
        requestBuilder = ImageRequestBuilder.newBuilderWithSource(emptyUri);
    }

    public AbstractRequestBuilder(@NonNull ImageRequestBuilder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, AbstractRequestBuilder.class, "2")) {
            return;
        }
        requestBuilder = builder;
    }

    /**
     * Copies references, not clones. The new builder shares the same ImageRequestBuilder instance,
     * so changes made through either builder's requestBuilder are seen by both.
     */
    public AbstractRequestBuilder(@NonNull AbstractRequestBuilder builder) {
        if (PatchProxy.applyVoidOneRefs(builder, this, AbstractRequestBuilder.class, "3")) {
            return;
        }
        requestBuilder = builder.requestBuilder;
        width = builder.width;
        height = builder.height;
        cacheKeyOptions = builder.cacheKeyOptions;
    }
}
