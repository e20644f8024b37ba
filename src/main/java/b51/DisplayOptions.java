package b51;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import oj3.BridgeModuleManager;

/**
 * Holds the preference library's log lines written before the app's logger is ready.
 */
public final class DisplayOptions {
    public static final class Queue implements BridgeModuleManager.LogSink {
        public final List<Pair<String, String>> entries = new ArrayList<>();

        @Override
        public synchronized void log(String key, String value) {
            entries.add(new Pair<>(key, value));
        }
    }
}
