package app.common.toggle;

/**
 * Told by a FeatureToggle when its state changes.
 */
public interface ToggleListener {
}
