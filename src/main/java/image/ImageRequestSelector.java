/*
 * Chooses among candidate ImageRequest2 objects for a target width and height and returns two of
 * them in a RequestPair. The closest is the candidate whose scale is nearest the target area. The
 * cached one is the nearest candidate already in the image pipeline's cache. The cache check uses
 * bitmap memory only when SwitchFlags.memoryCacheOnly is set, and otherwise accepts memory or
 * disk. Two PatchProxy hooks can replace the whole result before any of this runs.
 */
package image;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import kds.switches.SwitchFlags;

import java.util.List;

public class ImageRequestSelector {

    /**
     * Result holder for selectRequests, where either field may be null.
     */
    public static class RequestPair {
        public ImageRequest2 cached;
        public ImageRequest2 closest;

        public ImageRequest2 getCached() {
            return this.cached;
        }

        public ImageRequest2 getClosest() {
            return this.closest;
        }

        public RequestPair(ImageRequest2 closest, ImageRequest2 cached) {
            if (PatchProxy.applyVoidTwoRefs(closest, cached, this, RequestPair.class, "1")) {
                return;
            }
            this.closest = closest;
            this.cached = cached;
        }
    }

    public static RequestPair selectRequests(int width, int height, List<ImageRequest2> requests) {
        Object result = PatchProxy.applyIntIntObject(ImageRequestSelector.class, "1", null, width, height, requests);
        if (result != PatchProxyResult.class) {
            return (RequestPair) result;
        }
        if (PatchProxy.isSupport(ImageRequestSelector.class)) {
            // This second hook also receives a fixed 1.0 along with the size and the list.
            Object patched = PatchProxy.applyFourRefs(width, height, requests, 1.0d, null, ImageRequestSelector.class, "2");
            if (patched != PatchProxyResult.class) {
                return (RequestPair) patched;
            }
        }
        // An empty list yields no choice, and a single candidate is returned as closest without
        // checking the size or the cache.
        if (requests.isEmpty()) {
            return new RequestPair(null, null);
        }
        if (requests.size() == 1) {
            return new RequestPair(requests.get(0), null);
        }
        // A zero or negative dimension would make the area useless as a divisor, so no choice is
        // made.
        if (width <= 0 || height <= 0) {
            return new RequestPair(null, null);
        }
        ImagePipeline imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline();
        double targetArea = width * height * 1.0d;
        double cachedDistance = Double.MAX_VALUE;
        ImageRequest2 cached = null;
        ImageRequest2 closest = null;
        double closestDistance = Double.MAX_VALUE;
        for (ImageRequest2 request : requests) {
            // Relative gap between the candidate's scale and the target area. For a 100 by 100
            // target, scale 5000 gives 0.5 and scale 20000 gives 1.0, so the smaller image wins.
            // The strict less-than keeps the earlier candidate on ties.
            double distance = Math.abs(1.0d - (request.scale / targetArea));
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = request;
            }
            if (SwitchFlags.memoryCacheOnly) {
                // The cache is queried only for a candidate that already beats the best cached
                // distance, so weaker candidates cost no lookup.
                if (distance < cachedDistance && imagePipeline.isInBitmapMemoryCache(request.getUri())) {
                    cachedDistance = distance;
                    cached = request;
                }
            } else if (distance < cachedDistance) {
                // The synchronous disk lookup runs only when the bitmap memory cache misses.
                if (imagePipeline.isInBitmapMemoryCache(request.getUri()) || imagePipeline.isInDiskCacheSync(request.getUri())) {
                    cachedDistance = distance;
                    cached = request;
                }
            }
        }
        // The cached entry is dropped when it is the same image as the closest one
        return new RequestPair(closest, (cached == null || closest == null || !cached.getUrl().equals(closest.getUrl())) ? cached : null);
    }
}
