/*
 * Route handler that can also hold fallback callbacks and drop all of them at once.
 */
package router;

import androidx.annotation.NonNull;

public interface FallbackRouteHandler extends RouteHandler {


    void registerFallback(@NonNull RouteCallback callback);

    void clearFallbacks();
}
