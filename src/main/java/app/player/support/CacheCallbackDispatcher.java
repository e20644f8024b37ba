/*
 * Fans out cache callbacks to a set of registered listeners. onDownloadFinish and
 * onSessionProgress pass the same info object to every listener in the set, unless the patch hook
 * intercepts the call. Listeners are registered and unregistered through the add and remove
 * methods.
 */
package app.player.support;

import com.kwai.framework.player.helper.CacheCallbackAdapter;
import com.kwai.robust.PatchProxy;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.cache.AwesomeCacheCallback;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CacheCallbackDispatcher extends CacheCallbackAdapter {
    public Set<AwesomeCacheCallback> callbacks;

    public CacheCallbackDispatcher() {
        if (PatchProxy.applyVoid(this, CacheCallbackDispatcher.class, "1")) {
            return;
        }
        // A copy-on-write set lets listeners be added or removed while a dispatch loop runs. Each
        // loop sees the set as it was when the loop began, and adding the same listener twice
        // keeps one entry.
        callbacks = new CopyOnWriteArraySet<>();
    }

    @Override
    public void onDownloadFinish(AcCallBackInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, CacheCallbackDispatcher.class, "6")) {
            return;
        }
        for (AwesomeCacheCallback callback : callbacks) {
            callback.onDownloadFinish(info);
        }
    }

    @Override
    public void onSessionProgress(AcCallBackInfo info) {
        if (PatchProxy.applyVoidOneRefs(info, this, CacheCallbackDispatcher.class, "5")) {
            return;
        }
        for (AwesomeCacheCallback callback : callbacks) {
            callback.onSessionProgress(info);
        }
    }


    public void addCacheCallBack(AwesomeCacheCallback callback) {
        callbacks.add(callback);
    }

    public void removeCacheCallBack(AwesomeCacheCallback callback) {
        callbacks.remove(callback);
    }
}
