package runtime;

import listener.FailureListener;

/** A page's data-fetch listener that tracks the state of the fetch. */
public class ElapsedTimeTask implements FailureListener {
    private Status status = new Status(false);

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** Whether the fetched data is ready. */
    public static final class Status {
        private final boolean ready;

        public Status(boolean ready) {
            this.ready = ready;
        }

        public boolean isReady() {
            return ready;
        }
    }
}
