package paymodel;

import java.io.Serializable;

/**
 * Body of the answer that opens a Kwai coin cashier.
 */
public class KsCoinCashierResponse implements Serializable {
}
