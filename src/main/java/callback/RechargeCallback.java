package callback;

/**
 * What the caller of the coin recharge page hears: the page was shown, it was closed, or it could
 * not open (code -1 and the reason).
 */
public interface RechargeCallback {
    void onShow();

    void onDismiss();

    void onFailure(int code, String message);
}
