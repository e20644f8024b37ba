package pagestate;

/** Whether pages skip saving their instance state (set where restoring them would fail). */
public final class PageStateHelper {
    public static boolean forceNoSaveState;

    public static boolean isForceNoSaveState() {
        return forceNoSaveState;
    }
}
