// Stand-in for the Kwai Azeroth 2 middleware's environment object: its logger and exception reporting.
package app.velvara;

import app.log8.Logger2;

public final class AppEnvironment2 {

    public static final AppEnvironment2 INSTANCE = new AppEnvironment2();

    public final Logger2 logger = new EnvLogger();

    public Logger2 getLogger() {
        return logger;
    }

    public void logException(Throwable e) {
        logger.e("AppEnvironment2", String.valueOf(e.getMessage()), e);
    }
}
