package paymodel;

import java.io.Serializable;

/**
 * Body of the answer that refreshes the payment key.
 */
public class PayTokenRefreshResponse implements Serializable {
}
