// Stands in for the device-fingerprint SDK's session.
package dfpcore;

public final class DfpSession {
    private static final DfpSession INSTANCE = new DfpSession();

    public boolean rethrowErrors;

    public static DfpSession getInstance() {
        return INSTANCE;
    }
}
