package danmakubase;

/**
 * Source of the danmaku switches; the static readBoolean fills in the arguments a caller left out.
 */
public interface ConfigSource {
    boolean readBoolean(String key, boolean defaultValue, boolean logOnRead);

    static boolean readBoolean(ConfigSource source, String key, boolean defaultValue, boolean logOnRead, int defaults, Object marker) {
        if ((defaults & 2) != 0) {
            defaultValue = false;
        }
        if ((defaults & 4) != 0) {
            logOnRead = false;
        }
        return source.readBoolean(key, defaultValue, logOnRead);
    }
}
