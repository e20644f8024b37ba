package subject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Creates the subjects that scan pages emit their states and events on.
 */
public final class Subjects {
    private Subjects() {
    }

    /** A thread-safe subject that passes each value on to its current observers. */
    public static <T> Subject<T> create() {
        return PublishSubject.<T>create().toSerialized();
    }
}
