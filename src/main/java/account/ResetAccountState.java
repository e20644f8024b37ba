package account;

import java.io.Serializable;

/**
 * Answer of the reset-account check, shared under RESET_ACCOUNT_CHECK_RESPONSE by the reset
 * loading page and the multi-account retrieve page.
 */
public class ResetAccountState implements Serializable {
}
