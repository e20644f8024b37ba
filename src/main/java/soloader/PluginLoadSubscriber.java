/*
 * Runs once per subscription to the Observable from DynamicSoLoader.rxLoad. It starts an asyncLoad
 * of soNames whose result reaches the subscriber through an EmitterLoadCallback carrying payload.
 */
package soloader;

import io.reactivex.ObservableOnSubscribe;

import com.kwai.async.AsyncExecutor;

import io.reactivex.ObservableEmitter;

import java.util.List;

public final class PluginLoadSubscriber implements ObservableOnSubscribe {
    public final List soNames;
    public final Object payload;

    @Override
    public final void subscribe(ObservableEmitter e) {
        // asyncLoad's boolean is ignored; names that are already loaded emit and complete
        // synchronously inside subscribe.
        DynamicSoLoader.asyncLoad(this.soNames, AsyncExecutor.getDefault(), new EmitterLoadCallback(e, this.payload));
    }

    public PluginLoadSubscriber(final List soNames, final Object payload) {
        super();
        this.soNames = soNames;
        this.payload = payload;
    }
}
