package accountmodel;

import java.io.Serializable;

/** What AccountApi.authorize answers. */
public class AuthorizeResponse implements Serializable {
}
