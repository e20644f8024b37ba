/*
 * Failure handler for the loading resource. It clears the manager's loading flag, logs the error
 * with the "LoadingResourceManager" tag, and passes null to LoadingResourceStore.update so the
 * store is not given a resource for this attempt.
 */
package like.resource;

import com.velbeno.gifshow.util.cdnresource.LoadingResourceManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;
import loading.LoadingResourceStore;

public final class LoadingErrorConsumer implements Consumer {
    public final LoadingResourceManager manager;

    public LoadingErrorConsumer(LoadingResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        LoadingResourceManager manager = this.manager;
        Throwable error = (Throwable) o;
        manager.loadingState.setLoading(false);
        Log.logThrowable("LoadingResourceManager", error);
        LoadingResourceStore.update(null);
    }
}
