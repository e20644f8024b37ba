package app.runtime;

import android.app.Application;

import appcontext.AppContextHolder;
import options.GeneralOptions;

/**
 * The running app as its components see it: the application they run in and where their errors
 * are reported.
 */
public final class AppRuntime {
    private static final Environment ENVIRONMENT = new Environment();
    private static final Reporter REPORTER = new Reporter();

    private AppRuntime() {
    }

    public static Environment environment() {
        return ENVIRONMENT;
    }

    public static Reporter reporter() {
        return REPORTER;
    }

    public static final class Environment {
        public Application application() {
            return AppContextHolder.APP;
        }
    }

    public static final class Reporter {
        public void report(Throwable throwable) {
            GeneralOptions.report(throwable);
        }
    }
}
