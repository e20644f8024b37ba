/*
 * Generic callback for trigger jobs. It asks whether a job id with JSON params should fire, then
 * receives data, per-job errors and config updates.
 */
package trigger.callback;

import org.jetbrains.annotations.NotNull;

import com.google.gson.JsonObject;

public interface TriggerCallback<TriggerConfig, TriggerData> {

    boolean shouldTrigger(@NotNull String jobId, @NotNull JsonObject params);

    void onTriggerData(TriggerData data);

    void onTriggerError(@NotNull String jobId);

    void updateTriggerConfig(@NotNull String jobId, TriggerConfig config);
}
