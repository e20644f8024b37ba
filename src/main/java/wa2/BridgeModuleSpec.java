package wa2;

/**
 * The party a launch request reports to; launch callbacks match it against the request's source.
 */
public interface BridgeModuleSpec {
}
