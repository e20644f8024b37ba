package util;

public final class EventDefaults {
    public static final String DEFAULT_DATA = "{}";

    private EventDefaults() {
    }
}
