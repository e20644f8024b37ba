package sharebridge;

/**
 * Extra information a bridge call attaches to an IM message it sends.
 */
public class BridgeInfo {
}
