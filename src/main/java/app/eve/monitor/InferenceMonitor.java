/*
 * Defines the events an inference run reports to observers: start, prepare, per-processor prepared
 * and finished, result, error, complete and cancel. Only onStart, onPrepare and onResult may throw
 * JSONException, so the other callbacks must handle such failures themselves.
 */
package app.eve.monitor;

import com.kwai.sdk.eve.internal.inference.Inference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import kotlin.Metadata;

import eve.inference.InferenceProcessor;
import eve.inference2.InferenceResult;
import schedule.SchedulerInfo;

@Metadata
public interface InferenceMonitor {

    void onStart(@NotNull Inference inference) throws JSONException;

    void onPrepare(@NotNull Inference inference) throws JSONException;

    void onProcessorPrepared(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo);

    void onProcessorFinished(@NotNull Inference inference, @NotNull InferenceProcessor processor, @NotNull SchedulerInfo schedulerInfo);

    /**
     * param is nullable, so implementations must accept a result that comes with no extra object.
     */
    void onResult(@NotNull Inference inference, @NotNull InferenceResult result, @Nullable Object param) throws JSONException;

    /**
     * Both param and error may be null, so an implementation must not assume that a Throwable is
     * present.
     */
    void onError(@NotNull Inference inference, @NotNull InferenceProcessor processor, @Nullable Object param, @Nullable Throwable error, @NotNull SchedulerInfo schedulerInfo);

    void onComplete(@NotNull Inference inference);

    void onCancel(@NotNull Inference inference);
}
