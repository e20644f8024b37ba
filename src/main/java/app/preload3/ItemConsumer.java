/*
 * Final consumer of the preload download pipeline. It hands each downloaded and stored item to the
 * owner's onPreloadFileReady unless PatchProxy handles the call.
 */
package app.preload3;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import app.yoda.db.PreloadFileItemDB;

public final class ItemConsumer<T> implements Consumer {
    public final PreloadManager owner;

    public ItemConsumer(PreloadManager preloadManager) {
        this.owner = preloadManager;
    }

    @Override
    public void accept(Object o) {
        PreloadFileItemDB item = (PreloadFileItemDB) o;
        if (!PatchProxy.applyVoidOneRefs(item, this, ItemConsumer.class, "1")) {
            this.owner.onPreloadFileReady(item);
        }
    }
}
