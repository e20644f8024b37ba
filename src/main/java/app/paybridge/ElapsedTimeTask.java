package app.paybridge;

import com.velbeno.gifshow.activity.GifshowActivity;

import app.payment4.AuthResult;
import app.payment4.PaymentManager;

import io.reactivex.Observable;

/**
 * A payment provider that the payment manager reaches by name, for authorisation and payment.
 */
public interface ElapsedTimeTask {
    Observable<AuthResult> requestAuth(GifshowActivity activity, String payload);

    Observable<PaymentManager.StatusInfo> requestPayment(GifshowActivity activity, String payload);
}
