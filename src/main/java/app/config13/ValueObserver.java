/*
 * Receives config changes, either many at once as a key-to-value map or one key at a time.
 */
package app.config13;

import androidx.annotation.NonNull;

import java.util.Map;

public
interface ValueObserver {
    void onBatchChanged(@NonNull Map<ConfigKey,Object> changes);
    void onChanged(ConfigKey<?> path, Object value);
}
