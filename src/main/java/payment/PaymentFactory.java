package payment;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.framework.init.BaseInitModule;
import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment3.AlipayPayment;
import app.payment3.WechatPayment;
import app.payment4.CoinResult;
import app.payment4.PaymentApi;
import app.payment4.PaymentManager;

import delegate.FileManagerDelegateImpl;
import io.reactivex.Observable;
import pay.PaymentCallback;
import paymentapi.PaymentProvider;

import java.util.Map;

/**
 * The payment plug-in (1661716883): the Alipay and WeChat providers and the process-wide payment
 * manager. No coin-purchase, cashier dialog or web cashier ships with this app: a coin purchase
 * answers a failed CoinResult, and the dialog and web payment open nothing.
 */
public class PaymentFactory implements PaymentApi {

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void setupPayment(Context context, String bizId) {
    }

    @NonNull
    @Override
    public PaymentProvider createPayment(GifshowActivity activity, PaymentConfigResponse.PayProvider paymentInfo) {
        if (paymentInfo == PaymentConfigResponse.PayProvider.ALIPAY) {
            return new AlipayPayment(activity);
        }
        return new WechatPayment(activity);
    }

    @NonNull
    @Override
    public PaymentManager getConfigManager() {
        return payment.ui.PaymentManager.SingletonHolder.INSTANCE;
    }

    @Override
    public Observable<CoinResult> requestCoinPurchase(Activity activity, long ksCoinAmount, Map<String, String> extras) {
        return Observable.just(CoinResult.fail(-1, "coin purchase is not available"));
    }

    @Override
    public void showPaymentDialog(@NonNull Activity activity, @NonNull FileManagerDelegateImpl delegate, PaymentCallback callback) {
    }

    @Override
    public void openWebPayment(Context context, String webUri, Map<String, String> params, boolean needLogin) {
    }

    @Override
    public BaseInitModule getInitModule() {
        return null;
    }
}
