/*
 * A Fresco ImageRequest that also carries a React Native ReadableMap of extra parameters next to
 * the settings taken from the builder. Both create and the constructor first offer the call to
 * PatchProxy.
 */
package app.image4;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class MapImageRequest extends ImageRequest {
    public ReadableMap params;

    public MapImageRequest(ImageRequestBuilder builder,ReadableMap params) {
        super(builder);
        // When a PatchProxy handler takes over, the method returns before params is assigned.
        if (PatchProxy.applyVoidTwoRefs(builder, params, this, MapImageRequest.class, "2")) {
            return;
        }
        this.params = params;
    }

    public static MapImageRequest create(ImageRequestBuilder builder,ReadableMap params){
        Object result = PatchProxy.applyTwoRefs(builder, params, null, MapImageRequest.class, "1");
        if (result != PatchProxyResult.class) {
            return (MapImageRequest) result;
        }
        return new MapImageRequest(builder,params);
    }
}
