package app.payment4;

import android.app.Activity;
import android.content.Context;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.init.BaseInitModule;
import com.velbeno.gifshow.activity.GifshowActivity;

import delegate.FileManagerDelegateImpl;
import hm3.t_2;
import pay.PaymentCallback;
import pay.PaymentProvider;
import plugin3.Service2;

import java.util.Map;

/**
 * Entry point for payment features, obtained as a Service2.
 */
public interface PaymentApi extends Service2 {

    void setupPayment(Context context, String bizId);

    @f0.a_2
    PaymentProvider createPayment(GifshowActivity activity, PaymentConfigResponse.PayProvider paymentInfo);

    /**
     * Deprecated; new callers should reach payment through the other methods.
     */
    @Deprecated
    @f0.a_2
    PaymentManager getConfigManager();


    /**
     * ksCoinAmount is a long to match CoinResult.mKsCoin.
     */
    t_2<CoinResult> requestCoinPurchase(Activity activity, long ksCoinAmount, Map<String, String> extras);

    void showPaymentDialog(@f0.a_2 Activity activity, @f0.a_2 FileManagerDelegateImpl delegate, PaymentCallback callback);

    void openWebPayment(Context context, String webUri, Map<String, String> params, boolean needLogin);

    BaseInitModule getInitModule();
}
