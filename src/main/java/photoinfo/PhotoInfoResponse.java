package photoinfo;

import java.io.Serializable;

/**
 * Body of the feed photo info call.
 */
public class PhotoInfoResponse implements Serializable {
}
