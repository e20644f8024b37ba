package app.login.retrieve;

import java.io.Serializable;

/**
 * Token of the account chosen on the multi-account retrieve page.
 */
public class MultiRetrieveAccountToken implements Serializable {
}
