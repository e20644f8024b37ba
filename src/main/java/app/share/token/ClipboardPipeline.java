/*
 * Switches to the main scheduler and then chains the clipboard token steps: block filter,
 * SelfHandleCheck, manager startup, regex check with timeout, buildShowAnyObservable,
 * buildTokenObservable, and finally a share model from ShareModelFactory.
 */
package app.share.token;

import android.util.Pair;

import scheduler.AppSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import share2.ShareModelFactory;

public final class ClipboardPipeline implements ObservableTransformer {
    public final ShareTokenManager manager;

    public ClipboardPipeline(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final ObservableSource apply(Observable obs) {
        ShareTokenManager manager = this.manager;


        // Every stage casts its input. Each stage up to buildShowAnyObservable must therefore emit
        // TokenException entries, that step must emit a Pair, and buildTokenObservable must emit a
        // ShareContext. An error at any stage ends the whole stream.
        return obs.observeOn(AppSchedulers.MAIN)
                .flatMap(new ClipboardBlockFilter(manager))
                .flatMap(new ClipboardApplyMapper(manager))
                .flatMap(entry -> manager.createStartUpObservable((ShareTokenManager.TokenException) entry))
                .flatMap(new ClipboardTimeoutMapper(manager))
                .flatMap(entry -> ShareTokenManager.buildShowAnyObservable(manager, (ShareTokenManager.TokenException) entry))
                .flatMap(tokenData -> ShareTokenManager.buildTokenObservable(manager, (Pair) tokenData))
                .map(shareContext -> ShareModelFactory.create((model.ShareContextHolder.ShareContext) shareContext));
    }
}
