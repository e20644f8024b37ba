/*
 * Implements the share panel's ImageLoader on top of Fresco, using only the first URL of an
 * ImageModel. decodeBitmap blocks on a FrescoBitmapSingle until the decoded bitmap or an error
 * arrives, and returns null on failure. cacheUri only prefetches the image into Fresco's disk
 * cache and always returns null.
 */
package app.image3;

import android.graphics.Bitmap;
import android.net.Uri;

import share.model.ImageModel;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.panel.ImageLoader;

import kotlin.collections.ArraysKt;

public final class FrescoImageLoader implements ImageLoader {

    @Override
    @Nullable
    public Bitmap decodeBitmap(@NotNull ImageModel image) {
        Object result = PatchProxy.applyOneRefs(image, this, FrescoImageLoader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Bitmap) result;
        }
        Uri uri = parseFirstUri(image.imageUrls);
        if (uri == null) {
            return null;
        }
        // A second patch hook keyed on the parsed Uri; it runs only when the image has at least
        // one URL.
        Object proxyResult = PatchProxy.applyOneRefs(uri, this, FrescoImageLoader.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return (Bitmap) proxyResult;
        }
        Bitmap bitmap = null;
        Single<Bitmap> single = Single.create(new FrescoBitmapSingle<>(this, uri));
        try {
            // blockingGet holds the calling thread until Fresco delivers a result, and any error,
            // including the null-bitmap case, falls through to return null.
            bitmap = single.blockingGet();
        } catch (Exception e) {
            // loading failed; no bitmap
        }
        return bitmap;
    }

    @Override
    @Nullable
    public Uri cacheUri(@NotNull ImageModel image) {
        Object result = PatchProxy.applyOneRefs(image, this, FrescoImageLoader.class, "2");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        Uri uri = parseFirstUri(image.imageUrls);
        if (uri == null) {
            return null;
        }
        // Only warms the disk cache; no local URI is exposed
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        Fresco.getImagePipeline().prefetchToDiskCache(request, null);
        return null;
    }

    public final Uri parseFirstUri(String[] urls) {
        Object result = PatchProxy.applyOneRefs(urls, this, FrescoImageLoader.class, "3");
        if (result != PatchProxyResult.class) {
            return (Uri) result;
        }
        // firstOrNull gives null for an empty array, so an image without URLs produces no Uri.
        String url = ArraysKt.firstOrNull(urls);
        return url != null ? Uri.parse(url) : null;
    }
}
