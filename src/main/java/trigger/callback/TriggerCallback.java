package trigger.callback;

import org.jetbrains.annotations.NotNull;

import zf.i_2;

/**
 * TriggerConfig and TriggerData here are type parameters, not references to classes of those
 * names.
 */
public interface TriggerCallback<TriggerConfig, TriggerData> {

    boolean shouldTrigger(@NotNull String jobId, @NotNull i_2 params);

    void onTriggerData(TriggerData data);

    void onTriggerError(@NotNull String jobId);

    void updateTriggerConfig(@NotNull String jobId, TriggerConfig config);
}
