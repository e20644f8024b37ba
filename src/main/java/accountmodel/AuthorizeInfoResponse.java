package accountmodel;

import java.io.Serializable;

/** What AccountApi.fetchAuthPage and AccountApi.fetchAuthorizeInfo answers. */
public class AuthorizeInfoResponse implements Serializable {
}
