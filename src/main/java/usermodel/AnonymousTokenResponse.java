package usermodel;

import java.io.Serializable;

/** What AccountApi.refreshAnonymousToken answers. */
public class AnonymousTokenResponse implements Serializable {
}
