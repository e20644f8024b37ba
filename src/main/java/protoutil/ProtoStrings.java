package protoutil;

public final class ProtoStrings {
    /**
     * Proto string fields may not hold null; null becomes "".
     */
    public static String of(String value) {
        return value == null ? "" : value;
    }

    /**
     * The page2 name that a trace item logs for the page a request was made on; null becomes "".
     */
    public static String toPage2(String page) {
        return of(page);
    }
}
