package sharemodel;

import java.io.Serializable;

/**
 * The server's answer to a share request.
 */
public class ShareResponse implements Serializable {
}
