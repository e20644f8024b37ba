/*
 * Route error callback that keeps the requested uri so a failed dispatch can be logged with it; a
 * result whose status code is 200 is not logged.
 */
package quavetor;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import app.krn4.CallerContextConstants;
import krn.bridge.KrnApiService;
import route.RouteResult;
import router.root.ErrorCallback;

public final class OpenUriCallback implements ErrorCallback {
    public final String uri;

    public OpenUriCallback(String uri) {
        this.uri = uri;
    }

    @Override
    public final void onError(@NotNull RouteResult it) {
        if (PatchProxy.applyVoidOneRefs(it, this, OpenUriCallback.class, "1")) {
            return;
        }
        if (it.statusCode != 200) {
            KrnApiService.INSTANCE.error(CallerContextConstants.TAG, "failed to open uri: " + uri);
        }
    }
}
