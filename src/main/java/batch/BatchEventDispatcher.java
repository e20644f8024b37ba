package batch;

import app.analytics.HybridEventReporter;
import com.kuaishou.protobuf.log.event.custom.nano.HybridStatEvent;
import java.util.List;
import util.JsonUtils;
import util.Logger2;

// Sends the events a session has cached as one custom batch event.
public final class BatchEventDispatcher {
    public static final BatchEventDispatcher INSTANCE = new BatchEventDispatcher();
    public static final BatchEventDispatcher instance = INSTANCE;

    public void dispatch(BatchEventTask task) {
        List<NativeBatchEvent> events = task.sessionLogger.getApiWhitelist().drain();
        Logger2.info("BatchEventDispatcher", "dispatch, triggerFrom:" + task.triggerFrom + ", event:" + task.triggerEventName + ", size:" + events.size());
        if (events.isEmpty()) {
            return;
        }
        HybridStatEvent.HybridCustomBatchEvent batchEvent = task.sessionLogger.getCustomBatchEvent();
        synchronized (batchEvent) {
            batchEvent.urlPackage = task.sessionLogger.getUrlPackage();
            batchEvent.data = JsonUtils.toJson(events);
            HybridEventReporter.Companion.reportHybridEvent(batchEvent, "YodaSDK", "hybrid_custom_batch_event");
        }
    }
}
