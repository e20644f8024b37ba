/*
 * Callback told that an event hit a list of job ids, along with a string map of entrance ids.
 */
package trigger.callback;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface TriggerEventCallback {

    void onEvent(@NotNull List<String> jobs, @NotNull Map<String, String> entranceId);
}
