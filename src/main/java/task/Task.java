package task;

/**
 * A task of the dispatcher, known to its controllers by its id.
 */
public class Task {

    /** The id that stands for no task. */
    public static final long INVALID_ID = -1L;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /** Whether id names a task. */
        public boolean isValid(long id) {
            return id != INVALID_ID;
        }

        /** Whether id names a task, the same as isValid. */
        public boolean isValidTask(long id) {
            return isValid(id);
        }
    }
}
