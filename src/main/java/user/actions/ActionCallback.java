/*
 * Receives an action's start, pause, resume, stop, completion and failure, and reports whether it
 * is active.
 */
package user.actions;

public interface ActionCallback {
    void onStop();

    void onFailure(Throwable error);

    void onComplete();

    void onStart();

    boolean isActive();

    void onPause();

    void onResume();
}
