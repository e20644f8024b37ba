package process;

import java.io.File;

/**
 * Figures of this process read from /proc.
 */
public final class SystemInfoUtils {
    public static final SystemInfoUtils INSTANCE = new SystemInfoUtils();

    private SystemInfoUtils() {
    }

    /** The number of open file descriptors, or -1 when /proc/self/fd cannot be listed. */
    public int getFdCount() {
        String[] fds = new File("/proc/self/fd").list();
        return fds != null ? fds.length : -1;
    }
}
