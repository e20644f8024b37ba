package feature;

import java.io.Serializable;

/**
 * The server's answer to a feed entry refresh.
 */
public class FeatureEntryResponse implements Serializable {
}
