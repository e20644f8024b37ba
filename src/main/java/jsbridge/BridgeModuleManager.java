package jsbridge;

/**
 * Module that a built string is for.
 */
public class BridgeModuleManager {
}
