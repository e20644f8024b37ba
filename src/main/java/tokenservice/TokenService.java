package tokenservice;

import io.reactivex.Observable;

/**
 * Asks the share server for a share token of a scene and platform type.
 */
public interface TokenService {

    /** Emits the server's token answer; extra is passed through to the request. */
    Observable fetchToken(String scene, int platformType, String extra);
}
