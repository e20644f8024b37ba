// Stands in for the Kwai logger SDK's per-call log options; the stand-in writes every line to android.util.Log under its tag.
package logconfig;

public class LogOptions {
    public static final LogOptions DEFAULT = new LogOptions("KwaiLog");

    public final String tag;

    public LogOptions(String tag) {
        this.tag = tag;
    }

    public static LogOptions getDefault() {
        return DEFAULT;
    }
}
