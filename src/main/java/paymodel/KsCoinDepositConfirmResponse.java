package paymodel;

import java.io.Serializable;

/**
 * Body of the answer that confirms a Kwai coin deposit.
 */
public class KsCoinDepositConfirmResponse implements Serializable {
}
