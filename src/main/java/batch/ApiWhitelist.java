package batch;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Cache of a session's batch events; whitelist names bridge APIs whose params are never reported.
public class ApiWhitelist {
    public static final Set<String> whitelist = new HashSet<>();
    public final List<NativeBatchEvent> events = new ArrayList<>();

    public synchronized void add(NativeBatchEvent event, String triggerType) {
        event.setEventTriggerSource(triggerType);
        events.add(event);
    }

    public synchronized void addAll(List<? extends NativeBatchEvent> list, String triggerType) {
        for (NativeBatchEvent event : list) {
            add(event, triggerType);
        }
    }

    public synchronized boolean isCountEnough() {
        return events.size() >= 20;
    }

    public synchronized List<NativeBatchEvent> drain() {
        List<NativeBatchEvent> list = new ArrayList<>(events);
        events.clear();
        return list;
    }
}
