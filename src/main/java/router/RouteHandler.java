/*
 * Modal-hosting handler for one URL scheme: it checks and opens URLs with a Context and keeps
 * per-URL callbacks that can be registered and removed.
 */
package router;

import android.content.Context;

import androidx.annotation.NonNull;

import modal.ModalHost;

public interface RouteHandler extends ModalHost {
    @NonNull
    String getScheme();

    boolean canOpen(@NonNull String url,  Context context);

    boolean open(@NonNull String url,  Context context);

    boolean isSchemeSupported(@NonNull String url);

    void registerCallback(@NonNull String url, @NonNull RouteCallback callback);

    void unregisterScheme(@NonNull String url);
}
