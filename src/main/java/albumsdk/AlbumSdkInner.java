package albumsdk;

import android.app.Application;
import android.content.Context;

import io.reactivex.Scheduler;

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

    public Application getApplication() {
        return application;
    }

    public Permissions getPermissions() {
        ensureInitialized();
        return new Permissions(configuration);
    }

    public Schedulers getSchedulers() {
        ensureInitialized();
        return new Schedulers(configuration);
    }

    public boolean isAvailable() {
        return configuration != null && configuration.enabled;
    }

    public void ensureInitialized() {
        if (configuration == null) {
            throw new IllegalStateException("AlbumSdk.initialize has not been called");
        }
    }

    public static final class Permissions {
        private final AlbumEnvironment environment;

        Permissions(AlbumEnvironment environment) {
            this.environment = environment;
        }

        public boolean checkPermission(Context context, String permission) {
            return environment.permission.hasPermission(context, permission);
        }
    }

    public static final class Schedulers {
        private final AlbumEnvironment environment;

        Schedulers(AlbumEnvironment environment) {
            this.environment = environment;
        }

        public Scheduler io() {
            return environment.schedulers.getIoScheduler();
        }

        public Scheduler main() {
            return environment.schedulers.getMainScheduler();
        }
    }
}
