/*
 * Runnable that registers the file at filePath as a CdnResource for BifrostResourceManager. It
 * creates the resource with resourceKey and 2 as the third argument, stores it in resourceMap
 * under resourceKey, and records resourceName in warmedUpNames.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.BifrostResourceManager;
import com.velbeno.gifshow.util.cdnresource.CdnResource;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class WarmupResourceTask implements Runnable {
    public final String filePath;
    public final String resourceKey;
    public final String resourceName;

    public WarmupResourceTask(String filePath, String resourceKey, String resourceName) {
        this.filePath = filePath;
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
    }

    @Override
    public final void run() {
        String filePath = this.filePath;
        String resourceKey = this.resourceKey;
        String resourceName = this.resourceName;
        try {
            CdnResource resource = CdnResource.create(new File(filePath), resourceKey, 2);
            Map<String, CdnResource> map = BifrostResourceManager.resourceMap;
            if (map != null) {
                map.put(resourceKey, resource);
            }
            List<String> list = BifrostResourceManager.warmedUpNames;
            // The contains check keeps duplicate names out of warmedUpNames. A null shared
            // collection is skipped instead of causing a failure.
            if (list != null && !list.contains(resourceName)) {
                list.add(resourceName);
            }
        } catch (Exception e) {
            LikeResourceLogger.getInstance().log("BifrostResourceManager", "handleWarmupResource: " + e);
        }
    }
}
