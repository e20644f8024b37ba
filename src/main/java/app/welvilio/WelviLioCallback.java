package app.welvilio;

/**
 * Still stored on WelviLioParams, as a transient field, so it is never serialized.
 */
@Deprecated
public interface WelviLioCallback {
    void onComplete();
}
