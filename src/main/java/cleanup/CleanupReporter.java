package cleanup;

/**
 * Reports a finished low-disk clean; the bundle facade writes the report (CleanupReport) as the
 * kds_low_disk_trigger event.
 */
public final class CleanupReporter {
    public static final CleanupReporter INSTANCE = new CleanupReporter();

    private CleanupReporter() {
    }
}
