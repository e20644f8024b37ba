package gc0;

import appcontext.AppContextHolder;

import util.NetworkUtils2;

/**
 * Prefetching is held back while the device has no network connection.
 */
public final class PrefetchGuard {
    public static boolean isBlocked() {
        return !NetworkUtils2.isNetworkConnected(AppContextHolder.get().getContext());
    }
}
