package module;

/** Builds the set-up of a player when it is created. */
public interface ConfigBuilder {
    BridgeConfig build();
}
