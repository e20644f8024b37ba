package bridge;

import java.io.Serializable;

/**
 * Result of a risk check, handed back to the caller in the result intent.
 */
public class BridgeInfo implements Serializable {
    public boolean isCheckResult;
}
