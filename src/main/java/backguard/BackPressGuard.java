package backguard;

public final class BackPressGuard {
    /**
     * When the last back press that did not exit happened, in ms.
     */
    public static long lastPressTime;
}
