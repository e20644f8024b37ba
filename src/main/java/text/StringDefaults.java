package text;

public final class StringDefaults {
    /** value, or defaultValue where value is null. */
    public static String orDefault(String value, String defaultValue) {
        return value != null ? value : defaultValue;
    }
}
