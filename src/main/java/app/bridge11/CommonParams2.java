/*
 * Read-only host parameters: the Application, session id, user agent, and debug, dev-environment,
 * logging and preview switches.
 */
package app.bridge11;

import android.app.Application;

public interface CommonParams2 {
    Application getContext();

    long getSessionId();

    String getUserAgent();

    boolean isDebugMode();

    boolean isDevEnv();

    boolean isLogEnabled();

    boolean isPreview();
}
