// Stand-in for the Kwai Azeroth 2 middleware's environment object: app context, logger and exception reporting.
package app.velvara;

import android.content.Context;

import app.log8.Logger2;
import app.storage.Storage;
import appcontext.AppContextHolder;

public final class AppEnvironment2 {

    public static final AppEnvironment2 INSTANCE = new AppEnvironment2();

    public static final AppEnvironment2 instance = INSTANCE;

    public final Logger2 logger = new EnvLogger();

    public Context getContext() {
        return AppContextHolder.getContext();
    }

    public Logger2 getLogger() {
        return logger;
    }

    public void logException(Throwable e) {
        logger.e("AppEnvironment2", String.valueOf(e.getMessage()), e);
    }

    public final Storage storage = new EnvStorage();

    public Storage getStorage() {
        return storage;
    }

    public static final class Companion {

        public static Storage getStorage() {
            return INSTANCE.getStorage();
        }
    }
}
