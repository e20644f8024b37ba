package protoutil;

public final class ProtoStrings {
    /**
     * Proto string fields may not hold null; null becomes "".
     */
    public static String of(String value) {
        return value == null ? "" : value;
    }
}
