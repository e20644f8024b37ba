/*
 * Routes a Uri through RouteEntry pattern/handler pairs and keeps a separate list of
 * IntentHandlers. route first runs one-time setup, which adds a ThirdPartyShareRouter to the
 * UriRouter instance from ServiceLocator. It then tries each entry whose pattern is found in the
 * Uri string: the first handler result other than 1 is returned, and 1 means no entry took the
 * Uri.
 */
package app.link;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;

import plugin3.ServiceLocator;

import share.thirdparty.ThirdPartyShareRouter;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

@Deprecated

public class UriRouter {

    public static volatile boolean initialized;

    @NonNull
    public ConcurrentHashMap<String, RouteEntry> routes;

    @NonNull
    public CopyOnWriteArrayList<IntentHandler> handlers;

    public UriRouter() {
        if (PatchProxy.applyVoid(this, UriRouter.class, "2")) {
            return;
        }

        routes = new ConcurrentHashMap<>();
        handlers = new CopyOnWriteArrayList<>();
    }

    public static synchronized void ensureInitialized() {
        if (PatchProxy.applyVoid(null, UriRouter.class, "5")) {
            return;
        }
        if (!initialized) {
            initialized = true;
            registerDefaultHandlers();
        }
    }

    public static void registerDefaultHandlers() {
        if (PatchProxy.applyVoid(null, UriRouter.class, "1")) {
            return;
        }
        if (PatchProxy.applyVoid(null, ThirdPartyShareRouter.class, "1")) {
            return;
        }
        IntentHandler thirdPartyShareHandler = new ThirdPartyShareRouter();
        ((UriRouter) ServiceLocator.get(1313330233)).addIntentHandler(thirdPartyShareHandler);
    }

    public void addIntentHandler(@NonNull IntentHandler intentHandler) {
        if (PatchProxy.applyVoidOneRefs(intentHandler, this, UriRouter.class, "4")) {
            return;
        }
        // The contains check keeps each handler, compared by equals, in the list at most once.
        if (!handlers.contains(intentHandler)) {
            handlers.add(intentHandler);
        }
    }

    @Deprecated
    public int route(Context context, Uri uri, Intent intentNative) {
        ensureInitialized();
        for (String key : routes.keySet()) {
            // get may return null if the key was removed after keySet iteration began.
            RouteEntry routeEntry = routes.get(key);
            if (routeEntry != null) {
                if (routeEntry.pattern.matcher(uri.toString()).find()) {
                    int routeResult = routeEntry.handler.handle(context, uri, intentNative, key);
                    if (routeResult != 1) {
                        return routeResult;
                    }
                }
            }
        }
        return 1;
    }

    public static class RouteEntry {

        @NonNull
        public Pattern pattern;
        @NonNull
        public RouteHandler handler;
    }

}
