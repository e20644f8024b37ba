/*
 * Success handler for the loading resource. It keeps the CdnResource on the manager, clears the
 * loading flag, logs a debug line, and publishes to LoadingResourceStore a LoadingResource built
 * from the resource's data.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.CdnResource;
import com.velbeno.gifshow.util.cdnresource.LoadingResourceManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;
import loading.LoadingResource;
import loading.LoadingResourceStore;

public final class LoadingSuccessConsumer implements Consumer {
    public final LoadingResourceManager manager;

    public LoadingSuccessConsumer(LoadingResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) throws Exception {
        LoadingResourceManager manager = this.manager;
        CdnResource cdnResource = (CdnResource) o;
        // The resource is assigned before the flag clears and before the store update, so the
        // manager already holds it by the time either change happens.
        manager.resource = cdnResource;
        manager.loadingState.setLoading(false);
        Log.d("LoadingResourceManager", "CDN资源已加载");
        LoadingResourceStore.update(new LoadingResource(cdnResource.getData()));
    }
}
