package events;

/** Posted on RxBus when a float editor opens (1) and closes (2). */
public class EditorStateEvent {
    public final int state;

    public EditorStateEvent(int state) {
        this.state = state;
    }
}
