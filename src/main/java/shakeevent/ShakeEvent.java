package shakeevent;

/** A shake event sent to a page: 1 when shaking starts, 2 when it stops. */
public class ShakeEvent {
    public final int type;

    public ShakeEvent(int type) {
        this.type = type;
    }
}
