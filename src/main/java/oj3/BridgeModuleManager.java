package oj3;

import b51.DisplayOptions;

/**
 * Where the preference library's log lines go: a queue until the app's logger takes over.
 */
public final class BridgeModuleManager {
    public static LogSink sink = new DisplayOptions.Queue();

    public interface LogSink {
        void log(String key, String value);
    }
}
