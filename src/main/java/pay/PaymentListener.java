package pay;

/**
 * Added to the payment manager to hear about payments.
 */
public interface PaymentListener {
}
