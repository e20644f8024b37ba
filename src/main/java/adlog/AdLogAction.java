package adlog;

import java.io.Serializable;

/**
 * An ad log action reported from a web page through the ad bridge.
 */
public class AdLogAction implements Serializable {
}
