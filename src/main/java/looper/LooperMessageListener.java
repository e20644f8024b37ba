package looper;

import org.jetbrains.annotations.Nullable;

/**
 * Gets each line the main looper logs around a message: ">>>>> Dispatching ..." before it, "<<<<< Finished ..." after.
 */
public interface LooperMessageListener {

    void onSample(long eventTime, long eventDurationTime, long eventThreadTime, @Nullable String stackTrace);
}
