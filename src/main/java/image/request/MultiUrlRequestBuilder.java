/*
 * Collects a mixed list of image sources and turns each one into a CacheKeyImageRequest. All the
 * requests share this builder's size, cache-key options and ImageRequestBuilder. create() or the
 * constructor start with an empty list, and addUrls appends CDN URLs. buildAll then walks the
 * list, feeding each entry through one reused SingleUrlRequestBuilder and collecting whatever
 * builds successfully.
 */
package image.request;

import android.net.Uri;

import com.kwai.emotionsdk.fresco.SingleUrlRequestBuilder;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiUrlRequestBuilder extends AbstractRequestBuilder<MultiUrlRequestBuilder> {
    /**
     * Entries may be CDNUrl, Uri or String; buildAll skips entries of any other type.
     */
    public List<Object> sources;

    public MultiUrlRequestBuilder() {
        if (PatchProxy.applyVoid(this, MultiUrlRequestBuilder.class, "2")) {
            return;
        }
        sources = new ArrayList<>();
    }

    public static MultiUrlRequestBuilder create() {
        Object apply = PatchProxy.apply(null, MultiUrlRequestBuilder.class, "1");
        return apply != PatchProxyResult.class ? (MultiUrlRequestBuilder) apply : new MultiUrlRequestBuilder();
    }

    public CacheKeyImageRequest[] buildAll() {
        Object apply = PatchProxy.apply(this, MultiUrlRequestBuilder.class, "12");
        if (apply != PatchProxyResult.class) {
            return (CacheKeyImageRequest[]) apply;
        }
        List<CacheKeyImageRequest> requestList = new ArrayList<>(sources.size());
        // One builder is reused for every source, so each branch below sets its own source field
        // and clears the other two. Without the clearing, a field left over from the previous
        // entry would still be set alongside the new one.
        SingleUrlRequestBuilder builder = new SingleUrlRequestBuilder(this);
        for (int i = 0; i < sources.size(); i++) {
            Object s = sources.get(i);
            if (s instanceof CDNUrl) {
                builder.cdnUrl = (CDNUrl) s;
                builder.uri = null;
                builder.url = null;
            } else if (s instanceof Uri) {
                builder.uri = (Uri) s;
                builder.cdnUrl = null;
                builder.url = null;
            } else if (s instanceof String) {
                builder.url = (String) s;
                builder.uri = null;
                builder.cdnUrl = null;
            } else {
                continue;
            }
            // A source whose build throws is dropped without notice, so the array can be shorter
            // than sources. For example, three sources with one failure yield two requests.
            try {
                requestList.add(builder.build());
            } catch (Throwable ignored) {
            }
        }
        // With no usable entries the result is an empty array rather than null.
        return requestList.toArray(new CacheKeyImageRequest[0]);
    }

    public MultiUrlRequestBuilder addUrls(CDNUrl[] urls) {
        Object apply = PatchProxy.applyOneRefs(urls, this, MultiUrlRequestBuilder.class, "3");
        if (apply != PatchProxyResult.class) {
            return (MultiUrlRequestBuilder) apply;
        }
        // A null array is ignored and this is still returned, so call chains keep working.
        if (urls != null) {
            Collections.addAll(sources, urls);
        }
        return this;
    }
}
