package container;

import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The container of the running app; its host hands out the app's context.
 */
public final class AppContainer {
    public static final Companion COMPANION = new Companion();
    private static final AppContainer INSTANCE = new AppContainer();

    private final Host host = new Host();

    private AppContainer() {
    }

    public Host getHost() {
        return host;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppContainer getInstance() {
            return INSTANCE;
        }
    }

    public static final class Host {
        private Host() {
        }

        public Context getContext() {
            return AppContextHolder.APP;
        }
    }
}
