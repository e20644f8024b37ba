package event;

import model.PrefetchConfigModel;

/** Posted once the prefetch config is parsed and the prefetcher environment is ready. */
public class ConfigReadyEvent {
    public final PrefetchConfigModel config;

    public ConfigReadyEvent(PrefetchConfigModel config) {
        this.config = config;
    }
}
