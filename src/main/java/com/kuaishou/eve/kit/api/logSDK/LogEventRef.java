package com.kuaishou.eve.kit.api.logSDK;

public final class LogEventRef {
    public final LogEventType type;

    public LogEventRef(LogEventType type) {
        this.type = type;
    }

    public LogEventType getType() {
        return type;
    }
}
