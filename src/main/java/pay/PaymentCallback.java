package pay;

/**
 * Receives the outcome of a payment dialog.
 */
public interface PaymentCallback {
}
