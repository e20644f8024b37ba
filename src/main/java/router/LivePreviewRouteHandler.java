/*
 * Route handler extension that binds a callback to a live-preview host and can later remove that
 * binding using the host alone.
 */
package router;

import androidx.annotation.NonNull;

import com.kwai.feature.api.live.base.service.router.LivePreviewRouterHost;

public interface LivePreviewRouteHandler extends RouteHandler {
    void registerLivePreview(@NonNull LivePreviewRouterHost host, @NonNull RouteCallback callback);

    void unregisterLivePreview( @NonNull LivePreviewRouterHost host);
}
