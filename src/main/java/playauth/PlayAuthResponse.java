package playauth;

import java.io.Serializable;

/**
 * Answer of the photo play-auth request.
 */
public class PlayAuthResponse implements Serializable {
}
