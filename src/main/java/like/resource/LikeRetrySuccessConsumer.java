/*
 * Success callback for the same sequential list load. It caches the loaded CdnResource in
 * LikeResourceManager.resourceMap under the resource's id, then calls loadNext with the next
 * index.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.CdnResource;
import com.velbeno.gifshow.util.cdnresource.LikeResourceManager;

import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public final class LikeRetrySuccessConsumer implements Consumer {
    public final List resourceList;
    public final int index;

    public LikeRetrySuccessConsumer(List resourceList, int index) {
        this.resourceList = resourceList;
        this.index = index;
    }

    @Override
    public final void accept(Object o) {
        final List list = this.resourceList;
        final CdnResource cdnResource = (CdnResource) o;
        final Map<String, CdnResource> map = LikeResourceManager.resourceMap;
        // A null map skips caching, but the chain still advances. An id that is already present is
        // overwritten by put.
        if (map != null) {
            map.put(cdnResource.getId(), cdnResource);
        }
        LikeResourceManager.loadNext(list, this.index + 1);
    }
}
