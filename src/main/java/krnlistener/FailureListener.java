package krnlistener;

/** Told when a KRN page fails to load. */
public interface FailureListener {
    void onFailure(Throwable error);
}
