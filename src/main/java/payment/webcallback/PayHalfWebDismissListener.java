/*
 * Closes PayHalfWebActivity when the dialog it is attached to is dismissed, whatever caused the
 * dismissal; the dialog argument is not inspected.
 */
package payment.webcallback;

import android.content.DialogInterface;

import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

public final class PayHalfWebDismissListener implements DialogInterface.OnDismissListener {
    public final PayHalfWebActivity activity;

    public PayHalfWebDismissListener(PayHalfWebActivity payHalfWebActivity) {
        this.activity = payHalfWebActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PayHalfWebActivity payHalfWebActivity = this.activity;
        int i = PayHalfWebActivity.DEFAULT_CODE;
        // This listener sets no result code before closing.
        payHalfWebActivity.finish();
    }
}
