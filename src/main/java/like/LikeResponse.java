package like;

import java.io.Serializable;

/**
 * The server's answer to a like or unlike request.
 */
public class LikeResponse implements Serializable {
}
