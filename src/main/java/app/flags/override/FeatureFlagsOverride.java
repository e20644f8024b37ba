/*
 * Adds nothing of its own, so all behavior comes from BridgeConfigMapImpl.
 */
package app.flags.override;

public final class FeatureFlagsOverride extends BridgeConfigMapImpl {
}
