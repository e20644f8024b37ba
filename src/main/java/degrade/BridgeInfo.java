package degrade;

/**
 * The key config service (910572950) as requests see it: the degrader that says which requests to skip.
 */
public interface BridgeInfo {
    RequestDegrader getDegrader();
}
