package albumsdk;

import android.app.Application;
import android.content.Context;

import album.AlbumEnvironment;
import appcontext.AppContextHolder;

/**
 * The album SDK's view of the host app; its context is the app's context.
 */
public final class AlbumSdkInner {
    public static final AlbumSdkInner INSTANCE = new AlbumSdkInner();
    public static AlbumEnvironment configuration;
    public Application application;

    public Context getAppContext() {
        return AppContextHolder.getAppContext();
    }

    public void init(Application application, AlbumEnvironment configuration) {
        this.application = application;
        AlbumSdkInner.configuration = configuration;
    }

    public boolean isAvailable() {
        return configuration != null && configuration.enabled;
    }

    public void ensureInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("AlbumSdk.initialize has not been called");
        }
    }
}
