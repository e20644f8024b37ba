package imagestatus;

/**
 * Names of the network and decode stages' statuses in an image report. The report starts every
 * status as "unknown" (code -1); code 3 is a stage that did not run for the image (no download,
 * no decode), and the report then leaves that stage's section out.
 */
public final class StatusType {
    private static final String[] NAMES = {"unknown", "success", "cancel", "fail", "none"};

    private StatusType() {
    }

    public static String networkStatusName(int code) {
        return nameOf(code);
    }

    public static String decodeStatusName(int code) {
        return nameOf(code);
    }

    private static String nameOf(int code) {
        return code >= -1 && code < NAMES.length - 1 ? NAMES[code + 1] : NAMES[0];
    }
}
