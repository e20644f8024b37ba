package usermodel;

import java.io.Serializable;

/** The answer to a sign-out request. */
public class LogoutResponse implements Serializable {
}
