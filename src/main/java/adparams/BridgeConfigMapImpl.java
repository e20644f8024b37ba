package adparams;

/**
 * Parameters of the getAdInfo bridge call.
 */
public class BridgeConfigMapImpl {
}
