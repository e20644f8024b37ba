package krnapi;

/** Handles a KRN page that has to degrade (for example to a web page). */
public interface BridgeModuleSpec {
}
