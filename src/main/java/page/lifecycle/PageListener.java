package page.lifecycle;

public interface PageListener {

    /**
     * Listeners are EnabledCheck callbacks; remove one by passing the same instance.
     */
    void addListener(@f0.a_2 EnabledCheck listener);

    boolean isActive();

    boolean isPaused();

    void onError(Throwable cause, boolean mayContinue);

    void removeListener(@f0.a_2 EnabledCheck listener);
}
