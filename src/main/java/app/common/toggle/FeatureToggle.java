package app.common.toggle;

/**
 * A switch for a feature: whether it is on now, and who to tell when that changes.
 */
public interface FeatureToggle {
    boolean isEnabled();

    void observe(ToggleListener listener);
}
