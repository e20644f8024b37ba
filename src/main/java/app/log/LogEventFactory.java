package app.log;

import app.renbetor.TaskEvent;

public final class LogEventFactory {
    public static TaskEvent create(int status, String action) {
        return TaskEvent.builder().action(action).status(String.valueOf(status)).build();
    }
}
