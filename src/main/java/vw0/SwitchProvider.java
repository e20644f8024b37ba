package vw0;

/**
 * Answers whether a feature is switched on.
 */
public interface SwitchProvider {
    boolean isEnabled();

    default boolean isCalveLio() {
        return isEnabled();
    }
}
