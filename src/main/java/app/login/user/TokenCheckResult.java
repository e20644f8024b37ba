package app.login.user;

import java.io.Serializable;

/**
 * The server's answer to a login token check.
 */
public class TokenCheckResult implements Serializable {
}
