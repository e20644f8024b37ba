package contentframe;

/** A surface type (a) asked for by one of the frame's reasons (b, an index). */
public final class EventLogger {
    public final int a;
    public final int b;

    public EventLogger(int surfaceType, int reason) {
        this.a = surfaceType;
        this.b = reason;
    }
}
