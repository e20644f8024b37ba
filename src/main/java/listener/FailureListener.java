package listener;

/** Told when a page or panel fails to open. */
public interface FailureListener {
}
