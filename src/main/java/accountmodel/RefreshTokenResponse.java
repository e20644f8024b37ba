package accountmodel;

import java.io.Serializable;

/** What AccountApi.refreshToken answers. */
public class RefreshTokenResponse implements Serializable {
}
