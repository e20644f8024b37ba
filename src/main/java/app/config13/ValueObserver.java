package app.config13;

import java.util.Map;

public
interface ValueObserver {
    /**
     * Receives several changed keys in one call, unlike onChanged.
     */
    void onBatchChanged(@f0.a_2 Map<ConfigKey,Object> changes);
    void onChanged(ConfigKey<?> path, Object value);
}
