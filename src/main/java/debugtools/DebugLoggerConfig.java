package debugtools;

/**
 * The log debugging settings that a scanned QR link carries as JSON: the host the log reports go
 * to instead of the default one.
 */
public class DebugLoggerConfig {
    public String host;
}
