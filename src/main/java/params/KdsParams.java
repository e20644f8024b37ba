package params;

/**
 * Parameters of a KDS event listener call from JS: the event type and the listener name.
 */
public class KdsParams {
    public String type;
    public String listener;

    public String getType() {
        return this.type;
    }

    public String getListener() {
        return this.listener;
    }
}
