/*
 * Stateless consumer that ends the current share through the SDK each time a configuration is
 * emitted.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class ShareSuccessHandler<T> implements Consumer<ShareConfiguration> {
    /**
     * Created once in the static block and shared by every subscriber.
     */
    public static final ShareSuccessHandler INSTANCE;

    @Override
    public final void accept(ShareConfiguration it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareSuccessHandler.class, "1")) {
            return;
        }
        // The emitted configuration is not read, so any successful item ends the share the same
        // way.
        ShareSdk.Companion.finishShare();
    }

    static {
        ShareSuccessHandler shareSuccessHandler;
        INSTANCE = shareSuccessHandler = new ShareSuccessHandler();
    }
}
