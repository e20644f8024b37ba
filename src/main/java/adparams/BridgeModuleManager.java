package adparams;

/**
 * Parameters of the getPageJSON bridge call.
 */
public class BridgeModuleManager {
}
