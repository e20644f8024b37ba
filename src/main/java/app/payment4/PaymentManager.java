/*
 * Payment state and configuration contract: status checks, listener management, lifecycle calls,
 * provider and order queries, timing values, and Observable requests for config, status, payment
 * and authorization. StatusInfo is the outcome type that requestPayment emits.
 */
package app.payment4;

import androidx.annotation.NonNull;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.model.response.WalletResponse;

import io.reactivex.Observable;
import app.wallet.WalletListener;

import java.util.List;
import java.util.Map;

public interface PaymentManager {

    boolean isSupported();

    boolean isEnabled();

    boolean isAvailable();

    boolean isReady();

    boolean isPaying();

    Observable<PaymentConfigResponse> fetchPayConfig(RequestTiming timing);

    void reload();

    void addListener(WalletListener listener);

    void removeListener(WalletListener listener);

    void reset();

    void refresh();

    void stop();

    void release();

    List<PaymentConfigResponse.PayProvider> getPayProviders();

    List<Object> getHistory();

    List<Object> getPendingOrders();

    String getCurrentOrderId();

    float getScale();

    long getTimeout();

    long getServerTime();

    long getCacheTime();

    /**
     * Pairs with getCacheTime; the interface does not state a unit.
     */
    void setCacheTime(long time);

    /**
     * orderId must not be null.
     */
    Observable<Map<String, String>> queryStatus(@NonNull String orderId);

    /**
     * Emits a StatusInfo, built by empty or ofMessage below, rather than a full response.
     */
    Observable<StatusInfo> requestPayment(String url, GifshowActivity activity, String pushParams);

    /**
     * Emits the AuthResult type whose mResult is 1, 0 or -1.
     */
    Observable<AuthResult> requestAuth(String url, GifshowActivity activity, String pushParams);

    /**
     * setResponse and getResponse hold the WalletResponse that fetchConfig also emits.
     */
    void setResponse(WalletResponse response);

    Observable<WalletResponse> fetchConfig();

    WalletResponse getResponse();

    void recordTiming(RequestTiming timing);

    Observable<Map<String, String>> fetchExtras(@NonNull String orderId);

    /**
     * Outcome holder with a numeric code and message; the static factories let PatchProxy supply
     * the object first.
     */
    class StatusInfo {
        public int code;
        public String message;

        public static StatusInfo empty() {
            Object proxyResult = PatchProxy.apply(null, StatusInfo.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return (StatusInfo) proxyResult;
            }
            StatusInfo status = new StatusInfo();
            // empty gives code 1 with no message text.
            status.code = 1;
            status.message = "";
            return status;
        }

        public static StatusInfo ofMessage(String message) {
            Object proxyResult = PatchProxy.applyOneRefs(message, null, StatusInfo.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (StatusInfo) proxyResult;
            }
            StatusInfo status = new StatusInfo();
            // ofMessage always uses code 511 and stores the given message, which may be null.
            status.code = 511;
            status.message = message;
            return status;
        }
    }
}
