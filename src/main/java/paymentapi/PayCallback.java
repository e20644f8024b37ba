package paymentapi;

public interface PayCallback {
    void onOrderCreated(String orderId);

    void onPaySuccess(String orderId, Object response);

    void onPayFailure(String orderId, Throwable error);

    void onPayCancel(String orderId);

    boolean needConfirmOrder();

    int getConfirmType();
}
