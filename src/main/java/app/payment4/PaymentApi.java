/*
 * Service contract for payment: setup for a business id, creating a provider for a chosen pay
 * option, coin purchase as an Observable of CoinResult, a payment dialog, web payment, and the
 * init module. getConfigManager exposes the PaymentManager but is deprecated.
 */
package app.payment4;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.init.BaseInitModule;
import com.velbeno.gifshow.activity.GifshowActivity;

import delegate.FileManagerDelegateImpl;
import io.reactivex.Observable;
import pay.PaymentCallback;
import paymentapi.PaymentProvider;
import plugin3.Service2;

import java.util.Map;

public interface PaymentApi extends Service2 {

    void setupPayment(Context context, String bizId);

    @NonNull
    PaymentProvider createPayment(GifshowActivity activity, PaymentConfigResponse.PayProvider paymentInfo);

    @Deprecated
    @NonNull
    PaymentManager getConfigManager();


    /**
     * Results arrive asynchronously; the CoinResult's mResult tells success, cancel or failure
     * apart.
     */
    Observable<CoinResult> requestCoinPurchase(Activity activity, long ksCoinAmount, Map<String, String> extras);

    void showPaymentDialog(@NonNull Activity activity, @NonNull FileManagerDelegateImpl delegate, PaymentCallback callback);

    void openWebPayment(Context context, String webUri, Map<String, String> params, boolean needLogin);

    BaseInitModule getInitModule();
}
