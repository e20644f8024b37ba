package accountmodel;

import java.io.Serializable;

/** What AccountApi.verifyUnified answers. */
public class BridgeInfo implements Serializable {
}
