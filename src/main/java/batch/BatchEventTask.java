package batch;

import app.analytics.SessionLogger;
import app.eventbus3.BusEvent;

public class BatchEventTask extends BusEvent {
    public final String triggerEventName;
    public final String triggerFrom;
    public final SessionLogger sessionLogger;

    public BatchEventTask(String triggerEventName, String triggerFrom, SessionLogger sessionLogger) {
        this.triggerEventName = triggerEventName;
        this.triggerFrom = triggerFrom;
        this.sessionLogger = sessionLogger;
    }
}
