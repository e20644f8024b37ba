package font;

import android.app.Application;

/**
 * Font setup of the KRN container, run once after its flags are set: keeps the application the
 * container's fonts are loaded from.
 */
public final class FontInitializer {
    private static volatile Application application;

    private FontInitializer() {
    }

    public static void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
