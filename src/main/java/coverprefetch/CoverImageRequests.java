package coverprefetch;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.Postprocessor;
import com.kuaishou.android.model.mix.CoverMeta;

import app.image.request.DecodedImageRequest;
import app.image.request.MultiUrlImageRequestBuilder;
import photo.PhotoImageSize;

/**
 * Patch key for building the image requests of a feed cover.
 */
public final class CoverImageRequests {

    /**
     * Requests for the cover's thumbnail at the given size: its FF thumbnail urls, or when they give
     * none, its thumbnail urls and thumbnail url.
     */
    public static ImageRequest[] buildCoverThumbRequests(CoverMeta coverMeta, PhotoImageSize size, Postprocessor postprocessor) {
        int width = size.getWidth(coverMeta);
        int height = size.getHeight(coverMeta);
        DecodedImageRequest[] requests = ((MultiUrlImageRequestBuilder) MultiUrlImageRequestBuilder.create().setResize(width, height).setPostprocessor(postprocessor)).addUrlArray(coverMeta.mFFCoverThumbnailUrls).buildArray();
        if (requests.length > 0) {
            return requests;
        }
        return ((MultiUrlImageRequestBuilder) MultiUrlImageRequestBuilder.create().setResize(width, height).setPostprocessor(postprocessor)).addUrlArray(coverMeta.mCoverThumbnailUrls).addUrl(coverMeta.mCoverThumbnailUrl).buildArray();
    }
}
