package app.leakfixapi;

import android.app.Application;

/**
 * A fix for one known framework leak; it runs only where enabled and on a supported API level.
 */
public interface LeakFixer {
    void init(Application application);

    boolean isEnabled();

    boolean isSupportedVersion();
}
