package app.flags.override;

/** Base of the feature flag override sets. */
public class BridgeConfigMapImpl {
}
