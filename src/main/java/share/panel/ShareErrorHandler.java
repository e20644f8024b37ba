/*
 * Stateless error consumer that ends the current share through the SDK whenever a stream fails.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ShareErrorHandler<T> implements Consumer<Throwable> {
    /**
     * Created once in the static block and shared, so subscribers can pass it without creating a
     * new instance.
     */
    public static final ShareErrorHandler INSTANCE;

    @Override
    public final void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareErrorHandler.class, "1")) {
            return;
        }
        // The throwable's content is not used; every error ends the share the same way.
        ShareSdk.Companion.finishShare();
    }

    static {
        ShareErrorHandler shareErrorHandler;
        INSTANCE = shareErrorHandler = new ShareErrorHandler();
    }
}
