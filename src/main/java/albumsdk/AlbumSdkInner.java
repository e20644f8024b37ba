package albumsdk;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The album SDK's view of the host app; its context is the app's context.
 */
public final class AlbumSdkInner {
    public static final AlbumSdkInner INSTANCE = new AlbumSdkInner();

    public Context getAppContext() {
        return AppContextHolder.getAppContext();
    }
}
