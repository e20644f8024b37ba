package app.strictmode;

import android.os.StrictMode;

import java.io.Closeable;

/**
 * Holds the policies to install on close. A null policy leaves the current one in place, so
 * try-with-resources restores only what was given.
 */
public final class StrictModeScope implements Closeable {
    public final StrictMode.ThreadPolicy threadPolicy;
    public final StrictMode.VmPolicy vmPolicy;

    public StrictModeScope(StrictMode.ThreadPolicy threadPolicy, StrictMode.VmPolicy vmPolicy) {
        this.threadPolicy = threadPolicy;
        this.vmPolicy = vmPolicy;
    }

    public StrictModeScope(StrictMode.ThreadPolicy threadPolicy) {
        this(threadPolicy, null);
    }

    public StrictModeScope(StrictMode.VmPolicy vmPolicy) {
        this((StrictMode.ThreadPolicy) null, vmPolicy);
    }

    @Override
    public void close() {
        if (this.threadPolicy != null) {
            StrictMode.setThreadPolicy(this.threadPolicy);
        }
        if (this.vmPolicy != null) {
            StrictMode.setVmPolicy(this.vmPolicy);
        }
    }
}
