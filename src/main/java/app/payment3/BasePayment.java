/*
 * Shared base for the payment providers. It holds the GifshowActivity used to show dialogs and
 * launch payment screens, requires subclasses to name their provider, and offers showProgress and
 * notifyPaySuccess, both of which PatchProxy can replace.
 */
package app.payment3;

import app.payment.PaymentLogger;

import app.rating.RatingActionTracker;

import com.kwai.component.payment.response.PaymentConfigResponse;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import plugin3.ServiceLocator;

import paymentapi.PaymentProvider;

public abstract class BasePayment implements PaymentProvider {

    public GifshowActivity activity;

    public abstract PaymentConfigResponse.PayProvider getProvider();

    public void notifyPaySuccess() {
        // Records rating action 5 through a service fetched from ServiceLocator. Any exception,
        // including a failed cast, is logged under "pay_on_success_error", so a success report
        // never throws from here.
        if (!PatchProxy.applyVoid(this, BasePayment.class, "5")) {
            try {
                RatingActionTracker ratingActionTracker = (RatingActionTracker) ServiceLocator.get(987507263);
                ratingActionTracker.recordAction(5);
            } catch (Exception e) {
                PaymentLogger.getInstance().logException("pay_on_success_error", e);
            }
        }
    }

    public BasePayment(GifshowActivity gifshowActivity) {
        // activity is assigned only when PatchProxy does not handle the constructor.
        if (!PatchProxy.applyVoidOneRefs(gifshowActivity, this, BasePayment.class, "1")) {
            this.activity = gifshowActivity;
        }
    }

    public ProgressFragment showProgress(String str) {
        Object progress = PatchProxy.applyOneRefs(str, this, BasePayment.class, "2");
        if (progress != PatchProxyResult.class) {
            return (ProgressFragment) progress;
        }
        ProgressFragment progressFragment = new ProgressFragment();
        progressFragment.setMessage(str);
        // Because the dialog is not cancelable, each caller must dismiss the returned fragment
        // itself. It is shown under the tag "runner" in the activity's support fragment manager.
        progressFragment.setCancelable(false);
        progressFragment.show(this.activity.getSupportFragmentManager(), "runner");
        return progressFragment;
    }

}
