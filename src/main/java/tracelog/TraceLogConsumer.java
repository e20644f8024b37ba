package tracelog;

import com.velbeno.retrofit.log.TraceLogKey;

import io.reactivex.functions.Consumer;

import trace.TraceLogger;

/**
 * Writes each response to the trace log its key names.
 */
public final class TraceLogConsumer implements Consumer<Object> {
    public final TraceLogKey key;

    public TraceLogConsumer(TraceLogKey key) {
        this.key = key;
    }

    @Override
    public void accept(Object item) {
        TraceLogger.INSTANCE.value(key.name, item);
    }
}
