package paymodel;

import java.io.Serializable;

/**
 * Body of the answer that creates a payment order.
 */
public class PayOrderResponse implements Serializable {
}
