package bridge;

/**
 * The presenter that a photo pager adapter hands out; its callers only pass it on.
 */
public class BridgeModuleSpec {
}
