// Stands in for the Tachikoma engine's devtools client, which connects to a devtools frontend; no frontend is reached here.
package com.zalnedex.core.debug;

import android.app.Application;

public class KdsDevtools {

    /** The frontend's address, set from the debug settings. */
    public static String frontendIp;

    public Application application;

    public boolean started;

    /** Starts the session for the application; it only records that it started. */
    public void start(Application application) {
        this.application = application;
        this.started = true;
    }
}
