package module;

/** What a player is set up with; module.BridgeModuleSpec is the one kind. */
public interface BridgeConfig {
}
