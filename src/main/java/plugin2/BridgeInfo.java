package plugin2;

import java.io.Serializable;

/**
 * One plugin CDN of a dispatch-url answer.
 */
public class BridgeInfo implements Serializable {
}
