package animation;

/**
 * A reward animation's pending notice: the message shown once the panel closes, and when the entry
 * was last touched.
 */
public class AnimationEntry {
    public final String message;
    public long timestamp;

    public AnimationEntry(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis();
    }

    public String getMessage() {
        return message;
    }
}
