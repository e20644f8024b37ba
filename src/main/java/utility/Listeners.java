package utility;

/** Listener types that services take to report their events. */
public final class Listeners {
    private Listeners() {
    }

    /** Listens to events of type T. */
    public interface Listener<T> {
    }
}
