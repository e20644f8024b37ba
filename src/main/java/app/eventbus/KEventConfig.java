package app.eventbus;

import eventbus.SchedulerProvider;

public final class KEventConfig {
    public static final KEventConfig INSTANCE = new KEventConfig();
    public SchedulerProvider schedulerProvider;

    private KEventConfig() {
    }
}
