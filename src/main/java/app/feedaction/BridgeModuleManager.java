package app.feedaction;

public class BridgeModuleManager {
}
