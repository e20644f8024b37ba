package paymodel;

import java.io.Serializable;

/**
 * Body of the answer that creates a Kwai coin trade.
 */
public class KsCoinTradeResponse implements Serializable {
}
