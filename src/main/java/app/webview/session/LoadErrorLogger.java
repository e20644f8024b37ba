/*
 * Error handler for the TimedEvent load-report subscription in SessionMessageManager; it hands a
 * received Throwable to Logger2.logException, unless a PatchProxy hook takes the call.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import he2.Logger2;
import io.reactivex.functions.Consumer;

public final class LoadErrorLogger<T> implements Consumer<Throwable> {
    public static final LoadErrorLogger<Object> instance = new LoadErrorLogger<>();

    @Override
    public void accept(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, LoadErrorLogger.class, "1")) {
            return;
        }

        Logger2.logException(throwable);
    }
}
