package accountcheck;

import java.io.Serializable;

/**
 * Params of an account risk check, handed to the check page in its arguments.
 */
public class AccountCheckParams implements Serializable {
}
