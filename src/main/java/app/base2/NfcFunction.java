package app.base2;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Installs a module for DIALOG_WITH_NEW_ACTIVITY: the install dialog runs over the top activity.
 */
public final class NfcFunction implements CompletableOnSubscribe {
    public final AsyncPluginManager<?> manager;
    public final AsyncPluginManager<?>.InstallDelegate delegate;

    public NfcFunction(AsyncPluginManager<?> manager, AsyncPluginManager<?>.InstallDelegate delegate) {
        this.manager = manager;
        this.delegate = delegate;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        manager.log("installWithNewActivity");
        delegate.installWithDialog(null).subscribe(emitter::onComplete, emitter::tryOnError);
    }
}
