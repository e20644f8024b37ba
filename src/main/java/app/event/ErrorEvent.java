package app.event;

/**
 * One error to report: where it happened (type and key) and its message.
 */
public final class ErrorEvent {
    public final String type;
    public final String key;
    public final String message;

    public ErrorEvent(String type, String key, String message) {
        this.type = type;
        this.key = key;
        this.message = message;
    }
}
