package app.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dex switch state of each feature: true once its dex is switched off.
 */
public final class FileManagerDelegateImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final Map<String, Boolean> switchMap = new ConcurrentHashMap<>();

        public Map<String, Boolean> getSwitchMap() {
            return switchMap;
        }
    }
}
