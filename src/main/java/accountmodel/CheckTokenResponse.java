package accountmodel;

import java.io.Serializable;

/** What AccountApi.checkToken answers. */
public class CheckTokenResponse implements Serializable {
}
